/*
 * Drives the connected screen's actions and leaves the screen when the watched app selection
 * becomes empty. While attached, it subscribes to selectedDormeRoInteractor changes, observed on
 * schedulersProvider.first. A None emission navigates up, and errors go to handle. openApp and
 * disconnectApp each log an analytics event with the current name first. They then either navigate
 * to AppScreen or clear the current app on dormeRoInteractor.
 */
package z.adv.presentation.fragments.main.authorized.connected

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import media.MediaStore2
import app.analytics.event.AnalyticsEvent
import app.prefs.api.PairSource
import app.navigation.command.Screen.AppScreen
import app.navigation.command.NavigationHelper
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class ConnectedViewModel @Inject constructor(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    private val selectedDormeRoInteractor: MediaStore2,
    private val dormeRoInteractor: MediaStore2,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ConnectedState, ConnectedState, ViewEvent>(
    null,
    savedStateHandle
) {
    override fun subscribeOnDetach(unsubscribeOnDetach: (Disposable) -> Unit) {
        // The disposable is handed to the base class callback so the subscription ends on detach
        // instead of leaking past the view.
        unsubscribeOnDetach(selectedDormeRoInteractor.observeChanges()
            .observeOn(schedulersProvider.first)
            .subscribe(
                ::onEnabledPokerAppChanged,
                ::onError
            ))
    }

    /**
     * Supplying an error consumer keeps RxJava from raising OnErrorNotImplementedException on a
     * failed stream.
     */
    private fun onError(e: Throwable) {
        handle(e)
    }

    fun exitFlow() {
        router.navigateUp()
    }

    fun openApp() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ConnectedStartClick(getState().name))
        // Name and package are read from state at tap time and passed to AppScreen.
        router.navigateToScreen(AppScreen(getState().name, getState().packageName))
    }

    fun disconnectApp() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ConnectedDisconnectClick(getState().name))
        // Passing null clears the current app.
        dormeRoInteractor.setCurrentApp(null)
    }

    private fun onEnabledPokerAppChanged(app: Optional<*>) {
        // Only an empty Optional triggers navigation; present values are ignored.
        if (app is None) {
            router.navigateUp()
        }
    }
}
