/*
 * Feeds forward-only pages of operations from the device repository, keyed by the repository's
 * next-page token, with a missing key passed as an empty string. Previous keys and refresh keys
 * are always null, so a refresh restarts from the first page. Load failures become
 * LoadResult.Error instead of erroring the Single.
 */
package app.billing.accrual

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.alert.model.Page
import app.realmoney.payment.Operation
import app.sync.api.DeviceRepository
import io.reactivex.Single

class OperationPagingSource(
    private val operationsSource: DeviceRepository
) : RxPagingSource<String, Operation>() {

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, Operation>> {
        return operationsSource.loadRecordsByIndex(params.loadSize, params.key.orEmpty())
            .map(::toPage)
            .onErrorReturn(::toErrorPage)
    }

    override fun getRefreshKey(state: PagingState<String, Operation>): String? = null

    private fun toPage(it: Page<Operation>) = LoadResult.Page(
        data = it.items,
        prevKey = null,
        nextKey = it.nextPageToken
    ) as LoadResult<String, Operation>

    private fun toErrorPage(it: Throwable) = LoadResult.Error<String, Operation>(it) as LoadResult<String, Operation>
}
