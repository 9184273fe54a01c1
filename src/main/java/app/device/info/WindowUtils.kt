/*
 * Measures screen and activity size in pixels, using current window metrics from Android R on and
 * the deprecated default display size before it. getScreenHeight returns the full bounds, while
 * getUsableHeight also subtracts top and bottom system bar and cutout insets, but only on R and
 * later; older releases get the plain display height.
 */
package app.device.info

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.WindowInsets
import android.view.WindowManager

fun Context.getWindowManager() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

fun WindowManager.getScreenWidth() =
    if (isAtLeastR())
        currentWindowMetrics.bounds.width()
    else
        defaultDisplaySize.x

fun WindowManager.getScreenHeight() =
    if (isAtLeastR())
        currentWindowMetrics.bounds.height()
    else
        defaultDisplaySize.y

fun WindowManager.getUsableHeight(): Int {
    if (isAtLeastR()) {
        val insets = currentWindowMetrics.windowInsets
        val cutoutInsets = insets.getInsetsIgnoringVisibility(
            WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars() or WindowInsets.Type.displayCutout()
        )
        // For example, bounds 2400 high with a 100 top inset and a 150 bottom inset give 2150.
        val verticalInsets = cutoutInsets.top + cutoutInsets.bottom
        return currentWindowMetrics.bounds.height() - verticalInsets
    }
    return defaultDisplaySize.y
}
fun Activity.getActivityHeight() = windowManager.getScreenHeight()

/**
 * Point filled by the pre-R display getter; only the older-release branches read it.
 */
private val WindowManager.defaultDisplaySize
    get() = Point().also { defaultDisplay.getSize(it) }

fun Activity.getActivityWidth() = windowManager.getScreenWidth()

// Unwraps ContextWrappers until an Activity is found; any other context yields null
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
