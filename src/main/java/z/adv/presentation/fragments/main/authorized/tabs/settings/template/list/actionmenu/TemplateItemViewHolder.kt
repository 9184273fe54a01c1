/*
 * Shows one selectable template row and the popup of actions for it. Row taps go to onClick. Taps
 * on the more icon go to onMoreClick and then open a TemplateActionsPopup anchored to the row. A
 * shared actionStateAccessor flag lets only one popup open at a time; it is set when a popup opens
 * and cleared when it is dismissed. bind must run before any tap, because it sets canEdit, which
 * picks the popup variant and its height.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.list.actionmenu

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TemplateItemBinding
import app.alert.model.SelectableItem
import app.list.adapter.BaseViewHolder
import app.ui.extensions.preventDoubleClick
import app.ui.template.TemplateActionsPopup
import app.android.ui.dpToPx
import app.device.info.isAtLeastR
import app.device.info.getWindowManager
import app.domain.pojo.template.Template
import app.domain.pojo.template.TemplateAction
import z.adv.presentation.fragments.core.insets.navigationBarHeight

class TemplateItemViewHolder(
    private val binding: TemplateItemBinding,
    private val onClick: ((position: Int) -> Unit),
    private val onMoreClick: ((position: Int) -> Unit),
    private val onActionClick: ((position: Int, action: TemplateAction) -> Unit),
    private val actionStateAccessor: SelectionListenerBase
)
    : BaseViewHolder<SelectableItem<Template>>(binding.root) {

    /**
     * Set again on every bind, so a popup always matches the last item bound to this holder.
     */
    private var canEdit: Boolean = false

    init {
        setupItemListener(binding)
    }

    private fun setupItemListener(binding: TemplateItemBinding) = with(binding) {
        root.setOnClickListener {
            // Taps are ignored while the holder animates or has no adapter position, so callbacks
            // never get a stale index.
            if (this@TemplateItemViewHolder.animating) return@setOnClickListener
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onClick(position)
        }
        setupActionIconListener(binding)
    }

    private fun setupActionIconListener(binding: TemplateItemBinding) = with(binding) {
        iconMore.setOnClickListener { view ->
            if (animating) return@setOnClickListener
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // Only one action popup may be open at a time
            if (actionStateAccessor.isActive) return@setOnClickListener
            // The flag is set before the popup is shown, so a second tap on any row sharing this
            // accessor is rejected until the dismiss listener clears it.
            actionStateAccessor.isActive = true
            view.preventDoubleClick()
            onMoreClick(position)
            val root = root
            // The whole row, not the icon, is the anchor, so the offsets below are measured
            // against the row's size.
            showActionPopup(position, root)
        }
    }

    // Checks whether a popup of the given height (in dp) fits between this view's top and the navigation bar
    private fun View.hasSpaceBelow(viewHeight: Int): Boolean {
        val rect = Rect()
        this.getGlobalVisibleRect(rect)
        val displayMetrics = DisplayMetrics()
        // Real metrics include the system bars, so the navigation bar height is subtracted
        // afterwards.
        if (isAtLeastR()) {
            context.display?.getRealMetrics(displayMetrics)
        } else {
            context.getWindowManager().defaultDisplay.getRealMetrics(displayMetrics)
        }
        val viewHeightPx = dpToPx(viewHeight)
        val verticalMargins = dpToPx(16)
        val totalHeight = viewHeightPx + verticalMargins
        val topPadding = dpToPx(8)
        val navigationBarHeight = navigationBarHeight
        val screenBottom = displayMetrics.heightPixels - navigationBarHeight
        // Example at density 3: heightPixels 2400 minus a 126 px bar gives 2274; a rect.top of
        // 1800 plus 24 gives 1824, leaving 450 px; an editable popup needs 537 + 48 = 585 px, so
        // this returns false.
        return screenBottom - (rect.top + topPadding) >= totalHeight
    }

    private fun showActionPopup(position: Int, target: View) {
        val popupWindow = TemplateActionsPopup(
            canEdit = canEdit,
            anchorView = target,
            onActionClick = { action -> onActionClick(position, action) }
        )
        val (xOffset: Int, yOffset: Int) = computePopupOffset(
            target = target,
            isEditable = canEdit
        )
        // The offset is negated, so a positive yOffset lifts the popup up from the anchor's bottom
        // edge.
        popupWindow.showAsDropDown(
            target, xOffset, -yOffset, Gravity.NO_GRAVITY
        )
        popupWindow.setOnDismissListener {
            if (animating) return@setOnDismissListener
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnDismissListener
            actionStateAccessor.isActive = false
        }
    }

    private fun computePopupOffset(
        target: View, isEditable: Boolean
    ): Pair<Int, Int> {
        // Popup heights in dp; the editable variant is the taller one.
        val popupHeight: Int = if (isEditable) 179 else 134
        val hasSpaceBelow: Boolean = target.hasSpaceBelow(popupHeight)
        val popupWidth = 176
        val edgeOffset = 16
        val anchorWidth: Int = target.measuredWidth
        val popupWidthPx: Int = target.dpToPx(popupWidth)
        val edgeOffsetPx: Int = target.dpToPx(edgeOffset)
        // Right-aligns the popup 16dp in from the anchor's right edge; at density 3 a 1080 px row
        // gives 1080 - 528 - 48 = 504.
        val xOffset: Int = anchorWidth - popupWidthPx - edgeOffsetPx
        // Shown below the anchor when it fits, otherwise above it
        val yOffset: Int = if (hasSpaceBelow) {
            // A 180 px row gives 156, placing the popup top 8dp below the row top; otherwise the
            // whole popup height plus 8dp is lifted above.
            val finalHeight: Int = target.measuredHeight
            finalHeight - target.dpToPx(8)
        } else {
            val popupHeightPx: Int = target.dpToPx(popupHeight)
            popupHeightPx + target.dpToPx(8)
        }
        return (xOffset to yOffset)
    }

    override fun bind(item: SelectableItem<Template>) {
        // The same flag also decides whether the body note is visible.
        canEdit = item.item.isEditable
        binding.title.text = item.item.name
        binding.icon.isChecked = item.selected
        binding.body.visibility = if (item.item.isEditable) View.VISIBLE else View.GONE
    }

    companion object {

    }

    // Local-only templates (the default and the game one) are the ones offered Save instead of
    // apply-to-farm, and show the body note.
    private val Template.isEditable get() = isTemporary || isDefault
}
