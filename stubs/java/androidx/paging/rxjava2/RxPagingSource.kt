// Stand-in for androidx.paging.rxjava2.RxPagingSource (androidx.paging:paging-rxjava2, not
// served here), built on the real androidx.paging PagingSource.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * A [PagingSource] whose pages come from an RxJava [Single]. The Single is subscribed when Paging
 * asks for a page and disposed if that load is cancelled.
 */
abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    /** Loads one page for [params]. */
    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()
}
