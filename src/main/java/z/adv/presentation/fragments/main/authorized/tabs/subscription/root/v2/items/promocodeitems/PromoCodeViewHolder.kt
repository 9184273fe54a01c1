/*
 * Promo code row with fixed layout content that forwards taps on its promocode view to the
 * callback. bind has nothing to fill, so the listener is set once in init.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.promocodeitems

import app.list.adapter.BaseViewHolder
import app.ui.binding.SubscriptionPromocodeItemBinding
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class PromoCodeViewHolder(
  binding : SubscriptionPromocodeItemBinding,
  private val onPromoCodeClick : () -> Unit
) : BaseViewHolder<Item.PromoCode>(binding.root) {

  override fun bind(item : Item.PromoCode) {}

  init {
    binding.promocode.setOnClickListener {
      onPromoCodeClick()
    }
  }

}
