/*
 * Merges four reactive streams (balance, favorite game type, products with payment methods, and
 * operations) into one list of Item rows kept in the view state. Each stream callback first
 * updates a private cached field, then calls updateSubscriptionItems, which rebuilds the whole
 * list through buildItems and reduces state. onFirstAttach starts the streams, reload restarts the
 * ones that can fail, and onCleared disposes the three swappable subscriptions. A deeplink stored
 * by applyArgsState is consumed once a received fuel list has the index it names, and it then
 * leads to openPaymentMethod.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections2
import app.analytics.appsflyer.Analytics
import app.settings.balance.Balance
import app.realmoney.connectivity.ConnectivityChecker
import app.feature.favorites.DormeRoProvider
import app.tabs.source.actions.FuelActions
import app.tabs.source.actions.ProductSource
import app.analytics.event.AnalyticsEvent
import app.realmoney.payment.FuelWithPayment
import app.realmoney.payment.HintsInfo
import app.realmoney.payment.Operation
import app.game.FavoriteGameType
import app.game.ChipDivider.divide
import app.alert.model.Result
import app.prefs.api.PairSource
import app.player.api.ActionProvider
import app.player.rx.disposeIfActive
import app.navigation.command.NavigationHelper
import app.navigation.command.navigateFromTab
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.talvaria.app.R
import io.reactivex.disposables.Disposables
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.TryCountExceededException
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints.HowManyHintsDialogState
import z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.OperationsStateParcelable
import app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.PaymentMethodStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeStateParcelable
import app.presentation.fragments.main.authorized.tabs.subscription.root.v1.HowManyHintsDirections
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

/**
 * The initial state shows one balance row built from balanceInteractor, but the first rebuild
 * replaces it with the cached balanceState field, which starts empty.
 */
