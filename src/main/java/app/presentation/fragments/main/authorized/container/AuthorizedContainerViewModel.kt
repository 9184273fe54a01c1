/*
 * View model for the authorized container. At construction it routes the logout presenter's debug
 * callbacks to its own logging. On first attach it runs the migration action, starts watching the
 * logged-in stream and reloads the changelog. The subscription is registered through
 * addToDisposables, and tabs reads the current tab fresh on every access.
 */
package app.presentation.fragments.main.authorized.container

import androidx.lifecycle.SavedStateHandle
import app.changelog.Changelog
import app.tabs.source.TabSource
import app.player.api.ActionListener
import app.core.data.model.tab.Tab
import app.prefs.api.PairSource
import app.auth.logout.LogoutController
import app.auth.logout.LogoutPresenter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class AuthorizedContainerViewModel @Inject constructor(
    private val migrationHelper: ActionListener,
    private val schedulersProvider: PairSource,
    private val tabsInteractor: TabSource,
    private val changelogInteractor: Changelog,
    private val authAssistant: LogoutPresenter,
    private val logoutAssistant: LogoutController,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<AuthorizedContainerState, AuthorizedContainerState, ViewEvent>(
    null, savedStateHandle
) {

    init {
        // These callbacks are set in init, so they are in place before observeUnauthorized
        // subscribes in onFirstAttach.
        authAssistant.debug = ::logDebug
        authAssistant.debugError = ::logDebugWithThrowable
    }

    private fun observeUnauthorized() {
        // Every emission, delivered on schedulersProvider.first, triggers logout regardless of its
        // value, and stream errors are passed to handle.
        authAssistant.observeLoggedIn()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { logoutAssistant.logout() },
                { handle(it) }
            )
            .addToDisposables()
    }

    /**
     * The migration action runs first, then the observer and the changelog reload, in that fixed
     * order.
     */
    override fun onFirstAttach() {
        migrationHelper.onAction()
        observeUnauthorized()
        changelogInteractor.reload()
    }

    val tabs: Tab get() = tabsInteractor.currentTab()
}
