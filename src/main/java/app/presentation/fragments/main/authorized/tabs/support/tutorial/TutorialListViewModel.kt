/*
 * Drives the tutorial list. On the first attach it logs the open event and subscribes to the
 * repository's tutorial stream, delivered on schedulersProvider.first. Each emission replaces the
 * list in the state, errors go to handle, and the subscription is kept in the view model's
 * disposables. A row click logs an event, looks up the full tutorial and navigates to the tutorial
 * screen, and the back button navigates up.
 */
package app.presentation.fragments.main.authorized.tabs.support.tutorial

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.AnalyticsEvent
import app.poker.action.TutorialItem
import app.analytics.appsflyer.Analytics
import app.realmoney.tutorial.TutorialRepository
import app.prefs.api.PairSource
import app.auth.directions.MainDirections2
import app.navigation.command.NavigationHelper
import javax.inject.Inject
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.tutorial.TutorialScreen
import app.presentation.fragments.main.authorized.tutorial.TutorialState

class TutorialListViewModel @Inject constructor(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    private val tutorialInteractor: TutorialRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TutorialListState, TutorialListStateParcelable, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TutorialListOpen)
        loadTutorials()
    }

    private fun loadTutorials() {
        // Each emission overwrites the whole tutorials list in the state instead of merging with
        // the previous one.
        tutorialInteractor.observeItems()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { tutorials -> reduceState { getState().copy(tutorials = tutorials) } },
                { handle(it) }
            )
            .addToDisposables()
    }

    fun onTutorialClick(tutorialItem: TutorialItem) {
        analyticsInteractor.trackEvents(AnalyticsEvent.TutorialClick(tutorialItem))
        // The click event is logged before this lookup, so it is recorded even when no tutorial
        // matches and no navigation happens.
        val tutorial = tutorialInteractor.findTutorial(tutorialItem) ?: return
        // screenAfterTutorial tells the tutorial screen that it was opened from this list.
        router.navigateWithOptions(
            MainDirections2.toTutorial(
                TutorialState(
                    tutorial = tutorial,
                    screenAfterTutorial = TutorialScreen.TUTORIAL_LIST
                )
            )
        )
    }

    fun onBackClick() {
        router.navigateUp()
    }

}
