/*
 * Activates promo codes through the back-office gRPC service and keeps one boolean preference
 * about showing the intro promo code. On construction the instance stores itself as the state of
 * the given StateHolder. The UploadQueue methods have unusual meanings here: isEmpty reads the
 * flag and flush sets it to false. enqueue activates a code and emits the response's fuel value.
 */
package app.billing.accrual

import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.prefs.api.PairSource
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.sync.api.UploadQueue
import norrator.hint.backoffice.v1alpha.BackOfficePromoCodeGrpc
import norrator.hint.backoffice.v1alpha.Backoffice
import io.reactivex.Single

class PromoCodeRepository(
    private val preferencesProvider: PreferenceStore,
    grpc: GrpcClient,
    private val schedulersProvider: PairSource,
    promoCodeSourceProvider: StateHolder
) : BaseGrpcClient(grpc), UploadQueue {

    init { promoCodeSourceProvider.state = this }

    /**
     * Removes the key instead of writing false, so isEmpty afterwards returns whatever getBoolean
     * gives for a missing key.
     */
    fun clear() {
        preferencesProvider.removeBoolean(PreferenceKey.ShouldShowIntroPromoCode)
    }

    override fun isEmpty(): Boolean = preferencesProvider.getBoolean(PreferenceKey.ShouldShowIntroPromoCode)

    override fun flush() {
        preferencesProvider.putBoolean(PreferenceKey.ShouldShowIntroPromoCode, false)
    }

    /**
     * The promo code string is sent as the request's promocode name, and the call runs on the
     * second scheduler of the PairSource.
     */
    override fun enqueue(promoCode: String): Single<Int> = singleRequest(
        BackOfficePromoCodeGrpc::newBlockingStub,
        Backoffice.ActivatePromoCodeRequest.newBuilder()
            .setPromocodeName(promoCode)
            .build(),
        BackOfficePromoCodeGrpc.BackOfficePromoCodeBlockingStub::activatePromoCode
    )
        .map(::extractFuel)
        .subscribeOn(schedulersProvider.second)

    private fun extractFuel(response: Backoffice.ActivatePromoCodeResponse): Int = response.fuel

}
