/*
 * Supplies the delegating list adapter with operation rows: it claims OperationItem entries and
 * inflates an operation row for each, which FuelViewHolder fills.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.fuel

import android.view.LayoutInflater
import android.view.ViewGroup

import app.list.adapter.DelegateListAdapter

import app.ui.binding.ItemOperationBinding

import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

internal class FuelDelegate : DelegateListAdapter<Item.OperationItem, Item, FuelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): FuelViewHolder {
        val binding = ItemOperationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FuelViewHolder(binding)
    }

    /**
     * This is only a type check, so every OperationItem is routed here, whatever its contents.
     */
    override fun matchesItem(item: Item): Boolean = item is Item.OperationItem

}
