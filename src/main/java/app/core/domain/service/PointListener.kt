package app.core.domain.service

import overlay.OverlayPoint

/**
 * Gets each point picked on the overlay.
 */
interface PointListener {
    fun onSelect(point: OverlayPoint)
}
