/*
 * Creates the view holder for each offer row. It inflates the fuel item layout against the list's
 * parent and passes on the position callback it was given.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v1.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FuelItemBinding
import app.realmoney.payment.FuelWithPayment
import app.alert.model.SelectableItem
import app.list.adapter.AlwaysMatchingDelegate

class BestOfferDelegate(
    private val onClick: (position: Int) -> Unit
) : AlwaysMatchingDelegate<SelectableItem<FuelWithPayment>, BestOfferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): BestOfferViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view is not attached to parent here, because RecyclerView adds row views itself when
        // it lays them out.
        val view = FuelItemBinding.inflate(layoutInflater, parent, false)
        return BestOfferViewHolder(
            binding = view,
            onClick = onClick
        )
    }
}
