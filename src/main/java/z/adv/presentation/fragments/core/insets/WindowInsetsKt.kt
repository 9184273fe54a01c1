/*
 * Extension helpers that pass status and navigation bar insets from AndroidX WindowInsetsCompat to
 * a callback, read the navigation bar height, and hide the keyboard and navigation bar. Both
 * listeners return the insets unchanged, so child views still receive them.
 */
package z.adv.presentation.fragments.core.insets

import android.view.View
import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.device.info.isAtLeastR

fun View.setStatusBarInsetsListener(
    listener: (Insets) -> Unit
) {
    // This replaces any insets listener already set on the view.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        applyStatusBarInsets(listener, view, windowInsets)
    }
}

fun View.setStatusAndNavBarInsetsListener(
    listener: (Insets) -> Unit
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        applyStatusAndNavInsets(listener, view, windowInsets)
    }
}

fun View.hideNavigationAndKeyboard() {
    ViewCompat.getWindowInsetsController(this)
        ?.hide(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime())
}

val View.navigationBarHeight: Int
    get() = when {
        // Both branches read the bottom navigation inset, and return 0 when no root insets are
        // available, such as before the view is attached.
        isAtLeastR() -> rootWindowInsets?.getInsets(WindowInsets.Type.navigationBars())?.bottom ?: 0
        else -> ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
    }

fun View.hideKeyboard() {
    ViewCompat.getWindowInsetsController(this)
        ?.hide(WindowInsetsCompat.Type.ime())
}

private fun applyStatusBarInsets(
    listener: (Insets) -> Unit,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
    listener.invoke(insets)
    return windowInsets
}

private fun applyStatusAndNavInsets(
    listener: (Insets) -> Unit,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
    val navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

    // Example: status bar (0,63,0,0) with navigation bar (0,0,0,126) gives (0,63,0,126). A side
    // navigation bar (0,0,126,0) gives a right inset of 126, because left and right take the
    // larger of the two.
    val insets = Insets.of(
        maxOf(statusBarInsets.left, navigationBarInsets.left),
        statusBarInsets.top,
        maxOf(statusBarInsets.right, navigationBarInsets.right),
        navigationBarInsets.bottom
    )
    listener.invoke(insets)
    return windowInsets
}
