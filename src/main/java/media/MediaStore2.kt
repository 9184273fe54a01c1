/*
 * Declares a paged store of PokerApp albums. Callers fetch a first page, or later pages by offset
 * with an optional force flag, and check hasMore. They observe buckets wrapped in Result,
 * selectable albums and a stream of Optional values from observeChanges.
 */
package media

import app.alert.model.Result
import app.alert.model.SelectableItem
import app.poker.cache.PokerApp
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Album and bucket state for PokerApp items, exposed through Observable streams.
 */
interface MediaStore2 {

    fun getBuckets(): Observable<Result<List<SelectableItem<PokerApp>>>>

    fun addApp(item: PokerApp)

    fun clearAll()

    fun observeChanges(): Observable<com.gojuno.koptional.Optional<PokerApp>>

    fun fetchFirstPage(album: PokerApp): Completable

    fun loadPage(album: PokerApp, offset: Int): Completable

    fun refresh()

    fun hasMore(): Boolean

    fun getAlbums(): Observable<List<SelectableItem<PokerApp>>>

    fun fetchPage(album: PokerApp, offset: Int, force: Boolean): Completable

    fun removeBucket(name: String)

    fun getAlbum(name: String): Observable<PokerApp>

    fun setCurrentApp(pokerApp: PokerApp?)

}
