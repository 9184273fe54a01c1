/*
 * Reports which screen edge an overlay snapped to, if any, with its final point.
 */
package app.overlay.position

import overlay.OverlayPoint

sealed class PositionResult(val point: OverlayPoint) {
    class Right(point: OverlayPoint) : PositionResult(point)
    class Left(point: OverlayPoint) : PositionResult(point)
    class Free(point: OverlayPoint) : PositionResult(point)
}
