/*
 * Contract that holds a nullable SocialProvider; the setter also accepts null.
 */
package app.client.contract

import app.session.model.auth.credentials.SocialProvider

interface ModelStore {
    val model: SocialProvider?

    fun setModel(model: SocialProvider?)
}
