/*
 * List adapter for picking a language, where each row is a SelectableItem<Language>. Two rows
 * count as the same item when their language codes match. The delegate reports a row index, and
 * the adapter maps it back to the Language that it passes to onClick.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language.adapter

import app.alert.model.SelectableItem
import app.domain.pojo.settings.Language
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

class LanguageAdapter(private val onClick: (Language) -> Unit) :
        BaseDelegateAdapter<SelectableItem<Language>>(object : ItemDiffCallback<SelectableItem<Language>>() {
            override fun areItemsTheSame(oldItem: SelectableItem<Language>, newItem: SelectableItem<Language>): Boolean {
                return oldItem.item.code == newItem.item.code
            }
        }) {
    init {
        addDelegate(delegatesManager, LanguageItemDelegate { index ->
            onClick(items[index].item)
        })
    }
}
