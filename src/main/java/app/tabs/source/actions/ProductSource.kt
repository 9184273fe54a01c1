/*
 * Contract for loading operations, either as a paged stream or as one complete list.
 */
package app.tabs.source.actions

import app.realmoney.payment.Operation
import androidx.paging.PagingData
import io.reactivex.Single
import io.reactivex.Observable

interface ProductSource {
    fun observeProductPages(): Observable<PagingData<Operation>>

    fun observeProducts(): Single<List<Operation>>
}
