/*
 * Defines the fixed set of commands CommandNavigator dispatches: directions with optional options
 * and stack clearing, an external screen launch, one back step, or a message.
 */
package app.navigation.command

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

sealed class NavCommand {

    data class NavigateToDirections(
        val directions: NavDirections,
        val options: NavOptions? = null,
        val clearTask: Boolean = false,
    ) : NavCommand()

    data class NavigateToScreen(
        val screen: Screen,
    ) : NavCommand()

    object NavigateBack : NavCommand()

    data class ShowMessage(
        val message: TabMessage,
    ) : NavCommand()
}
