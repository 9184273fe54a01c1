/*
 * Keeps one string in memory: setValue emits it, getValueFlow streams it read-only, and getValue
 * returns the latest, or an empty string before any set.
 */
package app.extensions.remote

import app.apps.cache.StringPreference
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class PokerAppIdRelay : StringPreference {
    private var pokerAppRelay: BehaviorRelay<String> = BehaviorRelay.create()

    override fun getValueFlow(): Observable<String> = pokerAppRelay.hide()

    override fun getValue(): String = pokerAppRelay.value ?: ""

    override fun setValue(appId: String) = pokerAppRelay.accept(appId)
}
