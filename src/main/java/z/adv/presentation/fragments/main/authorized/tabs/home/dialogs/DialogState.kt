package z.adv.presentation.fragments.main.authorized.tabs.home.dialogs

import app.interview.InterviewInfo
import z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesState

/**
 * Represents the state of a dialog that can be displayed.
 * Each subclass contains the necessary data for its dialog and
 * a [visible] flag indicating if it should be displayed.
 */
sealed class DialogState(val visible: Boolean) {
    /**
     * Visibility is carried only by the flag, so a Hidden built with true would still be shown by
     * DialogQueue.
     */
    class Hidden(visible: Boolean) : DialogState(visible)

    /**
     * Dialog with news information.
     */
    class News(visible: Boolean) : DialogState(visible)

    /**
     * With both defaults, Configured() is a hidden state with no config.
     */
    class Configured(
        val config: InterviewInfo? = null,
        visible: Boolean = false,
    ) : DialogState(visible)

    class Placeholder(visible: Boolean) : DialogState(visible)

    class Template(visible: Boolean) : DialogState(visible)

    /**
     * DialogQueue reads only visible, never the subclass, to decide whether to stop.
     */
    class Changelog(visible: Boolean) : DialogState(visible)

    /**
     * Dialog with update information.
     */
    class UpdateDialogState(
        val state: BottomCheckForUpdatesState,
        visible: Boolean,
    ) : DialogState(visible)
}
