/*
 * Exposes a stream of app-list load results and derives per-app streams from it, matching by id or
 * by package name.
 */
package app.apps.cache

import app.alert.model.Result
import app.alert.model.isNotSuccess
import app.poker.cache.PokerApp
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Observable

interface DormeRoRepository {

    fun getDormeRo(): Observable<Result<List<PokerApp>>>

    fun getAppFlow(id: String): Observable<Optional<PokerApp>> {
        return getDormeRo()
            .map { appsState ->
                if (appsState.isNotSuccess()) {
                    None
                } else {
                    // The cast relies on the non-success branch above; find keeps the first match,
                    // so duplicate ids resolve to the earliest entry.
                    val app = (appsState as Result.Success).value.find {
                        it.id == id
                    }
                    app.toOptional()
                }
            }
            .distinctUntilChanged()
    }

    fun getPokerAppFlow(packageName: String): Observable<Optional<PokerApp>> {
        return getDormeRo()
            .map { appsState ->
                if (appsState.isNotSuccess()) {
                    None
                } else {
                    val app = (appsState as Result.Success).value.find {
                        it.packageName == packageName
                    }
                    app.toOptional()
                }
            }
            .distinctUntilChanged()
    }

    fun uninstallApp(packageName: String)

    fun isLoaded(): Boolean

    fun refreshApps()
}
