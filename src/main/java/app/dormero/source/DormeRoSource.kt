/*
 * Loads ServerChange entries with optional forced refresh, exposes the load state as a Result
 * stream, and reports cached load status.
 */
package app.dormero.source

import app.alert.model.Result
import app.model.change.ServerChange
import com.gojuno.koptional.Optional
import io.reactivex.Observable
import io.reactivex.Single

interface DormeRoSource {

    fun getApps(refresh: Boolean): Single<Optional<ServerChange>>

    fun getAppsState(): Observable<Result<List<ServerChange>>>

    fun refresh()

    fun clearCache()

    fun isLoaded(): Boolean

    fun getAppsFlow(): Optional<ServerChange>
}
