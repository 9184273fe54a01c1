/*
 * Shows selectable templates through one TemplateDelegate. The delegate reports clicks by
 * position, and the adapter's wrapper lambdas look up items[position] to pass callers the Template
 * itself, plus its selected flag for action clicks, while the more click drops the position.
 * Diffing treats entries with equal template ids as the same item.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.list.actionmenu

import app.alert.model.SelectableItem
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback
import app.domain.pojo.template.Template
import app.domain.pojo.template.TemplateAction

class TemplatesAdapter(
    onClick: (adapterPosition: Template) -> Unit,
    onMoreClick: () -> Unit,
    onActionClick: (item: Template, isSelected: Boolean, action: TemplateAction) -> Unit,
    actionStateAccessor: SelectionListenerBase
) : BaseDelegateAdapter<SelectableItem<Template>>(
    object : ItemDiffCallback<SelectableItem<Template>>() {
        // Items are matched by template id
        override fun areEqual(
            oldItem: SelectableItem<Template>,
            newItem: SelectableItem<Template>
        ): Boolean {
            return oldItem.item.id == newItem.item.id
        }
    }
) {

    init {
        delegatesManager.addDelegate(
            TemplateDelegate(
                onClick = {
                    onClick(items[it].item)
                },
                onMoreClick = { onMoreClick() },
                onActionClick = { position, action ->
                    items[position].run {
                        // For example, an action tapped at position 2 passes items[2].item,
                        // items[2].selected and that action.
                        onActionClick(item, selected, action)
                    }
                },
                actionStateAccessor = actionStateAccessor
            )
        )
    }

}
