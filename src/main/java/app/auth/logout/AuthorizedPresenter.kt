package app.auth.logout

import app.auth.directions.AuthDirections
import app.core.data.model.tab.Tab
import app.navigation.command.NavigationHelper
import app.player.api.TaskRunner
import app.tabs.source.TabSource
import z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorStateParcelable
import app.presentation.fragments.main.authorized.container.AuthorizedContainerState

/**
 * Presenter responsible for the authorized state screen.
 */
class AuthorizedPresenter(
    private val router: NavigationHelper,
    private val tabsInteractor: TabSource,
    private val trainerHelper: TaskRunner
) {

    /**
     * Navigates to the authorized container on success,
     * or to the connection error screen on failure.
     */
    fun observeConnection() {
        // On success, ProfileTab is selected before the container navigation is issued. Any failed
        // result routes to the connection error screen with isFirstStartAfterAuth = true.
        trainerHelper.executeWhen(true) { result ->
            if (result.isSuccess) {
                tabsInteractor.selectTab(Tab.ProfileTab)
                router.navigateWithOptions(directions = AuthDirections.Actions.toAuthorizedContainer(state = AuthorizedContainerState))
            } else {
                router.navigateWithOptions(directions = AuthDirections.Actions.toConnectionError(state = ConnectionErrorStateParcelable(isFirstStartAfterAuth = true)))
            }
        }
    }
}
