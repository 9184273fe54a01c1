package app.player.api

import overlay.OverlayPoint

/**
 * It receives the chosen OverlayPoint and returns nothing.
 */
interface OverlaySelectListener {
    fun onSelect(point: OverlayPoint)
}
