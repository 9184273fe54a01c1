/*
 * Runs the intro promo-code screen: it tracks the screen opening, loads support contacts into
 * state, and submits a code. Each edit recomputes the title, visibility flags and error through
 * reduceState. Applying checks connectivity, marks a request as pending, then observes
 * activatePromoCode on schedulersProvider.first. The gRPC statuses NOT_FOUND, ALREADY_EXISTS and
 * RESOURCE_EXHAUSTED become inline code errors. Any other failure switches the action to RETRY and
 * shows a message. Back, skip and success all continue through navigateNext.
 */
package app.presentation.fragments.main.promocode

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import contacts.ContactsApi
import app.tabs.source.actions.FuelActions
import app.analytics.event.AnalyticsEvent
import app.prefs.api.PairSource
import app.auth.logout.AuthorizedPresenter
import app.navigation.command.Screen
import app.navigation.command.NavigationHelper
import app.navigation.command.toUiMessage
import app.auth.directions.AuthDirections
import io.talvaria.app.R
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable

class IntroPromoCodeViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    private val fuelAndPaymentInteractor: FuelActions,
    private val contactsInteractor: ContactsApi,
    private val connectivityInteractor: ConnectivityChecker,
    private val trainerAssistant: AuthorizedPresenter,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<IntroPromoCodeState, IntroPromoCodeStateParcelable, ViewEvent>(null, savedStateHandle) {

    /**
     * Blocks a second submission while a request is pending. It is set only after the connectivity
     * check passes. It is cleared in doOnSuccess and doOnError, which run before the subscriber,
     * so the result handlers already see it reset.
     */
    private var applyInProgress = false

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.IntroPromoCodeOpen)
        loadContacts()
    }

    fun onBackClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.IntroPromoCodeSkipClick)
        navigateNext()
    }

    /**
     * Any edit clears the previous code error. The title depends on both the current action and
     * whether the code is blank; the action is enabled whenever the code is not blank.
     */
    fun onCodeChanged(code: String) = reduceState {
        // Whitespace-only input such as "  " counts as blank. The action is then disabled and the
        // no-promo option shows. The get-later hint also shows unless isCodeSaved is already true.
        val showCode = code.isNotBlank()
        getState().copy(
            showNoPromoCode = !showCode,
            codeError = null,
            actionEnabled = showCode,
            showGetLaterHint = code.isBlank() && !getState().isCodeSaved,
            titleRes = if (getState().action == PromoCodeAction.APPLY && code.isBlank())
                R.string.promo_code_have_code
            else
                R.string.promo_code_enter
        )
    }

    fun openContacts() {
        router.navigateWithOptions(
            AuthDirections.toContacts(ContactsDialogStateParcelable)
        )
    }

    fun onSkipClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.IntroPromoCodeNoPromoClick)
        navigateNext()
    }

    fun onApplyClicked(code: String) {
        // Repeated taps while a request is pending return here without tracking another
        // apply-click event.
        if (applyInProgress) {
            return
        }
        analyticsInteractor.trackEvents(AnalyticsEvent.IntroPromoCodeApplyClick)
        activatePromoCode(code)
    }

    fun openContact(contactId: Int) {
        // Looks up the id only among contacts already in state. An unknown id, for example before
        // contacts have loaded, does nothing.
        val contact = getState().contacts.firstOrNull { it.id == contactId }
        if (contact != null) {
            router.navigateToScreen(Screen.SupportContactScreen(contact))
        }
    }

    private fun activatePromoCode(code: String) {
        // When offline, only a message is shown. The pending flag and progress stay untouched, so
        // apply can be tapped again.
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toUiMessage())
            return
        }

        applyInProgress = true
        // Clears any inline error from an earlier attempt while progress is shown.
        reduceState { getState().copy(showProgress = true, codeError = null) }

        addDisposable(
            fuelAndPaymentInteractor.activatePromoCode(code)
                .observeOn(schedulersProvider.first)
                .doOnSuccess { applyInProgress = false }
                .doOnError { applyInProgress = false }
                .subscribe(
                    { handlePromoCodeSuccess() },
                    { handlePromoCodeError(it) }
                )
        )
    }

    private fun handlePromoCodeSuccess() {
        logDebug("intro promo code successful")
        reduceState { getState().copy(showProgress = false) }
        navigateNext()
    }

    private fun loadContacts() {
        addDisposable(
            contactsInteractor.observeContacts()
                .observeOn(schedulersProvider.first)
                .subscribe(
                    { contacts -> reduceState { getState().copy(contacts = contacts) } },
                    {
                        // A contact-loading failure goes to the shared handle function and leaves
                        // the contacts already in state unchanged.
                        handle(it)
                    }
                )
        )
    }

    private fun handlePromoCodeError(error: Throwable) {
        logDebugWithThrowable("intro promo code failed", error)
        when {
            // Only these three gRPC status codes map to inline errors. Any other status, and any
            // non-gRPC exception, falls through to the else branch.
            error is io.grpc.StatusRuntimeException &&
                error.status.code == io.grpc.Status.Code.NOT_FOUND ->
                showPromoCodeError(PromoCodeError.InvalidCode)

            error is io.grpc.StatusRuntimeException &&
                error.status.code == io.grpc.Status.Code.ALREADY_EXISTS ->
                showPromoCodeError(PromoCodeError.CodeAlreadyRedeemed)

            error is io.grpc.StatusRuntimeException &&
                error.status.code == io.grpc.Status.Code.RESOURCE_EXHAUSTED ->
                showPromoCodeError(PromoCodeError.CodeExpired)

            else -> {
                // A generic failure leaves codeError null, because apply already cleared it. It
                // offers retry and skip, and the cause appears as a message rather than under the
                // field.
                reduceState {
                    getState().copy(
                        action = PromoCodeAction.RETRY,
                        showSkip = true,
                        showProgress = false
                    )
                }
                router.showMessage(error.toUiMessage())
            }
        }
    }

    private fun showPromoCodeError(error: PromoCodeError) {
        reduceState {
            // Unlike the generic failure, this branch also shows the no-promo option alongside
            // skip and the RETRY action.
            getState().copy(
                codeError = error,
                showProgress = false,
                showSkip = true,
                showNoPromoCode = true,
                action = PromoCodeAction.RETRY
            )
        }
    }

    private fun navigateNext() {
        // Back, skip and a successful apply all leave the screen through this single call.
        trainerAssistant.observeConnection()
    }
}
