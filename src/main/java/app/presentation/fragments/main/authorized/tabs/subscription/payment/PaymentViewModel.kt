/*
 * Turns URL events from the payment web page into navigation and error state. Each URL the web
 * client reports goes through shouldOverrideUrl: the cancel prefix goes back, the success prefix
 * opens the success screen once, messenger links open as an intent-view screen, and all other URLs
 * are left to the WebView. Connection checks write an error message resource into errorHint, and
 * retry clears it once the network is back.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.auth.logout.LinkValidator
import app.navigation.command.Screen
import app.navigation.command.NavigationHelper
import app.player.api.IntentHandler
import app.realmoney.connectivity.ConnectivityChecker
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess.PaymentSuccessState

class PaymentViewModel(
    private val router: NavigationHelper,
    private val connectivityInteractor: ConnectivityChecker,
    private val validationAssistant: LinkValidator,
    private val launcherResultHelper: IntentHandler,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PaymentState, PaymentState, ViewEvent>(null, savedStateHandle) {

    // Keeps the success screen from being opened more than once
    private var successHandled = false

    private fun onPaymentCancel() {
        router.navigateUp()
    }

    private fun navigateToUrl(url: String) =
        router.navigateToScreen(Screen.IntentViewScreen(url))

    fun goBack() {
        router.navigateUp()
    }

    fun checkConnection() {
        // An error is posted in both cases and only the message differs: online gives the generic
        // Exception message, offline gives the no-connection message.
        val errorMessage = if (connectivityInteractor.isConnected)
            Exception().getErrorMessageRes()
        else
            NoConnectionException().getErrorMessageRes()

        postErrorState(errorMessage)
    }

    private fun onPaymentSuccess() {
        // The web client reports the same URL at page start, at page finish and when deciding
        // whether to override loading, so without this guard one success redirect would navigate
        // several times.
        if (!successHandled) {
            router.navigateWithOptions(
                PaymentSuccessDirections.toPaymentSuccess(
                    PaymentSuccessState(
                        inCoins = getState().productValue,
                        orderId = 50
                    )
                )
            )
            successHandled = true
        }
    }

    fun handleResultIntent(intent: Intent) {
        launcherResultHelper.handleIntent(intent)
    }

    fun shouldOverrideUrl(url: String): Boolean {
        // The two gateway prefixes are checked before the messenger test. Returning true stops the
        // WebView from loading the URL itself, and false lets it load as usual.
        return when {
            url.startsWith("https://gate.express/cancel") -> {
                onPaymentCancel()
                true
            }
            url.startsWith("https://gate.express/success") -> {
                onPaymentSuccess()
                true
            }
            validationAssistant.isMessengerLink(url) -> {
                navigateToUrl(url)
                true
            }
            else -> false
        }
    }

    private fun postErrorState(errorMessageRes: Int) {
        // Copies the current state and replaces only errorHint, so every other field stays as it
        // was.
        reduceState { getState().copy(errorHint = errorMessageRes) }
    }

    fun retry() {
        if (!connectivityInteractor.isConnected) {
            postErrorState(NoConnectionException().getErrorMessageRes())
        } else {
            reduceState { getState().copy(errorHint = null) }
        }
    }
}
