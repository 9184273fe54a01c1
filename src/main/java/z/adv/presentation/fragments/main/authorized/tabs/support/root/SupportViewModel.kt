/*
 * Backs the support tab. It builds the screen state from the stored contacts and keeps two
 * indicator flags in that state in step with observed streams. It also turns user actions into
 * analytics events and router navigation. onFirstAttach starts both subscriptions; until it runs,
 * the flags keep their SupportState defaults. A deeplink given to handleDeeplink can post the
 * contacts route and mark every contact as animated, and deselectAllContacts clears that mark
 * again.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.auth.directions.MainDirections2
import app.features.AppConfig
import app.list.adapter.toAnimatedItems
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen
import app.navigation.command.TabMessage
import app.poker.action.TutorialItem
import app.prefs.api.PairSource as SchedulersProvider
import app.presentation.fragments.main.authorized.tabs.support.tutorial.TutorialListStateParcelable
import app.presentation.fragments.main.authorized.tutorial.TutorialScreen
import app.presentation.fragments.main.authorized.tutorial.TutorialState
import app.presentation.fragments.main.onboarding.OnboardingState
import app.presentation.fragments.main.onboarding.OnboardingStep
import app.realmoney.tutorial.TutorialRepository
import contacts.ContactsApi
import sylevan.SyleVanView
import app.auth.directions.data.model.contact.Contact
import com.app.core.domain.news.NewsState2
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.fragments.main.authorized.limit.LimitStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.FaqStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.support.landing.LandingStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsState

/**
 * Hilt supplies the constructor arguments. The contact list is read only once, when the initial
 * state is built, with every item marked not animated, and this class never reads it again.
 */
