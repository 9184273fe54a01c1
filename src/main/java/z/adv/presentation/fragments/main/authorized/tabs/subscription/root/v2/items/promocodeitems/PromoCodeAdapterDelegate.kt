/*
 * Supplies the list adapter with the promo code row. It inflates the row's layout, gives the
 * holder the click callback, and claims only Item.PromoCode items.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.promocodeitems

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.DelegateListAdapter
import app.ui.binding.SubscriptionPromocodeItemBinding
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class PromoCodeAdapterDelegate(
  private val onPromoCodeClick : () -> Unit
) : DelegateListAdapter<Item.PromoCode, Item, PromoCodeViewHolder>() {

  override fun onCreateViewHolder(parent : ViewGroup) : PromoCodeViewHolder {
    val binding = SubscriptionPromocodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return PromoCodeViewHolder(binding, onPromoCodeClick)
  }

  /**
   * Matching is by type alone, so every PromoCode item gets this row whatever its contents.
   */
  override fun matchesItem(item : Item) = item is Item.PromoCode
}
