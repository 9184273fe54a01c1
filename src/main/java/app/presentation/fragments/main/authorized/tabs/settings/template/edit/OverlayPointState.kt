/*
 * A view event that either carries an OverlayPoint or signals that no point is set.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.edit

import overlay.OverlayPoint
import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class OverlayPointState : ViewEvent {
    object NoPoint : OverlayPointState()
    class Point(val overlayPoint: OverlayPoint) : OverlayPointState()
}
