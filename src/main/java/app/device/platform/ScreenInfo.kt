/*
 * Reports the screen height and width in pixels, read again from the context's display metrics on
 * every access.
 */
package app.device.platform

import android.content.Context
import app.prefs.api.ScreenSizeProvider

class ScreenInfo(private val context: Context) : ScreenSizeProvider {
    override val screenHeight: Int
        get() = context.resources.displayMetrics.heightPixels

    override val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels
}
