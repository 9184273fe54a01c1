/*
 * Looks up the app for the state's appId and passes it once to the router; the dialogs call this
 * on back press.
 */
package z.adv.presentation.fragments.main.authorized.tutorialstart

import androidx.lifecycle.SavedStateHandle
import media.MediaStore2
import app.prefs.api.PairSource
import app.auth.logout.AppStateRouter
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class TutorialStartViewModel(
    private val schedulersProvider: PairSource,
    private val pokerAppAssistant: AppStateRouter,
    private val dormeRoInteractor: MediaStore2,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TutorialStartState, TutorialStartState, ViewEvent>(null, savedStateHandle) {

    fun loadPokerApp() {
        // firstOrError takes the first item and errors if the source completes empty; errors go to
        // handle, and addDisposable tracks the subscription.
        val app = dormeRoInteractor.getAlbum(getState().appId)
            .firstOrError()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { app -> pokerAppAssistant.routeAppState(app) },
                { handle(it) }
            )
        addDisposable(app)
    }
}
