/*
 * Returns a state copy with the selection cleared and menu visibility unchanged.
 */
package app.ui.feedback

internal object ExpandStateFunction : (OverlayStatusState) -> OverlayStatusState {

    override fun invoke(state: OverlayStatusState): OverlayStatusState =
            state.copy(selectedMenu = null)
}
