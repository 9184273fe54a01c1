/*
 * Creates a NavigationHelper router and exposes the command queue of the router passed in.
 */
package app.di.providers

import app.navigation.command.NavCommand
import app.navigation.command.NavigationHelper
import app.navigation.command2.CommandQueue

class RouterProvider {

    fun createRouter(): NavigationHelper = NavigationHelper()

    fun bindRouter(router: NavigationHelper): CommandQueue<NavCommand> = router.queue
}
