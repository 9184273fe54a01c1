/*
 * Sealed base type for the one-off view events of this password screen.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class ChangeOldPasswordEvent : ViewEvent
