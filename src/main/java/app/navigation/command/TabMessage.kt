/*
 * Lists the messages a tab can show, and each one fixes two flags at construction: isDismissable
 * and isPersistent. Most are singleton objects. MessageRes carries a string resource id and
 * AppNotFound carries an app name.
 */
package app.navigation.command

import androidx.annotation.StringRes

sealed class TabMessage(
    val isDismissable: Boolean,
    val isPersistent: Boolean
) {

    /**
     * The idle, closed and dismissed states set both flags to false, as AppNotFound does.
     */
    object IdleMessage : TabMessage(isDismissable = false, isPersistent = false)
    object ClosedMessage : TabMessage(isDismissable = false, isPersistent = false)
    object DismissedMessage : TabMessage(isDismissable = false, isPersistent = false)

    object SuccessMessage : TabMessage(isDismissable = true, isPersistent = true)
    object WarningMessage : TabMessage(isDismissable = true, isPersistent = true)
    object InfoMessage : TabMessage(isDismissable = true, isPersistent = true)
    /**
     * Pending can be dismissed but is not persistent, and the password, copy and template
     * confirmations below share that setting.
     */
    object PendingMessage : TabMessage(isDismissable = true, isPersistent = false)

    data class MessageRes(
        @StringRes val messageRes: Int
    ) : TabMessage(isDismissable = true, isPersistent = true)

    data class AppNotFound(val appName: String) : TabMessage(isDismissable = false, isPersistent = false)

    object NoInternet : TabMessage(isDismissable = true, isPersistent = true)
    object ServiceUnavailable : TabMessage(isDismissable = true, isPersistent = true)
    object ResourceExhausted : TabMessage(isDismissable = true, isPersistent = true)
    object PasswordChangedSuccessfully : TabMessage(isDismissable = true, isPersistent = false)
    object LinkCopied : TabMessage(isDismissable = true, isPersistent = false)
    object InformationCopied : TabMessage(isDismissable = true, isPersistent = false)
    object TemplateAppliedToFarm : TabMessage(isDismissable = true, isPersistent = false)
}
