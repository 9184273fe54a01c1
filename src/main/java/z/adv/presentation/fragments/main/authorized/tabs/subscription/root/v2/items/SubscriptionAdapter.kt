/*
 * Drives the subscription screen list: a delegate-based adapter that diffs Item values with a
 * custom callback and gives each item to whichever registered delegate claims it. The constructor
 * lambdas are the screen's click handlers, and each one goes to the delegate that draws the
 * matching row, so the adapter itself holds no click logic. The diff callback decides which old
 * and new rows count as the same slot, and for balance and loading rows it supplies a marker
 * payload object.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items

import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback
import app.realmoney.payment.FuelWithPayment
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.fuel.FuelDelegate
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.fuel.FuelAdapter
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.fuelitems.FuelAdapterDelegate
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.handsinfo.HandsInfoDelegate
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.handsinfo.HandsInfoPlaceholder
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.history.HistoryDelegate
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.placeholder.PlaceholderAdapter
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.placeholder.Placeholders
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.promocodeitems.PromoCodeAdapterDelegate
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.retry.RetryAdapter

class SubscriptionAdapter(
    onBuyInCoinsClick: () -> Unit,
    onPromoCodeClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onFuelClick: (FuelWithPayment) -> Unit,
    onReloadFuelsClick: () -> Unit,
    onHandsInfoClick: () -> Unit
) : BaseDelegateAdapter<Item>(
    object : ItemDiffCallback<Item>() {
        /**
         * A Balance pair yields the HandsInfoPlaceholder object and a Loading pair yields
         * Placeholders; any other pair gets a fresh Any(), which equals no other object.
         */
        override fun getChangePayload(oldItem: Item, newItem: Item): Any =
            when {
                oldItem is Item.Balance && newItem is Item.Balance -> HandsInfoPlaceholder
                oldItem is Item.Loading && newItem is Item.Loading -> Placeholders
                else -> Any()
            }

        /**
         * Balance, Loading, History and Retry rows carry no key, so any two of the same kind
         * match; operation rows match on value.id, details on fuel.fuel.id, collapsed fuels only
         * on full equality, and fuel errors only when errorHint is the very same instance.
         */
        override fun areEqual(oldItem: Item, newItem: Item) =
            oldItem is Item.Balance && newItem is Item.Balance ||
                    oldItem is Item.Loading && newItem is Item.Loading ||
                    oldItem is Item.History && newItem is Item.History ||
                    oldItem is Item.Retry && newItem is Item.Retry ||
                    oldItem is Item.OperationItem && newItem is Item.OperationItem && oldItem.value.id == newItem.value.id ||
                    oldItem is Item.FuelsCollapsed && newItem is Item.FuelsCollapsed && oldItem == newItem ||
                    oldItem is Item.Details && newItem is Item.Details && oldItem.fuel.fuel.id == newItem.fuel.fuel.id ||
                    oldItem is Item.FuelsError && newItem is Item.FuelsError && oldItem.errorHint === newItem.errorHint
    }
) {
    init {
        // Each delegate receives the callback for the row it draws; FuelAdapterDelegate and
        // FuelAdapter share onFuelClick.
        delegatesManager.apply {
            addDelegate(HandsInfoDelegate(onHandsInfoClick))
            addDelegate(PlaceholderAdapter())
            addDelegate(PromoCodeAdapterDelegate(onPromoCodeClick))
            addDelegate(HistoryDelegate(onHistoryClick))
            addDelegate(FuelDelegate())
            addDelegate(FuelAdapterDelegate(onFuelClick))
            addDelegate(FuelAdapter(onFuelClick))
            addDelegate(RetryAdapter(onReloadFuelsClick))
        }
    }
}
