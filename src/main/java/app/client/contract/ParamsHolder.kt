/*
 * Contract that holds four OverlayPoint values; only fallback and primary have setters, and
 * secondary and tertiary are read-only.
 */
package app.client.contract

import overlay.OverlayPoint

interface ParamsHolder {
    val fallback: OverlayPoint
    val primary: OverlayPoint
    val secondary: OverlayPoint
    val tertiary: OverlayPoint

    fun setFallback(value: OverlayPoint)
    fun setPrimary(value: OverlayPoint)
}
