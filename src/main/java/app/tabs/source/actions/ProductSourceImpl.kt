package app.tabs.source.actions

import app.billing.accrual.OperationPagingSource
import app.realmoney.payment.Operation
import app.sync.api.DeviceRepository
import letyoqlh.cvsfeuev.bmqmgofa.tkqjneoa
import letyoqlh.cvsfeuev.htwejphk
import letyoqlh.cvsfeuev.jfweyrxo
import letyoqlh.cvsfeuev.nxzyxvbc
import letyoqlh.cvsfeuev.tlwdpyfe
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.isyzsoyw

class ProductSourceImpl(
    private val operationsSource: DeviceRepository,
) : ProductSource {
    override fun observeProductPages(): isyzsoyw<nxzyxvbc<Operation>> {
        // Each call of this factory creates a fresh OperationPagingSource over the same
        // repository.
        val pagingSourceFactory: () -> jfweyrxo<String, Operation> = { OperationPagingSource(operationsSource) }
        // The initial load equals the page size, so the first load fetches a single 25-item page.
        val config = tlwdpyfe(pageSize = 25, prefetchDistance = 20, initialLoadSize = 25)
        val observable = tkqjneoa.hefvkgec(htwejphk(config, pagingSourceFactory = pagingSourceFactory))
        return observable
    }

    override fun observeProducts(): fwtjukzu<List<Operation>> {
        val deviceRepository = operationsSource
        // Returns the whole list from listDevices, with no paging.
        return deviceRepository.listDevices()
    }

    companion object
}