@HiltViewModel
class SupportViewModel @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val router: NavigationHelper,
    private val appConfig: AppConfig,
    private val tutorialInteractor: TutorialRepository,
    private val syleVanInteractor: SyleVanView,
    private val contactsInteractor: ContactsApi,
    private val analyticsInteractor: Analytics,
    private val newsInteractor: NewsState2,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SupportState, SupportStateParcelable, SupportRoute>(
    initialState = SupportState(
        contacts = contactsInteractor.getContacts().toAnimatedItems(false),
    ),
    savedStateHandle = savedStateHandle,
) {
    /**
     * Both subscriptions are stored in the view model's disposables, and their values are observed
     * on schedulersProvider.first before they change state.
     */
    override fun onFirstAttach() {
        observeRealMoneyIndicator()
        observeNewsIndicator()
    }

    /**
     * Copies each Boolean into isRealMoneyIndicatorVisible. An error goes to handle and, as an Rx
     * error, ends the subscription, so the flag keeps its last value.
     */
    private fun observeRealMoneyIndicator() {
        syleVanInteractor.observeVisible()
            .observeOn(schedulersProvider.first)
            .subscribe(
                ::setRealMoneyIndicator,
                ::handleRealMoneyError,
            )
            .addToDisposables()
    }

    /**
     * Uses the same pattern for the news flag, isUpdateIndicatorVisible.
     */
    private fun observeNewsIndicator() {
        newsInteractor.observeHasNews()
            .observeOn(schedulersProvider.first)
            .subscribe(
                ::setNewsIndicator,
                ::handleNewsError,
            )
            .addToDisposables()
    }

    //region event handlers
    fun handleDeeplink(state: SupportStateParcelable) {
        // A blank or whitespace-only deeplink is ignored.
        state.deeplink
            .takeIf { it.isNotBlank() }
            ?.let(::openDeeplink)
    }
    //endregion

    //region actions
    fun openFaq() {
        // One click records two analytics events.
        analyticsInteractor.trackEvents(
            AnalyticsEvent.HelpFaqClick,
            AnalyticsEvent.FaqOpen
        )
        router.navigateWithOptions(MainDirections2.toFaq(FaqStateParcelable))
    }

    fun openOnboarding() {
        router.navigateWithOptions(SupportNavigation.onboardingDestination(OnboardingState(OnboardingStep.WELCOME)))
    }

    fun openTutorial() {
        analyticsInteractor.trackEvents(AnalyticsEvent.HelpTutorialClick)
        // The guided basic tutorial opens only when tutorials are enabled and not skipped;
        // otherwise the tutorial list opens.
        if (appConfig.isTutorialEnabled() && !appConfig.isTutorialSkipped) {
            // If no BASIC tutorial is found, the method returns without navigating, but the click
            // has already been tracked.
            val basicTutorial = tutorialInteractor.findTutorial(TutorialItem.BASIC) ?: return
            router.navigateWithOptions(
                MainDirections2.toTutorial(
                    TutorialState(
                        tutorial = basicTutorial,
                        screenAfterTutorial = TutorialScreen.NONE
                    )
                )
            )
        } else {
            router.navigateWithOptions(MainDirections2.toTutorialList(TutorialListStateParcelable))
        }
    }

    fun openLimits() {
        analyticsInteractor.trackEvents(AnalyticsEvent.HelpLimitClick)
        router.navigateWithOptions(MainDirections2.toLimits(LimitStateParcelable))
    }

    fun openLanding() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SupportPlayRealMoneyClick)
        router.navigateWithOptions(MainDirections2.toLanding(LandingStateParcelable))
        // The flag is cleared only while it is shown. State does not change here; it changes only
        // through the observed stream.
        if (getState().isRealMoneyIndicatorVisible) {
            syleVanInteractor.setShowing(false)
        }
    }

    fun openSettings() {
        router.navigateToScreen(Screen.WebsiteScreen)
    }

    fun onNewsClick() {
        // This follows the same rule as the real-money flag, but the flag is cleared before
        // navigating.
        if (getState().isUpdateIndicatorVisible) {
            newsInteractor.setNewsShown(false)
        }
        router.navigateWithOptions(SupportNavigation.newsDestination(NewsState))
    }

    fun onContactSelected(contact: Contact) {
        // The contacts held in state are not changed by this call.
        analyticsInteractor.trackEvents(AnalyticsEvent.HelpCopyContactClick(contact))
        contactsInteractor.addContact(contact)
        router.showMessage(TabMessage.InfoMessage)
    }

    fun onContactAction(contact: Contact) {
        analyticsInteractor.trackEvents(AnalyticsEvent.HelpContactClick(contact))
        router.navigateToScreen(Screen.SupportContactScreen(contact))
    }
    // endregion

    private fun selectAllContacts() {
        // Copies every item with animate set to true; an empty list stays empty.
        reduceState { getState().copy(contacts = getState().contacts.map { it.copy(animate = true) }) }
    }

    fun deselectAllContacts() {
        // Returns every contact to animate = false, which matches the initial state.
        reduceState { getState().copy(contacts = getState().contacts.map { it.copy(animate = false) }) }
    }

    //region helpers
    private fun openDeeplink(deeplink: String) {
        // This is a substring test, so both ".../support/contacts" and ".../mycontacts" match, and
        // any other deeplink does nothing. The route is posted before the contacts are marked.
        if (deeplink.contains("contacts")) {
            postEvent(SupportRoute.ContactsRoute)
            selectAllContacts()
        }
    }

    private fun setRealMoneyIndicator(isVisible: Boolean) {
        reduceState { getState().copy(isRealMoneyIndicatorVisible = isVisible) }
    }

    private fun setNewsIndicator(isVisible: Boolean) {
        reduceState { getState().copy(isUpdateIndicatorVisible = isVisible) }
    }
    // endregion

    //region errors
    private fun handleRealMoneyError(e: Throwable) {
        // Both error handlers only delegate to handle; neither one changes state.
        handle(e)
    }

    private fun handleNewsError(e: Throwable) {
        handle(e)
    }
    // endregion

    companion object
}
