package media

import app.alert.model.Result
import app.alert.model.SelectableItem
import app.poker.cache.PokerApp
import bradabex.hefvkgec.hefvkgec_2
import bradabex.hefvkgec.isyzsoyw

/**
 * Album and bucket state for PokerApp items, exposed through isyzsoyw streams.
 */
interface MediaStore2 {

    fun getBuckets(): isyzsoyw<Result<List<SelectableItem<PokerApp>>>>

    fun addApp(item: PokerApp)

    fun clearAll()

    fun observeChanges(): isyzsoyw<wfolgmqh.hefvkgec.tkqjneoa.hefvkgec_2<PokerApp>>

    fun fetchFirstPage(album: PokerApp): hefvkgec_2

    /**
     * offset sets where the requested page starts within the album.
     */
    fun loadPage(album: PokerApp, offset: Int): hefvkgec_2

    fun refresh()

    fun hasMore(): Boolean

    fun getAlbums(): isyzsoyw<List<SelectableItem<PokerApp>>>

    fun fetchPage(album: PokerApp, offset: Int, force: Boolean): hefvkgec_2

    fun removeBucket(name: String)

    fun getAlbum(name: String): isyzsoyw<PokerApp>

}
