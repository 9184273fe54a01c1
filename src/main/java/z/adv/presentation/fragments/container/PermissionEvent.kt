/*
 * View events for permissions; its one subtype carries a permission string.
 */
package z.adv.presentation.fragments.container

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class PermissionEvent : ViewEvent {
    data class ReadPhoneStatePermissionEvent(val permission: String) : PermissionEvent()
}
