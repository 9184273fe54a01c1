/*
 * Immutable view state of the settings screen: the user name, the list of modes and flags for
 * progress, window progress, update indicator, balance and alert. Only showAlert defaults to true.
 * Saving it to a parcel keeps none of these values. toString masks the user name so the state can
 * be logged.
 */
package adv.presentation.fragments.main.authorized.tabs.settings.root

import app.domain.pojo.settings.Mode
import app.logging.SecretMasker
import z.adv.presentation.core.mvvm.state.ViewState

data class SettingsState(
        val userName: String? = null,
        val settings: List<Mode> = emptyList(),
        val isSendingLogsInProgress: Boolean = false,
        val isUpdateInProgress: Boolean = false,
        val showWindowProgress: Boolean = false,
        val updateIndicatorVisible: Boolean = false,
        val showBalance: Boolean = false,
        val showAlert: Boolean = true,
) : ViewState {
    override fun toParcelable(): SettingsStateParcelable {
        return SettingsStateParcelable
    }

    /**
     * userName goes through SecretMasker.mask only when it is present; a null name prints as null.
     */
    override fun toString(): String {
        return "SettingsState(userName=${userName?.let { SecretMasker.mask(it) }}" +
                ", settings=$settings" +
                ", isSendingLogsInProgress=$isSendingLogsInProgress" +
                ", isUpdateInProgress=$isUpdateInProgress" +
                ", showWindowProgress=$showWindowProgress" +
                ", updateIndicatorVisible=$updateIndicatorVisible" +
                ", showBalance=$showBalance" +
                ", showAlert=$showAlert" +
                ")"
    }
}
