package app.billing.accrual

import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.time.asMillis
import app.realmoney.payment.Operation
import app.alert.model.Page
import app.sync.api.DeviceRepository
import app.prefs.api.PairSource
import norrator.hint.billing.v1alpha.BillingGrpc
import norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListRequest
import norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualListResponse
import io.reactivex.Single

/**
 * Loads accruals from the billing gRPC service.
 *
 * The page is assembled directly from the fields of [GetAccrualListResponse].
 */
class AccrualListRepository(
    grpc: GrpcClient,
    private val schedulersProvider: PairSource,
) : BaseGrpcClient(grpc), DeviceRepository {

    /**
     * Returns up to [pageSize] accruals with a cursor for the next page.
     * A null [nextPageToken] is sent as an empty cursor.
     */
    override fun loadRecordsByIndex(
        pageSize: Int,
        nextPageToken: String
    ): Single<Page<Operation>> = getAccrualList(pageSize, nextPageToken)

    /** Loads the first [RECENT_SIZE] accruals. */
    override fun listDevices(): Single<List<Operation>> = getAccrualList(RECENT_SIZE)
        .map { it.items }

    /**
     * The blocking stub call is subscribed on the io scheduler from [schedulersProvider]. A null
     * token goes out as an empty cursor, and a blank cursor in the reply comes back as null. For
     * example, pageSize 20 with no token sends limit 20 and cursor "".
     */
    private fun getAccrualList(pageSize: Int, nextPageToken: String? = null): Single<Page<Operation>> =
        singleRequest(
            BillingGrpc::newBlockingStub,
            GetAccrualListRequest.newBuilder()
                .setLimit(pageSize)
                .setNextCursor(nextPageToken.orEmpty())
                .build(),
            BillingGrpc.BillingBlockingStub::getAccrualList
        )
            .map { it.parse() }
            .subscribeOn(schedulersProvider.second)

    // [docsList] / [nextCursor] / [totalCount] come straight off the response;
    // a blank cursor becomes a null token.
    private fun GetAccrualListResponse.parse() = Page(
        items = docsList.map { it.toFuelAddedEvent() },
        nextPageToken = nextCursor.takeIf { it.isNotBlank() },
        totalCount = totalCount,
    )

    /**
     * Maps one doc to an Operation: the timestamp is converted with toMillis and amountNano is
     * copied unchanged.
     */
    private fun GetAccrualListResponse.FuelAddedEventDoc.toFuelAddedEvent(): Operation =
        Operation(
            id = accrualId,
            date = timestamp.asMillis(),
            fuel = amountNano,
        )

    companion object {
        /** Number of accruals requested by [listDevices]. */
        private const val RECENT_SIZE = 3
    }
}
