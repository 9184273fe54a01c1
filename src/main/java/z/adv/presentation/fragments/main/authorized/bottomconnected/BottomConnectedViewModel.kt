/*
 * Backs the connected bottom sheet: while attached, it watches MediaStore2 changes and closes the
 * dialog once the value is empty. Start and cancel clicks are logged to analytics. Start also
 * navigates to the app screen built from state before closing.
 */
package z.adv.presentation.fragments.main.authorized.bottomconnected

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import media.MediaStore2
import app.analytics.event.AnalyticsEvent.ConnectedCancelClick
import app.analytics.event.AnalyticsEvent.ConnectedStartClick
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen.AppScreen
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import io.reactivex.disposables.Disposable
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedEvent.CloseBottomConnectedDialogEvent

class BottomConnectedViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    private val selectedDormeRoInteractor: MediaStore2,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<BottomConnectedState, BottomConnectedState, BottomConnectedEvent>(
    null, savedStateHandle
) {

    override fun subscribeOnDetach(unsubscribeOnDetach: (Disposable) -> Unit) {
        // Handed to unsubscribeOnDetach so the subscription ends on detach; callbacks run on
        // schedulersProvider.first and errors go to handle.
        unsubscribeOnDetach(
            selectedDormeRoInteractor.observeChanges()
                .observeOn(schedulersProvider.first)
                .subscribe(this::onEnabledPokerAppChanged) { handle(it) }
        )
    }

    private fun onEnabledPokerAppChanged(optionalApp: Optional<*>) {
        // Only None closes; any present value leaves the dialog open.
        if (optionalApp is None) {
            postEvent(CloseBottomConnectedDialogEvent)
        }
    }

    fun trackDismissed() {
        analyticsInteractor.trackEvents(ConnectedCancelClick)
    }

    fun openConnectedApp() {
        // Logs the click, navigates with the state's name and package, then closes, so the close
        // follows the navigation request.
        analyticsInteractor.trackEvents(ConnectedStartClick(getState().name))
        router.navigateToScreen(AppScreen(getState().name, getState().packageName))
        postEvent(CloseBottomConnectedDialogEvent)
    }

}
