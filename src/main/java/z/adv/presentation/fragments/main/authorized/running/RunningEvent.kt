/*
 * Defines the one-off events the running screen emits, such as opening a download intent.
 */
package z.adv.presentation.fragments.main.authorized.running

import android.content.Intent
import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class RunningEvent : ViewEvent {

  data class OpenDownloadScreen(
    val intent: Intent
  ) : RunningEvent()
}
