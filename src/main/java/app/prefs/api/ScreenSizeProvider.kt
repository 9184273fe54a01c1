/*
 * Exposes the screen's height and width as Int values.
 */
package app.prefs.api

interface ScreenSizeProvider {
    val screenHeight: Int
    val screenWidth: Int
}
