/*
 * Holds the tab a container shows and its pending deeplink; it is parcelable, so it also serves as
 * its own saved form.
 */
package app.presentation.fragments.main.authorized.tabs.container

import androidx.annotation.Keep
import app.core.data.model.tab.Tab
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class TabContainerState(
    val tab: Tab,
    val deeplink: String
) : ViewState, SavedState<TabContainerState> {
    /**
     * Both conversions return the same instance.
     */
    override fun toParcelable() = this
    override fun toState() = this
}
