/*
 * Resolves a PokerProtocol for a given PokerApp, either optionally or as a required single value.
 */
package app.apps.cache

import app.poker.cache.PokerApp
import app.poker.cache.PokerProtocol
import com.gojuno.koptional.Optional
import io.reactivex.Single

interface PokerAppSource {

    fun getAppsFor(app: PokerApp): Single<Optional<PokerProtocol>>

    fun getApp(app: PokerApp): Single<PokerProtocol>
}
