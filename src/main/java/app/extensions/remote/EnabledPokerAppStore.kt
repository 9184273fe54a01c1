package app.extensions.remote

import app.apps.cache.AppTitleStore
import app.poker.cache.PokerApp
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class EnabledPokerAppStore : AppTitleStore {
    /**
     * An empty string means no app, both at start and after setApp gets null.
     */
    private var enabledPokerAppRelay: BehaviorRelay<String> = BehaviorRelay.createDefault("")

    override fun setTitle(packageName: String) = enabledPokerAppRelay.accept(packageName)

    override fun setApp(pokerApp: PokerApp?) = setTitle(pokerApp?.packageName ?: "")

    override fun getTitleFlow(): Observable<String> = enabledPokerAppRelay.hide()

    /**
     * Equals the latest packageName set.
     */
    override fun getTitle(): String = enabledPokerAppRelay.value ?: ""

    companion object
}
