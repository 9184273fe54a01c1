/*
 * Diff callback base in which item identity defaults to equals unless areEqual is overridden.
 */
package app.list.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class ItemDiffCallback<I : Any> : DiffUtil.ItemCallback<I>() {

    protected open fun areEqual(old: I, new: I): Boolean {
        return old == new
    }

    override fun areItemsTheSame(oldItem: I, newItem: I): Boolean {
        return areEqual(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: I, newItem: I): Boolean = oldItem == newItem

    /**
     * A non-null payload on every content change makes bindings take the payload path.
     */
    override fun getChangePayload(oldItem: I, newItem: I) = Any()
}
