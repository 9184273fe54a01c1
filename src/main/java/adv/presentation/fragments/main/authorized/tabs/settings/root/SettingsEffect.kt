/*
 * Declares Idle as a view event effect that the settings screen can emit.
 */
package adv.presentation.fragments.main.authorized.tabs.settings.root

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class SettingsEffect : ViewEvent {
    object Idle : SettingsEffect()
}
