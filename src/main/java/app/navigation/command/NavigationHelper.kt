/*
 * Turns navigation requests into NavCommand values and hands them to the submit method inherited
 * from CommandHost, so callers queue commands instead of driving navigation directly. Only
 * isFeatureEnabled returns a value, and it reads from queue.
 */
package app.navigation.command

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.navigation.command2.CommandHost

class NavigationHelper : CommandHost<NavCommand>() {

    /**
     * Sends the same command as navigateWithOptions, but with clearTask set to true and no
     * NavOptions.
     */
    fun navigateClearingTask(directions: NavDirections) {
        submit(
            NavCommand.NavigateToDirections(
                directions = directions,
                clearTask = true
            )
        )
    }

    fun navigateToScreen(screen: Screen) {
        submit(NavCommand.NavigateToScreen(screen))
    }

    /**
     * Answers straight from queue.canHandle for the given id and submits nothing.
     */
    fun isFeatureEnabled(id: Int): Boolean {
        return queue.canHandle(id)
    }

    fun showMessage(message: TabMessage) {
        submit(NavCommand.ShowMessage(message))
    }

    fun navigateUp() {
        submit(NavCommand.NavigateBack)
    }

    fun navigateWithOptions(
        directions: NavDirections,
        options: NavOptions? = null
    ) {
        submit(
            NavCommand.NavigateToDirections(
                directions = directions,
                options = options
            )
        )
    }

}
