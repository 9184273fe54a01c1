package z.adv.presentation.fragments.main.authorized.tabs.settings.root.adapters

import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback
import app.domain.pojo.settings.Mode

class SettingsRootAdapter(onClick: (mode: Mode) -> Unit) : BaseDelegateAdapter<Mode>(object : ItemDiffCallback<Mode>() {
    // Each mode is a single instance of its own type, so matching types means the same item
    override fun areEqual(oldItem: Mode, newItem: Mode): Boolean = oldItem::class.java == newItem::class.java
}) {
    init {
        // The click reports a position and the mode is looked up in items when the click happens,
        // so it matches the list as it stands then.
        addDelegate(delegatesManager, SettingsItemDelegate { position -> onClick(items[position]) })
    }
}
