/*
 * Pushes Unit into the ActionProvider's stream first and then queues navigation, so that
 * subscribers see the action before the move.
 */
package app.navigation.command

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.player.api.ActionProvider

fun NavigationHelper.navigateFromTab(
    tabsMessageHelper: ActionProvider,
    directions: NavDirections,
    options: NavOptions? = null
) {
    tabsMessageHelper.requestAction().onNext(Unit)
    navigateWithOptions(directions, options)
}
