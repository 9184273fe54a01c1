/*
 * One-shot events the permissions view model sends its fragment.
 */
package app.presentation.fragments.permissions

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class PermissionsEvent : ViewEvent {
    object OpenSettingsEvent : PermissionsEvent()
}
