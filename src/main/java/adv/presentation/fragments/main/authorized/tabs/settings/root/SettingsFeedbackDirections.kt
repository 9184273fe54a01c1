/*
 * Turns the generated settings-fragment navigation actions into NavDirections for the feedback
 * dialog and for its error and success dialogs. Each function takes the state object of its target
 * dialog and passes it on as that dialog's navigation argument. The functions sit in a companion
 * object, so callers use them without creating an instance.
 */
package adv.presentation.fragments.main.authorized.tabs.settings.root

import androidx.navigation.NavDirections
import app.auth.directions.SettingsFragmentDirections
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackState
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error.FeedbackErrorState
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success.FeedbackSuccessState

class SettingsFeedbackDirections {
    companion object {
        fun toErrorDirections(state: FeedbackErrorState): NavDirections {
            return SettingsFragmentDirections.toFeedbackErrorDialog(state)
        }

        fun toSuccessDirections(state: FeedbackSuccessState): NavDirections {
            return SettingsFragmentDirections.toFeedbackSuccessDialog(state)
        }

        fun toFeedbackDirections(state: FeedbackState): NavDirections {
            return SettingsFragmentDirections.toFeedbackDialogFromSettings(state)
        }
    }
}
