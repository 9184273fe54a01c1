/*
 * Creates language rows. It inflates LanguageItemBinding without attaching it to the parent,
 * because RecyclerView attaches the row itself. It then gives each new view holder the index-based
 * click callback.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.alert.model.SelectableItem
import app.domain.pojo.settings.Language
import app.list.adapter.AlwaysMatchingDelegate
import app.ui.binding.LanguageItemBinding

class LanguageItemDelegate(private val onClick: (index: Int) -> Unit) :
        AlwaysMatchingDelegate<SelectableItem<Language>, LanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): LanguageViewHolder {
        val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding, onClick)
    }

}
