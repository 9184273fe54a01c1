/*
 * Shows one payment method row and reports clicks by adapter position. The click listener is set
 * once when the holder is created. bind fills the icon, title and subtitle from the item's payment
 * type each time the holder is reused.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PaymentTypeItemBinding
import app.realmoney.payment.PaymentMethod
import app.list.adapter.BaseViewHolder
import io.talvaria.app.R

class PaymentMethodViewHolder(
    private val binding: PaymentTypeItemBinding,
    private val selected: (Int) -> Unit
) : BaseViewHolder<PaymentMethod>(binding.root) {

    init {
        // The holder is passed in so its position is read at click time, not when the holder is
        // created.
        binding.root.setOnClickListener { onItemClicked(this, it) }
    }

    // Clicks are ignored while animating or when the holder is no longer bound to a position.
    private fun onItemClicked(holder: PaymentMethodViewHolder, view: View) {
        if (!holder.animating) {
            val absoluteAdapterPosition = holder.adapterPosition
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                selected(absoluteAdapterPosition)
            }
        }
    }

    override fun bind(item: PaymentMethod) {
        binding.image.setImageResource(item.paymentType.iconRes)
        // Title and subtitle are found by id and skipped if the row layout has no such view.
        binding.root.findViewById<TextView>(R.id.paymentTitle)?.let {
            it.setText(item.paymentType.titleRes)
        }
        // The subtitle is shown only when the payment type provides one.
        binding.root.findViewById<TextView>(R.id.paymentSubtitle)?.let {
            item.paymentType.subtitleRes?.let { subtitle ->
                it.visibility = View.VISIBLE
                it.setText(subtitle)
            } ?: run {
                // Hiding and clearing stops a reused holder from still showing the subtitle of its
                // previous item.
                it.visibility = View.GONE
                it.text = ""
            }
        }
    }
}
