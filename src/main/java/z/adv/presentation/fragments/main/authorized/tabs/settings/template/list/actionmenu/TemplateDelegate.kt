/*
 * Creates a view holder for each selectable template row by inflating TemplateItemBinding. It
 * hands every holder the same position-based click callbacks and the same selection accessor
 * instance, so all rows share one isActive flag.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.list.actionmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import app.alert.model.SelectableItem
import app.ui.binding.TemplateItemBinding
import app.list.adapter.AlwaysMatchingDelegate
import app.domain.pojo.template.Template
import app.domain.pojo.template.TemplateAction

/**
 * Callbacks receive only an adapter position; TemplatesAdapter maps it back to the clicked item.
 */
class TemplateDelegate(
    private val onClick: (position: Int) -> Unit,
    private val onMoreClick: (position: Int) -> Unit,
    private val onActionClick: (position: Int, action: TemplateAction) -> Unit,
    private val actionStateAccessor: SelectionListenerBase
) : AlwaysMatchingDelegate<SelectableItem<Template>, TemplateItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TemplateItemViewHolder {
        // Passing parent with attachToRoot false gives the row parent's layout params without
        // adding it to parent, leaving attachment to the list.
        return TemplateItemViewHolder(
            binding = TemplateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = onClick,
            onMoreClick = onMoreClick,
            onActionClick = onActionClick,
            actionStateAccessor = actionStateAccessor
        )
    }

}
