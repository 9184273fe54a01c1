package app.presentation.fragments.main.authorized.container

import androidx.lifecycle.SavedStateHandle
import app.changelog.Changelog
import app.tabs.source.TabSource
import app.player.api.ActionListener
import app.core.data.model.tab.Tab
import app.prefs.api.PairSource
import app.core.presentation.common.auth.logout.LogoutAssistant
import app.auth.logout.LogoutPresenter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.domain.core.exceptions.handleError
import z.adv.presentation.core.mvvm.BaseViewModel

@HiltViewModel
class AuthorizedContainerViewModel @Inject constructor(
    private val migrationHelper: ActionListener,
    private val schedulersProvider: PairSource,
    private val tabsInteractor: TabSource,
    private val changelogInteractor: Changelog,
    private val authAssistant: LogoutPresenter,
    private val logoutAssistant: LogoutAssistant,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<AuthorizedContainerState>(
    null, savedStateHandle
) {

    init {
        // Both loggers route to debug, so errors are logged at the same level as debug messages.
        authAssistant.debugLogger = ::debug
        authAssistant.errorLogger = ::debug
    }

    private fun observeUnauthorized() {
        // Logout runs on the main scheduler. Failures go to handleError, and the subscription is
        // disposed with the view model.
        authAssistant.becameUnauthorized()
            .observeOn(schedulersProvider.main)
            .subscribe(
                { logoutAssistant.logout() },
                { handleError(it) }
            )
            .addToDisposables()
    }

    /**
     * observeUnauthorized adds a new subscription on every call, so it belongs in a hook that runs
     * once.
     */
    override fun onFirstAttach() {
        migrationHelper.onAction()
        observeUnauthorized()
        changelogInteractor.reload()
    }

    /**
     * A getter with no cache, so each read returns the tab current at that moment.
     */
    val tabs: Tab get() = tabsInteractor.currentTab
}
