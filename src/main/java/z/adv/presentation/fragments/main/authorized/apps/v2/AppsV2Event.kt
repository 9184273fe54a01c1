/*
 * One-off view events posted by the apps view model, such as Dismiss.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class AppsV2Event : ViewEvent {

    object Dismiss : AppsV2Event()
}
