package app.list.adapter

/**
 * Делегат, который подходит для любого элемента списка
 */
abstract class AlwaysMatchingDelegate<I : Any, VH : BaseViewHolder<I>> :
    DelegateListAdapter<I, I, VH>() {

    /**
     * Matches every item, so delegates checked after this one never receive items.
     */
    final override fun matchesItem(item: I): Boolean = true
}
