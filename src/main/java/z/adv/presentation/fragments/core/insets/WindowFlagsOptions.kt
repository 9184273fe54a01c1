/*
 * Applies one immutable set of system-bar options to an Android Window: bar colors, light or dark
 * icon appearance, translucency, hiding, and sticky immersive behavior. applyTo is the only public
 * entry point, and it runs the private helpers in a fixed order. API R and later use
 * WindowInsetsController calls, while older versions use deprecated systemUiVisibility bits and
 * window flags. applyBarColors skips any bar marked translucent, so that bar keeps the transparent
 * color or flag set by applyTranslucentBars. When a bar is hidden and isImmersive is set, colors
 * are not applied at all.
 */
package z.adv.presentation.fragments.core.insets

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import app.android.ui.getColorCompat
import app.device.info.isAtLeastMarshmallow
import app.device.info.isAtLeastO
import app.device.info.isAtLeastR
import io.talvaria.app.R

data class WindowFlagsOptions(
    @ColorRes val statusBarColorRes: Int = R.color.status_bar,
    @ColorRes val navigationBarColorRes: Int = R.color.navigation_bar,
    val isLightStatusBar: Boolean = false,
    val isLightNavigationBar: Boolean = false,
    val isTranslucentStatusBar: Boolean = false,
    val isTranslucentNavigationBar: Boolean = false,
    val isStatusBarHidden: Boolean = false,
    val isNavBarHidden: Boolean = false,
    val isImmersive: Boolean = false
) {

    // ---- Immersive mode ----

    private fun applyImmersiveStickyBehavior(
        window: Window,
        decor: Window
    ) {
        // applyTo passes the same window as both parameters. On R and later, hidden bars reappear
        // briefly on swipe. Older versions OR a raw constant into the existing visibility bits,
        // keeping the bits set earlier in applyTo.
        if (isAtLeastR()) {
            decor.insetsController?.systemBarsBehavior =
                android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or 0x00001000
        }
    }

    // ---- Flags helpers ----

    private fun applyBarColors(window: Window) {
        if (!isTranslucentStatusBar) {
            // Content is laid out behind the bars on R and later, so views must apply insets
            // themselves, for example through the listeners in WindowInsetsKt.
            if (isAtLeastR()) window.setDecorFitsSystemWindows(false)

            // On R and later, the appearance is written whether light or not, so an earlier light
            // appearance is cleared. Before R, the light bit is only added, needs Marshmallow, and
            // relies on applyImmersiveFlags having reset the bits.
            if ((isLightStatusBar || isAtLeastR()) && isAtLeastMarshmallow()) {
                if (isAtLeastR()) {
                    // Passing the flag as the mask changes only that bit and leaves
                    // other appearance bits untouched.
                    window.insetsController?.setSystemBarsAppearance(
                        if (isLightStatusBar) android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            @Suppress("DEPRECATION")
            window.statusBarColor = window.context.getColorCompat(statusBarColorRes)
        }
        if (!isTranslucentNavigationBar) {
            if (isAtLeastR()) window.setDecorFitsSystemWindows(false)

            // The same scheme as the status bar, except that the legacy light navigation bit needs
            // O instead of Marshmallow.
            if ((isLightNavigationBar || isAtLeastR()) && isAtLeastO()) {
                if (isAtLeastR()) {
                    window.insetsController?.setSystemBarsAppearance(
                        if (isLightNavigationBar) android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0,
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                } else {
                    @Suppress("DEPRECATION")
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            }
            @Suppress("DEPRECATION")
            window.navigationBarColor = window.context.getColorCompat(navigationBarColorRes)
        }
    }

    private fun hideStatusBar(
        window: Window,
        decor: Window
    ) {
        // Before R this ORs the fullscreen bit onto the base that applyImmersiveFlags assigned, so
        // the layout bits survive.
        if (isAtLeastR()) {
            decor.insetsController?.hide(android.view.WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    private fun hideNavigationBar(
        window: Window,
        decor: Window
    ) {
        if (isAtLeastR()) {
            decor.insetsController?.hide(android.view.WindowInsets.Type.navigationBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    private fun applyTranslucentBars(window: Window) {
        // On R and later, translucency is a transparent bar color. Before R the legacy flag is
        // added, and it is cleared when the option is off, so a reused window drops it. On R and
        // later nothing is reset here, because applyBarColors sets the configured color.
        when {
            isTranslucentStatusBar -> {
                if (isAtLeastR()) {
                    @Suppress("DEPRECATION")
                    window.statusBarColor =
                        window.context.getColorCompat(android.R.color.transparent)
                } else {
                    @Suppress("DEPRECATION")
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
            }

            !isAtLeastR() -> {
                @Suppress("DEPRECATION")
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }

        when {
            isTranslucentNavigationBar -> {
                if (isAtLeastR()) {
                    @Suppress("DEPRECATION")
                    window.navigationBarColor =
                        window.context.getColorCompat(android.R.color.transparent)
                } else {
                    @Suppress("DEPRECATION")
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                }
            }

            !isAtLeastR() -> {
                @Suppress("DEPRECATION")
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
        }
    }

    private fun applyImmersiveFlags(window: Window) {
        // This assigns rather than ORs, so fullscreen, hide-navigation and light bits from an
        // earlier applyTo are wiped. It must run first, because the later helpers OR their bits
        // onto this base.
        if (!isAtLeastR()) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
        }
    }


    fun applyTo(window: Window) = with(window) {
        // Without this flag, statusBarColor and navigationBarColor have no visible effect.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        applyImmersiveFlags(window)
        applyTranslucentBars(window)
        // Bars hidden by an earlier applyTo on this window come back unless they are requested
        // hidden again.
        if (isAtLeastR()) {
            if (!isStatusBarHidden) insetsController?.show(android.view.WindowInsets.Type.statusBars())
            if (!isNavBarHidden) insetsController?.show(android.view.WindowInsets.Type.navigationBars())
        }

        // Bars visibility / immersive
        if (isStatusBarHidden || isNavBarHidden) {
            if (isStatusBarHidden) hideStatusBar(window, this)
            if (isNavBarHidden) hideNavigationBar(window, this)

            if (isImmersive) {
                applyImmersiveStickyBehavior(window, this)
                return@with
            }
        }
        // Bar colors
        applyBarColors(window)
    }
}
