/*
 * Loads operations from a DeviceRepository in two ways. The paged stream runs through the Paging
 * library with an OperationPagingSource. The one-shot list comes from listDevices.
 */
package app.tabs.source.actions

import app.billing.accrual.OperationPagingSource
import app.realmoney.payment.Operation
import app.sync.api.DeviceRepository
import androidx.paging.rxjava2.observable
import androidx.paging.Pager
import androidx.paging.PagingSource
import androidx.paging.PagingData
import androidx.paging.PagingConfig
import io.reactivex.Single
import io.reactivex.Observable

class ProductSourceImpl(
    private val operationsSource: DeviceRepository,
) : ProductSource {
    override fun observeProductPages(): Observable<PagingData<Operation>> {
        // Pager calls this factory for each fresh paging source, for example after invalidation,
        // so the factory builds a new OperationPagingSource every time.
        val pagingSourceFactory: () -> PagingSource<String, Operation> = { OperationPagingSource(operationsSource) }
        // Pages hold 25 items, the first load also takes 25, and the next page is fetched when the
        // viewer comes within 20 items of a loaded edge.
        val config = PagingConfig(pageSize = 25, prefetchDistance = 20, initialLoadSize = 25)
        val observable = Pager(config, pagingSourceFactory = pagingSourceFactory).observable
        return observable
    }

    override fun observeProducts(): Single<List<Operation>> {
        val deviceRepository = operationsSource
        return deviceRepository.listDevices()
    }

    companion object
}
