/*
 * Drives the promo code screen: text edits turn the apply button on or off, and apply checks
 * connectivity, marks a request as running and calls the activation use case. Results are observed
 * on the scheduler held in the provider's first element. On success the view model hides progress
 * and navigates. Three gRPC status codes become inline code errors, and any other failure becomes
 * a router message. The applyInProgress flag is cleared on either outcome and stops repeat taps
 * from starting a second request.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections2 as MainDirections
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import app.tabs.source.actions.FuelActions
import app.analytics.event.AnalyticsEvent
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import app.navigation.command.toUiMessage
import io.grpc.Status
import io.grpc.StatusRuntimeException
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess.PromoCodeSuccessState

class PromoCodeViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val connectivityInteractor: ConnectivityChecker,
    private val fuelAndPaymentInteractor: FuelActions,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PromoCodeState, PromoCodeStateParcelable, ViewEvent>(null, savedStateHandle) {


    companion object {
        /**
         * Whitespace-only input counts as blank, so "   " keeps apply disabled.
         */
        private fun isNotBlankCode(promoCode: String) = promoCode.isNotBlank()
    }

    /**
     * Set before subscribing and cleared in doOnSuccess or doOnError; onApplyClicked reads it to
     * ignore taps while a request runs.
     */
    private var applyInProgress = false

    private fun applyPromoCode(code: String) {
        // When offline, a message is shown and neither the state nor the in-flight flag changes.
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toUiMessage())
            return
        }
        applyInProgress = true
        // Clears any earlier error before the new attempt.
        reduceState { getState().copy(codeError = null, showProgress = true) }
        addDisposable(fuelAndPaymentInteractor.activatePromoCode(code)
                .observeOn(schedulersProvider.first)
                .doOnSuccess { applyInProgress = false }
                .doOnError { applyInProgress = false }
                .subscribe(
                    { handlePromoCodeSuccess() },
                    { handlePromoCodeError(it) }
                ))

    }

    private fun handlePromoCodeSuccess() {
        logDebug("promo code successful")
        reduceState { getState().copy(showProgress = false) }
        router.navigateWithOptions(MainDirections.toPromoCodeSuccess(PromoCodeSuccessState))
    }

    private fun handlePromoCodeError(error: Throwable) {
        logDebugWithThrowable("promo code failed", error)
        when {
            // NOT_FOUND maps to InvalidCode, ALREADY_EXISTS to CodeAlreadyRedeemed and
            // RESOURCE_EXHAUSTED to CodeExpired.
            error is StatusRuntimeException && error.status.code == Status.Code.NOT_FOUND -> {
                showCodeError(CodeError.InvalidCode)
            }
            error is StatusRuntimeException && error.status.code == Status.Code.ALREADY_EXISTS -> {
                showCodeError(CodeError.CodeAlreadyRedeemed)
            }
            error is StatusRuntimeException && error.status.code == Status.Code.RESOURCE_EXHAUSTED -> {
                showCodeError(CodeError.CodeExpired)
            }
            else -> {
                // Other failures only hide progress and keep isApplyEnabled and codeError as they
                // were.
                reduceState { getState().copy(showProgress = false) }
                router.showMessage(error.toUiMessage())
            }
        }
    }

    private fun showCodeError(error: CodeError) {
        // Turns apply back on so the user can retry after an inline error.
        reduceState { getState().copy(isApplyEnabled = true, codeError = error, showProgress = false) }
    }

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.PromoCodeOpen)
    }


    fun onBackClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.PromoCodeBackClick)
        router.navigateUp()
    }

    fun trackPasteEvent(isPasted: Boolean) {
        // Only pasted input is tracked, so typing sends no event.
        if (isPasted) analyticsInteractor.trackEvents(AnalyticsEvent.PromoCodeCodeClick)
    }

    fun onCodeChanged(code: String) {
        // Any edit clears the inline error; for example, typing after CodeExpired hides it.
        reduceState { getState().copy(isApplyEnabled = isNotBlankCode(code), codeError = null) }
    }

    fun onApplyClicked(code: String) {
        // A second tap during a request is logged and dropped, and it sends no analytics event.
        if (applyInProgress) {
            logDebug("apply in progress")
            return
        }
        analyticsInteractor.trackEvents(AnalyticsEvent.PromoCodeApplyClick)
        applyPromoCode(code)
    }
}
