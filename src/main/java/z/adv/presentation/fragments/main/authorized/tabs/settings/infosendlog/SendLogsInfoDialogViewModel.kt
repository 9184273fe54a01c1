/*
 * Only passes null and the saved-state handle to the base class, and adds no state or behaviour of
 * its own.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel

class SendLogsInfoDialogViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel<SendLogsInfoDialogState, SendLogsInfoDialogState, Nothing>(null, savedStateHandle)
