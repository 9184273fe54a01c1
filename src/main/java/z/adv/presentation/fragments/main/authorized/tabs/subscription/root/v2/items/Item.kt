/*
 * Defines a sealed set of subscription list entries, so a when over Item can cover every case.
 * Data classes carry balance, fuel details, collapsed fuels, errors and operations, and singleton
 * objects mark the loading, retry, history, empty and promo-code rows.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items

import app.game.FavoriteGameType
import app.realmoney.payment.FuelWithPayment
import app.realmoney.payment.Operation
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional

sealed class Item {

    /**
     * Both fields default to None, so Balance() needs no arguments.
     */
    data class Balance(
        val balance: Optional<Long> = None,
        val favoriteGameType: Optional<FavoriteGameType> = None
    ) : Item()

    data class Details(
        val fuel: FuelWithPayment,
        val handsCount: Optional<Int>,
        val bigBlind: Optional<Double>,
        val background: Int,
        val chipBackground: Int
    ) : Item() {
        companion object
    }

    /**
     * Loading, Retry, History, Empty and PromoCode carry no data, so each is one shared instance.
     */
    object Loading : Item()

    object Retry : Item()

    object History : Item()

    object Empty : Item()

    object PromoCode : Item()

    /**
     * Each of the three slots defaults to null, so any subset of the min, best and max fuels can
     * be given.
     */
    data class FuelsCollapsed(
        val minFuel: FuelCollapsed? = null,
        val bestFuel: FuelCollapsed? = null,
        val maxFuel: FuelCollapsed? = null,
    ) : Item() {
        data class FuelCollapsed(val fuelWithPayment: FuelWithPayment, val handsCount: Optional<Int>, val bigBlind: Optional<Double>)
    }

    data class FuelsError(val errorHint: Int) : Item()

    data class OperationItem(
        val value: Operation
    ) : Item()
}