class SubscriptionV2ViewModel constructor(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val fuelAndPaymentInteractor: FuelActions,
    private val analyticsInteractor: Analytics,
    private val balanceInteractor: Balance,
    private val connectivityInteractor: ConnectivityChecker,
    private val favoriteGameTypeInteractor: DormeRoProvider,
    private val operationsInteractor: ProductSource,
    private val tabsMessageHelper: ActionProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SubscriptionV2State, SubscriptionV2StateParcelable, ViewEvent>(
    initialState = SubscriptionV2State(
        items = listOf(Item.Balance(balanceInteractor.balanceState))
    ),
    savedStateHandle = savedStateHandle
) {

    /**
     * When this is non-null, buildItems shows it as a row and drops the Loading and PromoCode
     * rows; setErrorCode is its only writer.
     */
    private var error: Item.FuelsError? = null

    /**
     * Holds the balance and favorite game type as Optionals; it is always the first element of a
     * built list and is the source openPaymentMethod and openHowManyHints read.
     */
    private var balanceState = Item.Balance()

    /**
     * Summary row shown instead of the full list while collapsed; it is rebuilt from scratch on
     * every successful fuel result.
     */
    private var selectedFuel: Item.FuelsCollapsed = Item.FuelsCollapsed()

    /**
     * Expanded rows kept in fuel id order; favorite game type changes recompute their hand counts
     * in place.
     */
    private var fuelItems: List<Item.Details> = emptyList()

    private var subscriptionItems: List<Item.OperationItem> = emptyList()

    /**
     * Starts as an already disposed instance so the field is never null and the first subscribe
     * can replace it without a special case.
     */
    private var fuelsDisposable = Disposables.disposed()

    private var favoriteDisposable = Disposables.disposed()

    private var operationsDisposable = Disposables.disposed()

    override fun onFirstAttach() {
        observeBalance()
        subscribeFavoriteGameType()
        subscribeFuels()
        subscribeOperations()
    }

    /**
     * The balance subscription is absent here because it was registered through
     * addAttachDisposable, which the base class owns.
     */
    override fun onCleared() {
        super.onCleared()
        fuelsDisposable.disposeIfActive()
        favoriteDisposable.disposeIfActive()
        operationsDisposable.disposeIfActive()
    }

    /**
     * Tracks the click with the current collapse flag and price, then navigates with hint info
     * that is null when no favorite game type is known yet; unlike openHowManyHints it uses short
     * names and the fuel's own value rather than the current balance.
     */
    fun openPaymentMethod(fuelWithPayment: FuelWithPayment): Unit = with(analyticsInteractor) {
        trackEvents(AnalyticsEvent.SubscriptionToggleClick(getState().fuelsCollapsed, fuelWithPayment.fuel.price))
        val hintsInfo = balanceState.favoriteGameType.toNullable()?.let { fave ->
            HintsInfo(
                limits = fave.gameNameShort,
                blindCost = fave.bigBlind,
                pokerApplication = fave.pokerAppNameShort,
                hintCost = fave.bigBlindCost,
                balanceNano = fuelWithPayment.fuel.value
            )
        }
        router.navigateFromTab(tabsMessageHelper, MainDirections2.toPaymentType(
            state = PaymentMethodStateParcelable(fuelWithPayment, hintsInfo)
        ))
    }

    /**
     * The error is cleared before resubscribing, so if the device is still offline without a
     * payment source, subscribeFuels sets it again and the error row returns.
     */
    fun reload() {
        setErrorCode(null)
        updateSubscriptionItems()
        subscribeFuels()
        subscribeOperations()
        // The favorite game type is resubscribed only while still unknown, so a known value is not
        // dropped and reloaded.
        if (balanceState.favoriteGameType is None) subscribeFavoriteGameType()
    }

    /**
     * Flips the collapse flag; the summary row only appears when fuel rows exist and there is no
     * error, otherwise the details are shown either way.
     */
    fun toggleDetails(): Unit = with(analyticsInteractor) {
        trackEvents(AnalyticsEvent.SubscriptionExpandClick)
        updateSubscriptionItems(!getState().fuelsCollapsed)
    }

    fun openHowManyHints(): Unit = with(analyticsInteractor) {
        trackEvents(AnalyticsEvent.SubscriptionHowManyClick)
        // The click is tracked even when navigation is skipped because the balance or favorite
        // game type has not arrived.
        val balance = balanceState.balance.toNullable() ?: return
        val favoriteGameType = balanceState.favoriteGameType.toNullable() ?: return
        router.navigateWithOptions(
            HowManyHintsDirections.actionToHowManyHintsDialog(
                HowManyHintsDialogState(
                    HintsInfo(
                        favoriteGameType.gameNameFull,
                        favoriteGameType.bigBlind,
                        favoriteGameType.pokerAppNameFull,
                        favoriteGameType.bigBlindCost,
                        balance
                    )
                )
            )
        )
    }

    fun openOperations() {
        router.navigateFromTab(tabsMessageHelper, MainDirections2.toOperations(OperationsStateParcelable))
    }

    fun openPromoCode(): Unit = with(analyticsInteractor) {
        trackEvents(AnalyticsEvent.SubscriptionPromoCodeClick)
        router.navigateFromTab(tabsMessageHelper, MainDirections2.toPromoCode(PromoCodeStateParcelable()))
    }

    /**
     * Only the deeplink is copied; deeplinkHandled is left as it is in the current state.
     */
    fun applyArgsState(argsState: SubscriptionV2StateParcelable) {
        reduceState { getState().copy(deeplink = argsState.deeplink) }
    }

    private fun observeBalance() {
        balanceInteractor.balance
            .observeOn(schedulersProvider.first)
            .subscribe({
                // Only the balance half is replaced here; the favorite game type keeps its earlier
                // value through the default argument.
                updateBalanceItem(balance = it)
                updateSubscriptionItems()
            }, { handle(it) })
            .let { addAttachDisposable(it) }
    }

    private fun subscribeFavoriteGameType() {
        favoriteDisposable.disposeIfActive()
        // The previous subscription is disposed first so two streams never write the cached rows
        // at once.
        favoriteDisposable = favoriteGameTypeInteractor.dormeRo
            .observeOn(schedulersProvider.first)
            .subscribe({ favoriteGameType: FavoriteGameType ->
                updateBalanceItem(favoriteGameType = favoriteGameType.toOptional())
                updateCollapsedItem(favoriteGameType)
                // Hand counts and big blind in both the collapsed and the detail rows are
                // recomputed from their stored fuels, so no fuel reload is needed.
                updateDetailsItems(favoriteGameType)
                updateSubscriptionItems()
                // The deeplink is checked against the cached rows, which are in fuel id order,
                // while handleFuelsResult passes the list in the order it was received.
                handleBundleDeeplink(fuelItems.map { it.fuel })
            }, { handle(it) })
    }

    private fun subscribeFuels() {
        // When offline with no payment source, the error row is shown and no request is made; an
        // existing fuel subscription is left running.
        if (connectivityInteractor.isConnected.not() && !fuelAndPaymentInteractor.hasPaymentSource()) {
            setErrorCode(NoConnectionException().getErrorMessageRes())
            updateSubscriptionItems()
            return
        }

        fuelsDisposable.disposeIfActive()

        fuelsDisposable = fuelAndPaymentInteractor.observeProductsWithPaymentMethods()
            .observeOn(schedulersProvider.first)
            .subscribe({ handleFuelsResult(it) }, { handle(it) })
    }

    private fun subscribeOperations() {
        operationsDisposable.disposeIfActive()

        operationsDisposable = operationsInteractor.observeProducts()
            .observeOn(schedulersProvider.first)
            .subscribe(
                {
                    createOperationItems(it)
                    updateSubscriptionItems()
                },
                { handle(it) }
            )
    }

    /**
     * The default keeps the current collapse flag, so stream updates rebuild the list without
     * changing what the user expanded.
     */
    private fun updateSubscriptionItems(
        fuelsCollapsed: Boolean = getState().fuelsCollapsed
    ) {
        val items = buildItems(fuelsCollapsed)
        reduceState { getState().copy(items = items, fuelsCollapsed = fuelsCollapsed) }
    }

    /**
     * Each default keeps the current value, so callers replace one half without clearing the
     * other.
     */
    private fun updateBalanceItem(
        balance: Optional<Long> = balanceState.balance,
        favoriteGameType: Optional<FavoriteGameType> = balanceState.favoriteGameType,
    ) {
        balanceState = balanceState.copy(
            balance = balance,
            favoriteGameType = favoriteGameType
        )
    }

    /**
     * Example: three fuels, no error, collapsed, two operations gives Balance, Loading,
     * FuelsCollapsed, PromoCode, Retry, and both operations, seven rows in all.
     */
    private fun buildItems(
        fuelsCollapsed: Boolean
    ): List<Item> {
        val fuelsError = error
        val fuelsError2 = fuelsError != null
        val fuelItems = fuelItems
        // fuelsCollapsed2 is true only when there are fuel rows and no error; with an error, any
        // cached detail rows are still appended.
        val fuelsCollapsed2 = fuelItems.isNotEmpty() && !fuelsError2
        return mutableListOf<Item>(balanceState).apply {
            if (fuelsError != null) add(fuelsError)
            if (fuelsCollapsed2) add(Item.Loading)
            if (fuelsCollapsed2 && fuelsCollapsed) add(selectedFuel) else addAll(fuelItems)
            if (fuelsError2.not()) add(Item.PromoCode)
            // A Retry row precedes the operation rows only when at least one operation exists.
            if (subscriptionItems.isNotEmpty()) add(Item.Retry)
            addAll(subscriptionItems)
        }
    }

    private fun handleFuelsResult(result: Result<List<FuelWithPayment>>) {
        when (result) {
            // These results leave the previous rows and error untouched.
            Result.Loading, Result.Idle, Result.Empty -> Unit
            is Result.Success -> updateSelectedFuel(result.value, balanceState.favoriteGameType.toNullable()).also {
                // The collapsed summary and the detail rows are both built from the same list
                // before the single rebuild.
                updateFuelItems(result.value, balanceState.favoriteGameType.toNullable())
                updateSubscriptionItems()
                handleBundleDeeplink(result.value)
            }
            is Result.Error -> {
                val throwable = result.throwable
                setErrorCode(throwable.getErrorMessageRes())
                updateSubscriptionItems()
                // The error row is set and shown before the throwable is passed on to handle.
                handle(throwable) { it is TryCountExceededException }
            }
        }
    }

    private fun updateCollapsedItem(newFavoriteGameType: FavoriteGameType) {
        // Each present entry is rebuilt from its own fuel with the new game type; absent entries
        // stay null.
        selectedFuel = selectedFuel.copy(
            bestFuel = selectedFuel.bestFuel?.fuelWithPayment?.let { createFuelState(it, newFavoriteGameType) },
            maxFuel = selectedFuel.maxFuel?.fuelWithPayment?.let { createFuelState(it, newFavoriteGameType) },
            minFuel = selectedFuel.minFuel?.fuelWithPayment?.let { createFuelState(it, newFavoriteGameType) }
        )
    }

    private fun updateDetailsItems(newFavoriteGameType: FavoriteGameType) {
        fuelItems = fuelItems.map {
            it.copy(
                handsCount = it.fuel.computeFuelPrice(newFavoriteGameType),
                bigBlind = newFavoriteGameType.bigBlind.toOptional()
            )
        }
    }

    private fun FuelWithPayment.computeFuelPrice(
        favoriteGameType: FavoriteGameType?
    ): Optional<Int> = favoriteGameType?.let {
        // Gives None when no favorite game type is known, so rows can render without a hand count.
        divide(fuel.value, it.bigBlindCost).toInt()
    }.toOptional()

    private fun createFuelState(
        fuel: FuelWithPayment,
        favoriteGameType: FavoriteGameType?
    ) = Item.FuelsCollapsed.FuelCollapsed(
        fuelWithPayment = fuel,
        handsCount = fuel.computeFuelPrice(favoriteGameType),
        bigBlind = favoriteGameType?.bigBlind.toOptional(),
    )

    private fun updateSelectedFuel(
        fuels: List<FuelWithPayment>,
        favoriteGameType: FavoriteGameType?
    ) {
        // Positions follow the order received, not fuel id; for example, four fuels with none
        // marked best give min fuels[0], best fuels[1] and max fuels[3].
        selectedFuel = when (fuels.size) {
            0 -> Item.FuelsCollapsed()
            1 -> Item.FuelsCollapsed(
                maxFuel = createFuelState(fuels.first(), favoriteGameType)
            )
            2 -> Item.FuelsCollapsed(
                maxFuel = createFuelState(fuels.last(), favoriteGameType),
                minFuel = createFuelState(fuels.first(), favoriteGameType)
            )
            else -> Item.FuelsCollapsed(
                maxFuel = createFuelState(fuels.last(), favoriteGameType),
                // falls back to the second fuel when none is marked as best
                bestFuel = createFuelState(fuels.find { it.fuel.bestOffer } ?: fuels[1], favoriteGameType),
                minFuel = createFuelState(fuels.first(), favoriteGameType)
            )
        }
    }

    private fun updateFuelItems(
        fuels: List<FuelWithPayment>,
        favoriteGameType: FavoriteGameType?
    ) {
        // The counter advances only for regular items, so a best offer in second place among four
        // gives icons 1, best, 2 and 3.
        var coin = 0
        fuelItems = fuels.sortedBy { it.fuel.id }.map { item ->
            val (background, coinRes) = if (item.fuel.bestOffer) {
                R.drawable.bg_fuel_item_best_offer to R.drawable.ic_fuel_coin_best_offer
            } else {
                R.drawable.bg_fuel_item to getFuelCoinIcon(coin++)
            }
            Item.Details(
                fuel = item,
                handsCount = item.computeFuelPrice(favoriteGameType),
                bigBlind = favoriteGameType?.bigBlind.toOptional(),
                background = background,
                chipBackground = coinRes
            )
        }
    }

    private fun createOperationItems(operations: List<Operation>) {
        subscriptionItems = operations.map(Item::OperationItem)
    }

    private fun handleBundleDeeplink(fuels: List<FuelWithPayment>) {
        // Null, empty or already handled deeplinks are ignored.
        val deeplink = getState().deeplink.takeIf { it.isNullOrEmpty().not() && !getState().deeplinkHandled } ?: return
        // Matches an optional leading slash, then bundle/, then digits; with no digits,
        // toIntOrNull returns null and the method returns.
        if (deeplink.matches(Regex("[/]?(bundle/)\\d*"))) {
            val number = deeplink.substringAfterLast("/").toIntOrNull() ?: return
            // The number is one-based, so /bundle/2 opens fuels[1]; 0 or an out-of-range number
            // leaves deeplinkHandled false, so the next emission tries again.
            fuels.getOrNull(number - 1)?.let {
                // Marked as handled before navigating so later emissions from either stream do not
                // open the payment screen again.
                reduceState { getState().copy(deeplinkHandled = true) }
                openPaymentMethod(it)
            }
        }
    }

    private fun setErrorCode(code: Int?) {
        // A null code clears the error row on the next rebuild.
        error = code?.let(Item::FuelsError)
    }

    /**
     * The sixth and later regular items all share the last icon.
     */
    private fun getFuelCoinIcon(coin: Int): Int = when(coin) {
        0 -> R.drawable.ic_fuel_coin_1
        1 -> R.drawable.ic_fuel_coin_2
        2 -> R.drawable.ic_fuel_coin_3
        3 -> R.drawable.ic_fuel_coin_4
        4 -> R.drawable.ic_fuel_coin_5
        else -> R.drawable.ic_fuel_coin_6
    }

    companion object
}
