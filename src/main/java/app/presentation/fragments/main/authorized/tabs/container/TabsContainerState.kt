/*
 * Screen state for the tabs container, parcelized so it can be saved and passed as a navigation
 * argument.
 */
package app.presentation.fragments.main.authorized.tabs.container

import androidx.annotation.Keep
import app.core.data.model.tab.Tab
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class TabsContainerState(
    val tab: Tab,
    val deeplink: String = "",
    val isSupportIndicatorVisible: Boolean = false,
    val isSettingsIndicatorVisible: Boolean = false,
    val isRealMoneyPopupVisible: Boolean = false,
) : ViewState, SavedState<TabsContainerState> {

    /**
     * The saved form and the live form are the same instance, so no conversion takes place.
     */
    override fun toParcelable() = this

    override fun toState() = this

    override fun toString() = "TabsContainerState(tab=${tab.javaClass.simpleName})"
}
