/*
 * Holds the screen's icon settings and balance visibility. One immutable instance serves as both
 * the rendered state and the parcelable saved state, so both conversions return itself.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.domain.pojo.settings.IconSettings
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class IconSettingsState(
    val iconSettings: IconSettings,
    val showBalance: Boolean,
) : ViewState, SavedState<IconSettingsState> {
    override fun toState(): IconSettingsState = this

    override fun toParcelable(): IconSettingsState = this
}
