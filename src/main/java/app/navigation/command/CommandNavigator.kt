/*
 * Carries out NavCommand values against a NavController fetched through a getter and against the
 * host activity. Directions go to the NavController, after emptying the back stack when clearTask
 * is set. A Screen becomes an Intent that is started as an activity. NavigateBack pops one entry.
 * A TabMessage is turned into a localized string and shown as a toast. When a screen's Intent is
 * null or no activity resolves it, an AppNotFound toast is shown and an error is reported through
 * the Analytics host.
 */
package app.navigation.command

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsError
import app.android.ui.showToast
import app.android.ui.showToastText
import app.di.injection.BaseActivity
import app.navigation.command.TabMessage.AppNotFound
import app.navigation.command.TabMessage.ClosedMessage
import app.navigation.command.TabMessage.DismissedMessage
import app.navigation.command.TabMessage.IdleMessage
import app.navigation.command.TabMessage.InfoMessage
import app.navigation.command.TabMessage.InformationCopied
import app.navigation.command.TabMessage.LinkCopied
import app.navigation.command.TabMessage.MessageRes
import app.navigation.command.TabMessage.NoInternet
import app.navigation.command.TabMessage.PasswordChangedSuccessfully
import app.navigation.command.TabMessage.PendingMessage
import app.navigation.command.TabMessage.ResourceExhausted
import app.navigation.command.TabMessage.ServiceUnavailable
import app.navigation.command.TabMessage.SuccessMessage
import app.navigation.command.TabMessage.TemplateAppliedToFarm
import app.navigation.command.TabMessage.WarningMessage
import app.navigation.command2.Navigator
import io.talvaria.app.R
import dagger.hilt.android.EntryPointAccessors

class CommandNavigator(
    private val activity: BaseActivity<*, *, *, *, *>,
    private val navControllerGetter: () -> NavController,
) : Navigator<NavCommand> {

    /**
     * The getter runs on every access, so each command uses whatever controller it returns at that
     * moment.
     */
    val navController: NavController get() = navControllerGetter()
    /**
     * The HostProvider entry point is resolved from the application on every access rather than
     * cached.
     */
    val snackbarHost: Analytics get() = EntryPointAccessors.fromApplication(activity, HostProvider::class.java).host

    /**
     * False only when getBackStackEntry throws IllegalArgumentException; any other exception reaches the
     * caller.
     */
    override fun canNavigate(destinationId: Int): Boolean =
        try {
            // The returned entry is ignored: the call only checks whether destinationId is on the
            // back stack.
            navController.getBackStackEntry(destinationId)
            true
        } catch (_: IllegalArgumentException) {
            false
        }

    override fun navigate(command: NavCommand) {
        // The when covers all four NavCommand subclasses, so adding a subclass forces a new branch
        // here.
        when (command) {
            is NavCommand.NavigateToDirections ->
                navigate(command.directions, command.options, command.clearTask)

            is NavCommand.NavigateToScreen ->
                openScreen(command.screen)

            is NavCommand.NavigateBack ->
                navigateUp()

            is NavCommand.ShowMessage ->
                showMessage(command.message)
        }
    }

    private fun openScreen(screen: Screen) {
        val intent = screen.createIntent(activity)
        // The screen's kind doubles as the request code: 0 starts the activity plainly, and any
        // other value, for example 5, uses startActivityForResult with 5.
        val requestCode = screen.kind

        // Both checks must pass: a null Intent or one with no resolvable handler falls to the
        // error branch.
        if (intent != null && activity.packageManager.resolveActivity(intent, 0) != null) {
            if (requestCode != 0) activity.startActivityForResult(intent, requestCode)
            else activity.startActivity(intent)
        } else {
            showMessage(TabMessage.AppNotFound(screen.name))
            // The new Throwable records the stack at this point as the error's cause.
            snackbarHost.reportError(AnalyticsError("${screen.name} not found", Throwable()))

            // With a nonzero request code, the Intent is still handed to dispatchIntent here, even
            // though it may be null.
            if (requestCode != 0) activity.dispatchIntent(intent)
        }
    }

    /**
     * Each message maps to a string resource; AppNotFound formats the screen's name into
     * failed_to_start_format.
     */
    private val TabMessage.text: String
        get() = when (this) {
            is MessageRes -> activity.getString(messageRes)
            is AppNotFound -> activity.getString(R.string.failed_to_start_format, appName)
            NoInternet -> activity.getString(R.string.no_internet)
            ServiceUnavailable -> activity.getString(R.string.service_unavailable)
            is PasswordChangedSuccessfully -> activity.getString(R.string.change_password_successfully)
            ResourceExhausted -> activity.getString(R.string.change_password_resource_exhausted)
            LinkCopied -> activity.getString(R.string.link_copied)
            InformationCopied -> activity.getString(R.string.information_copied)
            TemplateAppliedToFarm -> activity.getString(R.string.template_applied_to_farm)
            SuccessMessage -> activity.getString(R.string.message_success)
            WarningMessage -> activity.getString(R.string.message_warning)
            InfoMessage -> activity.getString(R.string.message_info)
            PendingMessage -> activity.getString(R.string.message_pending)
            // These three only mark the message bar's state and carry no text.
            IdleMessage, ClosedMessage, DismissedMessage -> ""
        }

    private fun showMessage(message: TabMessage) {
        val text = message.text
        // isDismissable selects showToastText, which also takes isPersistent; otherwise the plain
        // showToast is used.
        if (message.isDismissable) activity.showToastText(text, message.isPersistent)
        else activity.showToast(text)
    }

    private fun navigateUp() {
        // The Boolean from popBackStack is ignored, so a pop on an empty stack has no further
        // effect here.
        navController.popBackStack()
    }

    private fun navigate(directions: NavDirections, options: NavOptions?, clearTask: Boolean) =
        navController.run {
            // The empty loop repeats popBackStack() until it returns false, and only then navigates.
            if (clearTask) while (popBackStack()) {
            } // Clear task with all screens
            // Without clearTask, the directions are applied on top of the existing back stack.
            navigate(directions, options)
        }

    /**
     * This is a Hilt entry point, read only by snackbarHost to obtain the Analytics instance.
     */
    interface HostProvider {
        val host: Analytics
    }
}
