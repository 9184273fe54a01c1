/*
 * One-off view events for the tabs container: select a tab with animation, or show an optionally
 * dismissible warning.
 */
package app.presentation.fragments.main.authorized.tabs.container

import app.core.data.model.tab.Tab
import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class TabsContainerAction : ViewEvent {
    data class OnSelectTabWithAnimation(val tab: Tab) : TabsContainerAction()
    class ShowWarning(val warningMessage: String, val dismissible: Boolean) : TabsContainerAction()
}
