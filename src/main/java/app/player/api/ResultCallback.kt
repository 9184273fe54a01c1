package app.player.api

import app.session.model.auth.credentials.SocialProvider

/**
 * This is a plain interface, not a fun interface, so Kotlin lambdas can't implement it directly.
 */
interface ResultCallback {
    fun onResult(result: SocialProvider?)
}
