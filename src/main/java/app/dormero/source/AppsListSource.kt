/*
 * Fetches the app list as ServerChange entries in one Single.
 */
package app.dormero.source

import app.model.change.ServerChange
import io.reactivex.Single

interface AppsListSource {

    fun getApps(): Single<List<ServerChange>>
}
