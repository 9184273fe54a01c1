/*
 * A full-width popup window that shows a tab hint with an icon, a text, a close button and an
 * arrow pointing at an anchor view. showTab inflates and fills the content, then posts
 * showAtAnchor to the anchor. showAtAnchor places the arrow horizontally under the anchor and
 * drops the popup down with a vertical offset built from two dimensions. The close button
 * dismisses the window before the caller's onCloseClick runs.
 */
package z.adv.presentation.core.widgets

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams
import androidx.core.widget.PopupWindowCompat
import app.device.info.getActivity
import app.device.info.getActivityWidth
import app.device.info.isAtLeastN
import app.android.ui.dimenPx
import io.talvaria.app.R

/**
 * The width is the activity's width, so construction throws if the context has no activity.
 */
class TabPopupWindow(
    context: Context,
    private val onCloseClick: () -> Unit,
) : PopupWindow(
    context.getActivity()!!.getActivityWidth(),
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    private fun onCloseClicked(view: View) {
        dismiss()
        onCloseClick()
    }

    /**
     * A fresh content view is inflated on every call, replacing any earlier one.
     */
    fun showTab(
        anchor: View,
        @DrawableRes icon: Int,
        @StringRes text: Int,
    ) {
        contentView = LayoutInflater.from(anchor.context)
            .inflate(R.layout.popup_tab, null)
            .apply {
                findViewById<View>(R.id.popupClose)
                    .setOnClickListener(::onCloseClicked)
                findViewById<ImageView>(R.id.popupIcon)
                    .setImageResource(icon)
                findViewById<TextView>(R.id.popupText)
                    .setText(text)
            }
        // The popup may overlap its anchor, and the vertical offset from calculateVerticalOffset
        // then moves it.
        PopupWindowCompat.setOverlapAnchor(this, true)
        // Posting waits for the anchor's next pass, when its width and window location are known,
        // and both are needed by positionArrow.
        anchor.post { showAtAnchor(anchor) }
    }

    private fun showAtAnchor(anchor: View) {
        val arrow = contentView.findViewById<ImageView>(R.id.popupArrow)
        positionArrow(arrow, anchor)
        // The sign of the vertical offset depends on isAtLeastN(): negative when it returns true,
        // positive otherwise.
        val offsetY = if (isAtLeastN()) {
            -anchor.context.calculateVerticalOffset()
        } else {
            anchor.context.calculateVerticalOffset()
        }
        showAsDropDown(anchor, 0, offsetY, Gravity.CENTER)
    }

    private fun Context.calculateVerticalOffset(): Int {
        val localAnchorHeight = dimenPx(R.dimen.popup_tab_height)
        val localArrowHeight = dimenPx(R.dimen.popup_tab_arrow_height)
        // For example, a tab height of 40 px and an arrow height of 10 px give 45.
        return localAnchorHeight + localArrowHeight / 2
    }

    // Centers the arrow under the anchor, taking the popup's own horizontal shift into account.
    private fun positionArrow(arrow: ImageView, anchor: View) {
        val windowCenterOffset = calculateArrowOffset(anchor)
        val arrowWidth = arrow.drawable.intrinsicWidth
        // Example: anchor width 100, arrow width 20 and popup offset -50 give 40 + 50 = 90, a left
        // margin that puts the arrow's centre over the anchor's centre.
        val arrowX = (anchor.width - arrowWidth) / 2 - windowCenterOffset
        arrow.updateLayoutParams {
            (this as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(arrowX, topMargin, rightMargin, bottomMargin)
            }
        }
    }

    // Horizontal offset of the popup relative to the anchor, kept inside the visible display frame.
    private fun calculateArrowOffset(anchor: View): Int {
        val visibleFrame = Rect()
        anchor.getWindowVisibleDisplayFrame(visibleFrame)
        val visibleWidth = visibleFrame.right - visibleFrame.left
        val anchorPos = IntArray(2)
        anchor.getLocationInWindow(anchorPos)
        // Negative when the popup is wider than the anchor; it centres the popup on the anchor.
        val offset = (anchor.width - width) / 2
        val x = anchorPos[0] + offset
        // Example: anchor at x=50 and width 100, popup width 1000, frame 0..1080. offset = -450, x
        // = -400, which overflows on the left only, so the result is 0 - 50 = -50.
        val visibleRight = x + width > visibleWidth
        val visibleLeft = x < visibleFrame.left
        val contentAlignToLeftOfAnchor = visibleRight && !visibleLeft
        // If the popup overflows on the right only, it is aligned to the frame's right edge. If it
        // overflows on the left, it is aligned to the frame's left edge, even when it overflows on
        // both sides.
        return if (contentAlignToLeftOfAnchor) {
            visibleWidth - width - anchorPos[0]
        } else if (visibleLeft) {
            visibleFrame.left - anchorPos[0]
        } else {
            offset
        }
    }
}
