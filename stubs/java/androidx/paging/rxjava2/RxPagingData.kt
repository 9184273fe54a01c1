// Stand-in for the RxJava 2 extensions of androidx.paging:paging-rxjava2 (not served here):
// Pager.observable and Observable<PagingData>.cachedIn, built on the real androidx.paging flows.
@file:JvmName("PagingRx")

package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

/** The pager's stream of [PagingData] as an Observable; each new generation is emitted. */
val <Key : Any, Value : Any> Pager<Key, Value>.observable: Observable<PagingData<Value>>
    get() = flow.asObservable()

/**
 * Shares the stream in [scope]: loaded pages are kept while the scope lives, and a new subscriber
 * gets the latest [PagingData] instead of starting a new load.
 */
fun <T : Any> Observable<PagingData<T>>.cachedIn(scope: CoroutineScope): Observable<PagingData<T>> =
    asFlow().cachedIn(scope).asObservable()
