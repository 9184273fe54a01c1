/*
 * Serves trainer status from a gRPC billing service: each override builds a request, sends it
 * through the inherited singleRequest or streamRequest helpers with a blocking billing stub, and
 * maps the protobuf replies to plain values. Withdrawal lists become a Page of Withdrawal, accrual
 * events become their reason type, and balance events become their nano amount. The accrual and
 * withdrawal calls subscribe on schedulersProvider.second, and no other state is shared.
 */
package app.fuel.billing

import app.alert.model.Page
import app.client.contract.TrainerStatusSource
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.prefs.api.PairSource
import app.time.asMillis
import app.trainer.parcel.Withdrawal
import norrator.hint.billing.v1alpha.BillingGrpc
import norrator.hint.billing.v1alpha.BillingGrpc.BillingBlockingStub
import norrator.hint.billing.v1alpha.BillingOuterClass.FuelAddReasonType
import norrator.hint.billing.v1alpha.BillingOuterClass.FuelAddReasonType.FUEL_ADD_REASON_TRIAL_DEPOSIT
import norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest
import norrator.hint.billing.v1alpha.BillingOuterClass.GetAccrualsRequest.FuelAddReason
import norrator.hint.billing.v1alpha.BillingOuterClass.GetBalanceRequest
import norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListRequest
import norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse
import norrator.hint.billing.v1alpha.BillingOuterClass.GetWithdrawalListResponse.FuelWithdrawalEventDoc
import io.reactivex.Observable
import io.reactivex.Single

class BillingStatusRepository(
    grpc: GrpcClient,
    private val schedulersProvider: PairSource
) : BaseGrpcClient(grpc), TrainerStatusSource {

    /**
     * Requests the default page (limit 0, no cursor) and reads only totalCount, so any recorded
     * withdrawal gives true: totalCount 3 gives true, and 0 gives false.
     */
    override fun observeRunning(): Single<Boolean> =
        getWithdrawalList().map { it.totalCount > 0 }

    /**
     * Subscribes to trial-deposit accruals and emits true for each event of that type, and false
     * for any other type the stream delivers.
     */
    override fun observeReady(): Observable<Boolean> =
        watchAccrualTypes(FUEL_ADD_REASON_TRIAL_DEPOSIT).map { it == FUEL_ADD_REASON_TRIAL_DEPOSIT }

    /**
     * Streams the balance and emits each message's balanceNano unchanged.
     */
    override fun observeLatencyMillis(): Observable<Long> {
        return streamRequest(
            BillingGrpc::newBlockingStub,
            GetBalanceRequest.newBuilder().build(),
            BillingBlockingStub::watchBalance
        ).map { it.balanceNano }
    }

    private fun watchAccrualTypes(vararg types: FuelAddReasonType): Observable<FuelAddReasonType> {
        return streamRequest(
            BillingGrpc::newBlockingStub,
            GetAccrualsRequest.newBuilder()
                .addAllReasons(types.map { it.toFuelAddReason() })
                .build(),
            BillingBlockingStub::watchAccrualTypeOccurred
        ).map { it.type }
        .subscribeOn(schedulersProvider.second)
    }

    private fun FuelAddReasonType.toFuelAddReason() =
        FuelAddReason.newBuilder().setType(this).build()

    private fun getWithdrawalList(
        pageSize: Int = 0,
        nextPageToken: String? = null
    ): Single<Page<Withdrawal>> =
        singleRequest(
            BillingGrpc::newBlockingStub,
            GetWithdrawalListRequest.newBuilder()
                .setLimit(pageSize)
                .setNextCursor(nextPageToken.orEmpty())
                .build(),
            BillingBlockingStub::getWithdrawalList
        ).map { it.toPage() }
        .subscribeOn(schedulersProvider.second)

    private fun GetWithdrawalListResponse.toPage() =
        Page(
            docsList.map { it.toWithdrawal() },
            nextCursor.takeIf { it.isNotBlank() },
            totalCount
        )

    private fun FuelWithdrawalEventDoc.toWithdrawal() =

        Withdrawal(
            id = withdrawalId,
            date = timestamp.asMillis(),
            fuel = amountNano
        )
}
