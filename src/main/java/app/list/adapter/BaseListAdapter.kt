package app.list.adapter

import androidx.paging.PagingDataAdapter

/**
 * Базовый класс для реализации адаптеров на базе [PagingDataAdapter]. Содержит поддержку передачи не
 * полного обновления вью холдера, но и переданных данных.
 */
abstract class BaseListAdapter<I : Any, VH : BaseViewHolder<I>> protected constructor(
    itemCallback: ItemDiffCallback<I>
) : PagingDataAdapter<I, VH>(itemCallback) {

    final override fun onBindViewHolder(viewHolder: VH, position: Int, payloads: List<Any>) {
        // getItem returns null for placeholders that have not loaded. Such holders stay unbound
        // and keep their previous content.
        getItem(position)?.let { item ->
            if (payloads.isEmpty()) {
                viewHolder.bind(item)
            } else {
                viewHolder.bindWithPayloads(item, payloads)
            }
        }
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let { data ->
            holder.bind(data)
        }
    }
}
