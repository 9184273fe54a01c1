/*
 * Adapter delegate base: matchesItem alone decides the view type, and binding routes to bind or
 * bindWithPayloads.
 */
package app.list.adapter

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

abstract class DelegateListAdapter<I : T, T : Any, VH : BaseViewHolder<I>> : AbsListItemAdapterDelegate<I, T, VH>() {

    protected abstract fun matchesItem(item: T): Boolean

    /**
     * List and position are ignored, so matching depends on the item only.
     */
    final override fun isForViewType(item: T, items: MutableList<T>, position: Int): Boolean {
        return matchesItem(item)
    }

    final override fun onBindViewHolder(item: I, viewHolder: VH, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            viewHolder.bind(item)
        } else {
            viewHolder.bindWithPayloads(item, payloads)
        }
    }
}
