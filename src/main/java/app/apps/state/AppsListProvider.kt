/*
 * Loads the list of Limit entries once, as a Single.
 */
package app.apps.state

import app.model.limit.Limit
import io.reactivex.Single

interface AppsListProvider {

    fun getAppList(): Single<List<Limit>>
}
