/*
 * A PointListener whose onSelect ignores every point it receives.
 */
package app.template.picker

import overlay.OverlayPoint
import app.core.domain.service.PointListener

class EmptyPointListener : PointListener {

    override fun onSelect(point: OverlayPoint) = Unit
}
