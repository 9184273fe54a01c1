/*
 * Shows a fixed-width popup menu of template actions under an anchor view and reports the tapped
 * action to a callback. The init block inflates the layout, wires every row and sets window
 * options, so the popup is ready as soon as it is built. canEdit chooses between the Save row and
 * the Apply row, so at most one of the two is visible. Every row click goes through
 * dispatchAction, which calls the callback and then closes the popup.
 */
package app.ui.template

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isGone
import app.android.ui.dpToPx
import io.talvaria.app.R
import app.domain.pojo.template.TemplateAction

/**
 * The width is 176 dp converted to pixels using the anchor view, and the height wraps the inflated
 * content.
 */
class TemplateActionsPopup(
    private val canEdit: Boolean,
    private val anchorView: View,
    private val onActionClick: (TemplateAction) -> Unit,
) : PopupWindow(
    anchorView.dpToPx(176),
    ViewGroup.LayoutParams.WRAP_CONTENT,
) {
    init {
        // The content must be set before the popup is shown, so it is built here rather than on
        // demand.
        contentView = createContentView()
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun createContentView(): View {
        return LayoutInflater.from(anchorView.context)
            .inflate(R.layout.layout_template_actions, null)
            .also(::bindActions)
    }

    private fun bindActions(contentView: View) {
        // Each lookup uses a safe call, so a row missing from the layout is skipped without an
        // error.
        contentView.findViewById<View>(R.id.templateActionSave)?.apply {
            isGone = !canEdit
            setOnClickListener {
                dispatchAction(TemplateAction.SAVE)
            }
        }
        contentView.findViewById<View>(R.id.templateActionApplyToFarm)?.apply {
            isGone = canEdit
            setOnClickListener {
                dispatchAction(TemplateAction.APPLY_TO_TEMPLATE)
            }
        }
        contentView.findViewById<View>(R.id.templateActionEdit)?.setOnClickListener {
            dispatchAction(TemplateAction.EDIT)
        }
        contentView.findViewById<View>(R.id.templateActionRename)?.setOnClickListener {
            dispatchAction(TemplateAction.RENAME)
        }
        contentView.findViewById<View>(R.id.templateActionDelete)?.setOnClickListener {
            dispatchAction(TemplateAction.DELETE)
        }
    }

    /**
     * The callback runs before dismiss, so the handler sees the popup still open and can rely on
     * it closing afterwards.
     */
    private fun dispatchAction(action: TemplateAction) {
        onActionClick(action)
        dismiss()
    }

    companion object
}
