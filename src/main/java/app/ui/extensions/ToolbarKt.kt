package app.ui.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.android.ui.dimenPx
import app.ui.binding.ToolbarItemBinding
import io.talvaria.app.R

/**
 * Sets toolbar title from resource
 * @param titleRes title string resource
 * @param isBackVisible is back button visible
 * @param onBack action to be executed on back button click
 */
@Suppress("KDocMissingDocumentation")
fun View.setToolbarTitleRes(
    titleRes: Int,
    isBackVisible: Boolean = true,
    onBack: (() -> Unit)? = null,
) {
    setToolbarTitle(context.getString(titleRes), isBackVisible, onBack)
}

/**
 * Adds action to toolbar menu
 * @param iconRes icon resource
 * @param onClick action to be executed on action click
 * @param block additional setup applied to the action binding
 */
@Suppress("KDocMissingDocumentation")
fun View.addToolbarAction(
    iconRes: Int,
    onClick: ((View) -> Unit)? = null,
    block: ToolbarItemBinding.() -> Unit = {},
) {
    // Does nothing if this view has no toolbarActionsContainer.
    findViewById<LinearLayout>(R.id.toolbarActionsContainer)?.let { actionsContainer ->
        ToolbarItemBinding
            .inflate(LayoutInflater.from(context))
            .apply {
                // The defaults are set first, so block can override the icon, click handler or
                // layout params before the item is added.
                root.apply {
                    setImageResource(iconRes)
                    setOnClickListener { onClick?.invoke(it) }
                    // Each action is a square of item_toolbar_size with item_toolbar_margin before
                    // it.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        context.dimenPx(R.dimen.item_toolbar_size),
                        context.dimenPx(R.dimen.item_toolbar_size),
                    ).apply {
                        marginStart = context.dimenPx(R.dimen.item_toolbar_margin)
                    }
                }
            }.apply(block)
            .also { actionsContainer.addView(it.root) }
    }
}

@Suppress("KDocMissingDocumentation")
fun View.setToolbarTitle(
    title: String,
    isBackVisible: Boolean,
    onBack: (() -> Unit)?,
) {
    // A missing title or back view is skipped silently.
    findViewById<TextView>(R.id.toolbarTitle)?.setText(title)

    findViewById<View>(R.id.toolbarBack)?.apply {
        isVisible = isBackVisible
        // The listener is always set; with a null onBack, a click does nothing.
        setOnClickListener { onBack?.invoke() }
    }
}
