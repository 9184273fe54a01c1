/*
 * ViewHolder base that exposes the item view's context and a bind contract.
 */
package app.list.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected val context: Context = itemView.context

    var animating: Boolean = false

    /**
     * Payload binds fall back to a full bind unless overridden.
     */
    open fun bindWithPayloads(item: T, payloads: List<Any>) {
        bind(item)
    }

    abstract fun bind(item: T)
}
