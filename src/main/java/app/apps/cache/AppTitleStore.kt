/*
 * Stores a title string, readable directly or as an observable stream.
 */
package app.apps.cache

import app.poker.cache.PokerApp
import io.reactivex.Observable

interface AppTitleStore {

    fun setApp(app: PokerApp?)

    fun setTitle(name: String)

    fun getTitleFlow(): Observable<String>

    fun getTitle(): String
}
