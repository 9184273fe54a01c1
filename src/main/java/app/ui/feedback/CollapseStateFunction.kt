/*
 * Returns a state copy with the menu hidden and no option selected.
 */
package app.ui.feedback

internal object CollapseStateFunction : (OverlayStatusState) -> OverlayStatusState {
    override fun invoke(state: OverlayStatusState): OverlayStatusState =
            state.copy(menuDisplayed = false, selectedMenu = null)
}
