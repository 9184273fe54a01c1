/*
 * Drives a tutorial screen: it keeps the current tutorial in state from the repository's stream,
 * reacts to slide button actions, sends analytics events, and leaves the tutorial either for a
 * target screen or for an app reached through the media store and the app-state router.
 * onFirstAttach has to run first, so that the state follows the repository and the shown tutorial
 * is marked. onActionSelected then checks each action against the current tutorial id before
 * dispatching it. Screen exits go through navigateToScreen, which turns the state's TutorialScreen
 * values into navigation commands. Clearing the view model asks the repository to reload its
 * items.
 */
package app.presentation.fragments.main.authorized.tutorial

import androidx.lifecycle.SavedStateHandle
import app.features.AppConfig
import app.analytics.appsflyer.Analytics
import media.MediaStore2
import app.realmoney.tutorial.TutorialRepository
import app.analytics.event.AnalyticsEvent
import app.core.data.model.tab.Tab
import app.poker.action.ButtonAction
import app.poker.action.TutorialItem
import app.prefs.api.PairSource
import app.auth.directions.MainDirections2
import app.auth.logout.AppStateRouter
import app.navigation.command.NavigationHelper
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.tabs.container.TabsContainerState
import app.presentation.fragments.main.authorized.tabs.support.tutorial.TutorialListStateParcelable

class TutorialViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val appConfig: AppConfig,
    private val tutorialInteractor: TutorialRepository,
    private val analyticsInteractor: Analytics,
    private val dormeRoInteractor: MediaStore2,
    private val pokerAppAssistant: AppStateRouter,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<TutorialState, TutorialState, ViewEvent>(null, savedStateHandle) {

    /**
     * NONE just goes back. The other two both open the tabs container on the chat tab first, and
     * TUTORIAL_LIST then navigates to the tutorial list after it.
     */
    private fun navigateToScreen(screen: TutorialScreen) {
        when (screen) {
            TutorialScreen.NONE -> router.navigateUp()
            TutorialScreen.SUPPORT -> openTabsContainer(tab = Tab.ChatTab)
            TutorialScreen.TUTORIAL_LIST -> {
                openTabsContainer(tab = Tab.ChatTab)
                router.navigateWithOptions(MainDirections2.toTutorialList(TutorialListStateParcelable))
            }
        }
    }

    private fun openTabsContainer(tab: Tab) {
        router.navigateWithOptions(MainDirections2.toTabsContainer(TabsContainerState(tab)))
    }

    // Picks the tutorial section whose id range contains the given tutorial id.
    private fun strengthForIndex(index: Int): TutorialItem = when {
        // Ranges are half-open, and each count is where the next section starts; negative ids
        // and ids from WEAK.count upward fall through to WEAK.
        index in 0 until TutorialItem.WEAK_HANDS.count -> TutorialItem.BASIC
        // Example: an id equal to WEAK_HANDS.count falls outside BASIC's range and lands here,
        // while WEAK_HANDS.count minus one is still BASIC.
        index in TutorialItem.WEAK_HANDS.count until TutorialItem.BLUFFING.count -> TutorialItem.WEAK_HANDS
        index in TutorialItem.BLUFFING.count until TutorialItem.AGGRESSIVE.count -> TutorialItem.BLUFFING
        index in TutorialItem.AGGRESSIVE.count until TutorialItem.WEAK.count -> TutorialItem.AGGRESSIVE
        else -> TutorialItem.WEAK
    }

    /**
     * Each emission replaces only the tutorial in state. Results arrive on the pair's first
     * scheduler, errors go to handle, and the subscription is kept in the disposables so it ends
     * with the view model.
     */
    private fun subscribeOnSlideChanges() {
        tutorialInteractor.observeTutorial()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { tutorial -> reduceState { getState().copy(tutorial = tutorial) } },
                { handle(it) }
            )
            .addToDisposables()
    }

    /**
     * Reached only from the Wrong action.
     */
    private fun moveToNextTimerSlide() {
        val tutorial = getState().tutorial
        // A true result from isPassed ends the call with no navigation. On false, the error is
        // logged and the tutorial is left for screenAfterTutorial.
        when (tutorialInteractor.isPassed(tutorial)) {
            true -> return
            false -> logError("next timer slide ${tutorial.nextStep} not found")
        }

        navigateToScreen(getState().screenAfterTutorial)
    }

    /**
     * The section reported is the one whose id range holds the current tutorial's id.
     */
    private fun logStrength() {
        val strength = strengthForIndex(getState().tutorial.id)

        analyticsInteractor.trackEvents(AnalyticsEvent.TutorialNextClick(strength))
    }

    private fun moveToNextSlide() {
        val tutorial = getState().tutorial
        // Same shape as the timer case, but decided by isShown: true stays on the tutorial, false
        // logs and leaves.
        when (tutorialInteractor.isShown(tutorial)) {
            true -> return
            false -> logError("next slide ${tutorial.joinIndex} not found")
        }

        navigateToScreen(getState().screenAfterTutorial)
    }

    private fun moveToPrevSlide() {
        val tutorial = getState().tutorial
        // Here canShow decides whether to stay or to log and leave.
        when (tutorialInteractor.canShow(tutorial)) {
            true -> return
            false -> logError("prev slide ${tutorial.seatIndex} not found")
        }

        navigateToScreen(getState().screenAfterTutorial)
    }

    /**
     * With the config flag on, every finish counts as all good. Otherwise only the WEAK section
     * does, and any other section is reported as not now together with that section.
     */
    private fun logFinish() {
        if (appConfig.isEnabled()) analyticsInteractor.trackEvents(AnalyticsEvent.TutorialAllGoodClick)
        else {
            val strength = strengthForIndex(getState().tutorial.id)

            when (strength) {
                TutorialItem.WEAK -> analyticsInteractor.trackEvents(AnalyticsEvent.TutorialAllGoodClick)
                else -> analyticsInteractor.trackEvents(AnalyticsEvent.TutorialNotNowClick(strength))
            }
        }
    }

    /**
     * firstOrError takes only the first value for appId and turns an empty stream into an error
     * for handle. The value is passed to routeAppState on the first scheduler.
     */
    private fun openPokerApp(appId: String) {
        dormeRoInteractor.getAlbum(appId)
            .firstOrError()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { pokerAppAssistant.routeAppState(it) },
                { handle(it) }
            )
            .addToDisposables()
    }

    /**
     * Starts following the repository, then marks as shown the tutorial held in state at attach
     * time.
     */
    override fun onFirstAttach() {
        subscribeOnSlideChanges()
        tutorialInteractor.markAsShown(getState().tutorial)
    }

    fun onActionSelected(action: Pair<Int, ButtonAction?>?) {
        val butAction = action?.second
        // Both a missing pair and a missing action end the call after logging.
        if (action == null || butAction == null) return logError("action is null")

        val (tutorialId, buttonAction) = action
        val tutorial = getState().tutorial

        // Actions carry the id of the tutorial they came from. An action for another tutorial is
        // dropped: for example, id 7 arriving while state holds 8 only logs.
        if (tutorial.id != tutorialId) return logError("expected id ${tutorial.id}, but was $tutorialId")

        // appId steers the Close, Finish and FinishOnStart exits: null navigates to
        // screenAfterTutorial, any other value opens the app for that id.
        val appId = getState().appId
        when (buttonAction) {
            ButtonAction.Prev -> moveToPrevSlide()
            ButtonAction.Next -> moveToNextSlide()
            ButtonAction.NextTutorial -> {
                // Progress is cleared and the section is logged from the current tutorial id
                // before moving on.
                tutorialInteractor.clearProgress()
                logStrength()
                moveToNextSlide()
            }
            ButtonAction.Wrong -> moveToNextTimerSlide()
            ButtonAction.Close -> {
                analyticsInteractor.trackEvents(AnalyticsEvent.TutorialCloseClick)

                if (appId == null) navigateToScreen(getState().screenAfterTutorial)
                else openPokerApp(appId)
            }
            ButtonAction.Finish -> {
                // Progress is cleared before the finish is logged and the tutorial is left.
                tutorialInteractor.clearProgress()
                logFinish()

                if (appId == null) navigateToScreen(getState().screenAfterTutorial)
                else openPokerApp(appId)
            }
            ButtonAction.FinishWithQuestions -> {
                tutorialInteractor.clearProgress()
                analyticsInteractor.trackEvents(AnalyticsEvent.TutorialQuestionsClick)
                // Only this action uses screenAfterQuestions rather than screenAfterTutorial.
                navigateToScreen(getState().screenAfterQuestions)
            }
            ButtonAction.FinishOnStart -> {
                // Unlike Close and Finish, this sends no analytics event and keeps progress.
                if (appId == null) navigateToScreen(getState().screenAfterTutorial)
                else openPokerApp(appId)
            }
            null -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup and asks the repository to reload its items as the view
        // model goes away.
        tutorialInteractor.reloadItems()
    }
}
