/*
 * View helpers that resize or re-margin a view from resources, and that briefly disable a view
 * after a click. The layout setters return early when the target is already in place, so repeated
 * calls skip a layout request.
 */
package app.ui.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import app.android.ui.dimenPx
import app.domain.pojo.settings.IconSettings

fun View.setTopMarginRes(@DimenRes marginRes: Int) {
    val top = context.dimenPx(marginRes)
    // Layout params without margins count as a top margin of 0, and the write below then leaves
    // them unchanged.
    if (((this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) == top) return

    val params = this.layoutParams
    (params as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(it.leftMargin, top, it.rightMargin, it.bottomMargin)
    }
    this.layoutParams = params
}

fun View.setSizeFromSettings(settings: IconSettings) {
    val ivWidthPx = context.dimenPx(settings.size.width)
    val ivHeightPx = context.dimenPx(settings.size.height)

    // This compares the laid-out size, which is 0 before the first layout, so an early call always
    // writes the params.
    if (this.width == ivWidthPx && this.height == ivHeightPx) return

    val params = this.layoutParams.apply {
        width = ivWidthPx
        height = ivHeightPx
    }
    this.layoutParams = params
}

fun View.preventDoubleClick(delayMillis: Long = 250) {
    isEnabled = false
    // The view is re-enabled by a runnable posted to it 250 ms later by default.
    postDelayed({ isEnabled = true }, delayMillis)
}
