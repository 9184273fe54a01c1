/*
 * Records analytics for the update dialog. It sends an open event on first attach and a
 * later-click event when asked. For join, it sends a join-click event, then navigates to an intent
 * view screen for the given uri. It keeps no state of its own beyond the fixed NewsState.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.news

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<NewsState, NewsState, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.GetUpdateOpen)
    }

    fun trackScreenOpened() {
        analyticsInteractor.trackEvents(AnalyticsEvent.GetUpdateLaterClick)
    }

    /**
     * The join event is tracked before navigation starts, so it is recorded whatever the
     * navigation then does.
     */
    fun openUri(uri: String) {
        analyticsInteractor.trackEvents(AnalyticsEvent.GetUpdateJoinClick)
        router.navigateToScreen(Screen.IntentViewScreen(uri))
    }
}
