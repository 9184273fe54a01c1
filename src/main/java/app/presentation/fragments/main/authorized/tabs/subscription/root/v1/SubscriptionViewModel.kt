/*
 * Builds the state of a subscription screen from several reactive streams and turns user actions
 * into navigation. On first attach it sets the step to 1, subscribes to step names, the selected
 * step and contacts, and starts loading fuels paired with payment methods. Every result is folded
 * into SubscriptionState through reduceState, and stream errors go to handle. The fuels load has
 * its own disposable so that a retry can cancel it, while the other subscriptions are registered
 * with addDisposable.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.root.v1

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections2 as SubscriptionFragmentDirections
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import contacts.ContactsApi
import app.tabs.source.actions.FuelActions
import app.tabs.source.actions.StepSource
import app.analytics.event.AnalyticsEvent
import app.alert.model.Result as Async
import app.alert.model.SelectableItem
import app.auth.directions.data.model.contact.Contact
import app.realmoney.payment.FuelWithPayment
import app.prefs.api.PairSource
import app.navigation.command.Screen
import app.navigation.command.NavigationHelper
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.TryCountExceededException
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.PaymentMethodStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeStateParcelable

class SubscriptionViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val contactsInteractor: ContactsApi,
    private val fuelAndPaymentInteractor: FuelActions,
    private val analyticsInteractor: Analytics,
    private val connectivityInteractor: ConnectivityChecker,
    private val stepInteractor: StepSource,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SubscriptionState, SubscriptionStateParcelable, ViewEvent>(
    initialState = null,
    savedStateHandle = savedStateHandle
) {

    // Subscription of the currently running products load
    private var disposable: Disposable = Disposables.disposed()

    /**
     * The step is set to 1 before the step streams are subscribed to, and the fuels load starts
     * last.
     */
    override fun onFirstAttach() {
        stepInteractor.setStep(1)
        subscribeToSteps()
        subscribeToSelectedStep()
        subscribeToContacts()
        loadFuelsWithPayments()
    }

    /**
     * The field starts as Disposables.disposed(), so the first call does nothing.
     */
    private fun disposeLoading() {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Loading only turns progress on and keeps any list already shown. Error sets the hint and
     * passes a predicate matching TryCountExceededException to handle. On Success each item starts
     * unselected and is then marked against the current selectedFuelId. For example, ids "a" and
     * "b" with selectedFuelId "b" leave only "b" selected.
     */
    private fun handleFuelsState(fuelsState: Async<List<FuelWithPayment>>) {
        if (fuelsState == Async.Loading) {
            setLoadingState()
        } else if (fuelsState is Async.Error) {
            val throwable = fuelsState.throwable
            setErrorState(throwable.getErrorMessageRes())
            handle(throwable) { it is TryCountExceededException }
        } else if (fuelsState is Async.Success) {
            markSelectedContacts(fuelsState.value.map { SelectableItem(it, false) }, getState().selectedFuelId)
        }
    }

    /**
     * Exactly the items whose fuel id equals selectedFuelId are marked selected, and no item is
     * marked if nothing matches. openPaymentMethod relies on one item being marked.
     */
    private fun markSelectedContacts(
        fuelsAsync: List<SelectableItem<FuelWithPayment>>,
        selectedFuelId: String
    ) {
        reduceState {
            getState().copy(
                showProgress = false,
                errorHint = null,
                selectedFuelId = selectedFuelId,
                fuelsWithPayment = fuelsAsync.map { it.copy(selected = it.item.fuel.id == selectedFuelId) }.toOptional(),
            )
        }
    }


    /**
     * Only progress and the hint change, so a list loaded earlier stays in the state next to the
     * error.
     */
    private fun setErrorState(errorHintEvent: Int) {
        reduceState {
            getState().copy(
                showProgress = false,
                errorHint = errorHintEvent,
            )
        }
    }

    private fun subscribeToSteps() {
        val attachDisposable = stepInteractor
            .observeStepNames()
            .subscribe(
                { onStepsLoaded(it) },
                { onStepsError(it) }
            )
        addDisposable(attachDisposable)
    }

    private fun subscribeToSelectedStep() {
        val attachDisposable = stepInteractor
            .observeStep()
            .subscribe(
                { onSelectedStepChanged(it) },
                { onSelectedStepError(it) }
            )
        addDisposable(attachDisposable)
    }

    /**
     * Despite its name, this looks up a contact by id. An unknown id does nothing.
     */
    fun selectStep(contactId: Int) {
        val contact = getState().contacts.firstOrNull { it.id == contactId }
        if (contact != null) {
            router.navigateToScreen(Screen.SupportContactScreen(contact))
        }
    }


    private fun subscribeToContacts() {

        val attachDisposable = contactsInteractor
            .observeContacts()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { onContactsLoaded(it) },
                { onContactsError(it) }
            )
        addDisposable(attachDisposable)
    }

    private fun loadFuelsWithPayments() {
        // The offline error is set only when there is no connection and also no payment source.
        // With a payment source the load runs even when offline.
        if (!connectivityInteractor.isConnected && !fuelAndPaymentInteractor.hasPaymentSource()) {
            setErrorState(NoConnectionException().getErrorMessageRes())
        } else {
            // Any running load is cancelled first, so a retry never leaves two loads writing the
            // state.
            disposeLoading()
            disposable = fuelAndPaymentInteractor.observeProductsWithPaymentMethods()
                .observeOn(schedulersProvider.first)
                .subscribe(
                    { handleFuelsState(it) },
                    { onFuelsLoadError(it) }
                )
        }
    }

    fun openPromoCode() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SubscriptionPromoCodeClick)
        router.navigateWithOptions(
            SubscriptionFragmentDirections.toPromoCode(PromoCodeStateParcelable())
        )
    }


    /**
     * The hint is cleared before reloading. loadFuelsWithPayments sets it again if the offline
     * check still fails.
     */
    fun retryFuelsLoading() {
        reduceState {
            getState().copy(errorHint = null)
        }
        loadFuelsWithPayments()
    }

    /**
     * This needs fuels loaded as Some with one selected item, and that item is passed to the
     * payment type screen. Before the first successful load it only logs.
     */
    fun openPaymentMethod() {
        val fuels = getState().fuelsWithPayment
        if (fuels is Some) {
            val selected = fuels.value.first { it.selected }
            router.navigateWithOptions(
                    SubscriptionFragmentDirections.toPaymentType(
                        PaymentMethodStateParcelable(selected.item)
                    )
            )
        } else {
            logError("state must be Some")
        }
    }

    /**
     * The list already held is reused with only the selected flags recomputed, so no reload takes
     * place.
     */
    fun selectFuel(fuelWithPayment: FuelWithPayment) {
        val fuels = getState().fuelsWithPayment
        if (fuels is Some) {
            markSelectedContacts(fuels.value, selectedFuelId = fuelWithPayment.fuel.id)
        } else {
            logError("state must be Some")
        }
    }

    /**
     * The fuels load is not registered through addDisposable, so it is disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        disposeLoading()
    }

    private fun onContactsLoaded(it: List<Contact>) {
        reduceState {
            getState().copy(contacts = it)
        }
    }

    private fun onSelectedStepChanged(it: Int) {
        reduceState {
            getState().copy(selectedStep = it)
        }
    }

    private fun onStepsLoaded(it: List<String>) {
        reduceState {
            getState().copy(steps = it)
        }
    }


    private fun onContactsError(throwable: Throwable) {
        handle(throwable)
    }

    private fun setLoadingState() {
        reduceState {
            getState().copy(showProgress = true)
        }
    }

    private fun onStepsError(throwable: Throwable) {
        handle(throwable)
    }

    private fun onSelectedStepError(throwable: Throwable) {
        handle(throwable)
    }

    /**
     * This covers a failure of the stream itself. Failures delivered as Async.Error values go
     * through handleFuelsState instead.
     */
    private fun onFuelsLoadError(throwable: Throwable) {
        handle(throwable)
    }
}
