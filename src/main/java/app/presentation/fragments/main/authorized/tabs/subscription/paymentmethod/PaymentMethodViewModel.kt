/*
 * Drives the payment-method screen for the chosen fuel. On first attach it lists that fuel's
 * payment methods and mirrors the step streams into state. Picking a method stores its id and
 * requests a url: a connectivity check, then a link request that depends on the gateway, then on
 * success navigation to the payment screen. Every change is a reduceState copy of the current
 * state. A flag set on navigation lets the next onStop turn off the progress that stays shown.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import app.tabs.source.actions.PaymentLinks
import app.tabs.source.actions.StepSource
import app.analytics.event.AnalyticsEvent
import app.realmoney.payment.PaymentMethod
import app.realmoney.payment.ProcessingMode
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.tabs.subscription.payment.PaymentState

class PaymentMethodViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val stepInteractor: StepSource,
    private val connectivityInteractor: ConnectivityChecker,
    private val orderInteractor: PaymentLinks,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PaymentMethodState, PaymentMethodStateParcelable, ViewEvent>(null, savedStateHandle) {

    /**
     * Set just before navigating and cleared by onStop, so only the stop after that navigation
     * hides the progress.
     */
    private var paymentScreenOpened = false

    /**
     * Uses the selected method id already stored in state. Without a connection it sets the error
     * at once and sends no request.
     */
    private fun fetchPaymentUrl() {
        when {
            !connectivityInteractor.isConnected -> {
                setErrorState(error = NoConnectionException().getErrorMessageRes())
            }

            else -> {
                // If no payment has the selected id, or the match has no gateway, the method
                // returns without touching progress or error.
                var realMoneyPaymentMethod =
                    getState().selectedFuelWithPayment.payments.find { paymentMethod ->
                        paymentMethod.id == getState().selectedPaymentMethodId
                    } ?: return
                getUrlSource(
                    gateway = realMoneyPaymentMethod.gateway ?: return,
                    fuelId = getState().selectedFuelWithPayment.fuel.id,
                    paymentMethodId = getState().selectedPaymentMethodId
                )
                    .observeOn(schedulersProvider.first)
                    .doOnSubscribe {
                        // Progress is set when the request starts and is not cleared on success;
                        // onStop does that later. A failure clears it through setErrorState.
                        setProgressState(isInProgress = true)
                    }
                    .subscribe({ url ->
                        goToPaymentScreen(
                            url = url,
                            amount = getState().selectedFuelWithPayment.fuel.value
                        )
                    }, { throwable ->
                        setErrorState(error = throwable.getErrorMessageRes())
                    })
                    .addToDisposables()
            }
        }
    }

    /**
     * An error from the stream goes to handle and ends this RxJava subscription, so later steps
     * stop being mirrored into state.
     */
    private fun observeSelectedStep() {
        stepInteractor.observeStep()
            .subscribe({ selectedStep ->
                reduceState {
                    getState().copy(selectedStep = selectedStep)
                }
            }, {
                handle(it)
            })
            .addToDisposables()
    }

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(event = AnalyticsEvent.PaymentMethodOpen)
        stepInteractor.setStep(step = 2)
        observeSteps()
        observeSelectedStep()
        // sortedBy is ascending and stable, so orders 3, 1, 2 become 1, 2, 3, and methods with
        // equal order keep their order from payments.
        reduceState {
            getState().copy(paymentMethods = getState().selectedFuelWithPayment.payments.sortedBy { paymentMethod -> paymentMethod.paymentType.order })
        }
    }

    /**
     * Every click is tracked and starts a new request, even a click on the method that is already
     * selected.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        analyticsInteractor.trackEvents(AnalyticsEvent.PaymentMethodClick(type = paymentMethod.paymentType))
        reduceState {
            getState().copy(selectedPaymentMethodId = paymentMethod.id)
        }
        fetchPaymentUrl()
    }

    /**
     * The progress shown while fetching the payment url stays on after opening the payment screen,
     * so it is hidden here once that screen has been opened.
     */
    override fun onStop() {
        super.onStop()
        if (paymentScreenOpened) {
            setProgressState(isInProgress = false)
            paymentScreenOpened = false
        }
    }

    /**
     * An error always hides the progress in the same state update.
     */
    private fun setErrorState(error: Int) {
        reduceState {
            getState().copy(showProgress = false, errorHint = error)
        }
    }

    private fun setProgressState( isInProgress: Boolean) {
        reduceState {
            getState().copy(showProgress = isInProgress)
        }
    }

    fun onBackClick() {
        analyticsInteractor.trackEvents(event = AnalyticsEvent.PaymentMethodBackClick)
        router.navigateUp()
    }

    /**
     * amount is the selected fuel's value and becomes productValue in the PaymentState.
     */
    private fun goToPaymentScreen(url: String, amount: Long) {
        paymentScreenOpened = true
        router.navigateWithOptions(
            PaymentMethodDirections.toPayment(
                PaymentState(
                    url = url,
                    productValue = amount
                )
            )
        )
    }

    /**
     * GATE_EXPRESS requests a payment link and MANUAL_PROCESSING an invoice link. Both are keyed
     * by the fuel id and the method id.
     */
    private fun getUrlSource(gateway: ProcessingMode, fuelId: String, paymentMethodId: String) =
        when (gateway) {
            ProcessingMode.GATE_EXPRESS -> orderInteractor.createPaymentLink(
                fuelId = fuelId,
                paymentMethodId = paymentMethodId
            )

            ProcessingMode.MANUAL_PROCESSING -> orderInteractor.createInvoiceLink(
                fuelId = fuelId,
                paymentMethodId = paymentMethodId
            )
        }

    /**
     * Mirrors the step names into state, and an error ends the subscription, the same as in
     * observeSelectedStep.
     */
    private fun observeSteps() {
        stepInteractor.observeStepNames()
            .subscribe({ steps ->
                reduceState {
                    getState().copy(steps = steps)
                }
            }, {
                handle(it)
            })
            .addToDisposables()
    }

    /**
     * Clears the hint first so that a new failure sets it again. The retry reuses the stored
     * selected method id.
     */
    fun retry() {
        reduceState {
            getState().copy(errorHint = null)
        }
        fetchPaymentUrl()
    }
}
