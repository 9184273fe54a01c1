/*
 * Holds the state and actions for the home tab: the list of poker apps, the balance, the club
 * poker list, a hint flag and a queue of start-up dialogs. onStart builds a fresh DialogQueue from
 * seven presenters and resubscribes the club poker list. The queue either emits a DialogState,
 * which is turned into a navigation, or reaches its empty callback, which starts balance
 * observation. Most dialog result methods end by calling dialogQueue?.start() to move the queue
 * on, so they do nothing after onScreenHidden has dropped the queue. The remaining public methods
 * turn clicks into interactor calls, analytics events and navigation, and subscription results are
 * observed on schedulersProvider.first before state is reduced.
 */
package app.presentation.fragments.main.authorized.tabs.home

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import app.auth.directions.DialogDirections
import app.auth.directions.MainDirections2
import app.features.AppConfig
import app.player.api.ActionProvider
import app.push.api.Router
import velralin.VelraLinStore
import app.settings.balance.Balance
import app.changelog.Changelog
import com.app.core.domain.clubpoker.ClubPokerData
import com.app.core.domain.clubpoker.ClubPokerSource
import app.realmoney.connectivity.ConnectivityChecker
import app.realmoney.install.AppInstaller
import invitation.InvitationSource
import com.app.core.domain.news.NewsState2
import media.MediaStore2
import app.profile.settings.ProfileSettings
import feedback.rating.sender.RatingSender
import app.navigation.returnto.ReturnToAppSource
import app.tabs.source.TabSource
import templates.TemplateContract
import app.realmoney.tutorial.TutorialRepository
import app.update.ui.UpdateView
import com.app.core.domain.welcome.TrialGate
import app.interview.InterviewInfo
import app.poker.cache.PokerApp
import app.core.data.model.mood.Mood
import app.alert.model.Result
import app.alert.model.SelectableItem
import app.core.data.model.tab.Tab
import app.poker.action.TutorialItem
import app.player.rx.subscribeCompletable
import app.prefs.api.PairSource as SchedulersProvider
import app.analytics.events.AnalyticsLogger
import app.navigation.command.Screen as AppScreen
import app.navigation.command.NavigationHelper
import app.navigation.command.TabMessage
import app.navigation.command.navigateFromTab
import app.navigation.command.toUiMessage
import app.auth.logout.AppStateRouter
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import io.talvaria.app.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.NotAuthorizedException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.authorized.apps.v1.AppsStateParcelable
import z.adv.presentation.fragments.main.authorized.apps.v2.AppsV2StateParcelable
import z.adv.presentation.fragments.main.authorized.limit.LimitStateParcelable
import z.adv.presentation.fragments.main.authorized.pokerclubs.PokerClubsDialogState
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.Disposer
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogQueue
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogState
import z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter.ChangelogStrategy
import z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter.InterviewDialogPresenter
import z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter.NewsStrategy
import z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter.RatingDialogPresenter
import z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter.TemplateStrategy
import z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter.UpdateStrategy
import z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter.WelcomeDialogPresenter
import z.adv.presentation.fragments.main.authorized.tabs.home.interview.InterviewStateMapper
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackState
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error.FeedbackErrorState
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success.FeedbackSuccessState
import adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsFeedbackDirections
import z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsState
import app.presentation.fragments.main.authorized.tutorial.TutorialScreen
import app.presentation.fragments.main.authorized.tutorial.TutorialState
import z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppState
import z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartState
import z.adv.presentation.fragments.main.authorized.welcome.WelcomeState
import z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker.ClubPokerStateParcelable
import z.adv.presentation.fragments.main.bottomchangelog.BottomChangelogDialogStateParcelable
import z.adv.presentation.fragments.main.changelog.ChangelogDialogState
import z.adv.presentation.fragments.modal.SaveChangesTemplateDialogState

/**
 * The initial state holds a balance of 0 wrapped as an Optional and a showVelraLin flag read once
 * from shouldShowHint. After that, observeVelraLin keeps the flag in step. Implementing Disposer
 * lets the dialog presenters tie their subscriptions to this view model.
 */
class HomeViewModel(
    private val schedulersProvider: SchedulersProvider,
    private val router: NavigationHelper,
    private val tabsInteractor: TabSource,
    private val balanceInteractor: Balance,
    private val returnToTheAppInteractor: ReturnToAppSource,
    private val dormeRoInteractor: MediaStore2,
    private val tutorialInteractor: TutorialRepository,
    private val profileInteractor: ProfileSettings,
    private val welcomeInteractor: TrialGate,
    private val changelogInteractor: Changelog,
    private val installedPokerAppInteractor: AppInstaller,
    private val newsInteractor: NewsState2,
    private val updateInteractor: UpdateView,
    private val ratingInteractor: RatingSender,
    private val connectivityInteractor: ConnectivityChecker,
    private val templateInteractor: TemplateContract,
    private val invitationInteractor: InvitationSource,
    private val pokerAppAssistant: AppStateRouter,
    private val velraLinInteractor: VelraLinStore,
    private val clubPokerInteractor: ClubPokerSource,
    private val tabsMessageHelper: ActionProvider,
    private val homeAnalyticsHelper: Router,
    private val appConfig: AppConfig,
    private val interviewEvents : AnalyticsLogger,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<HomeState, HomeStateParcelable, ViewEvent>(
    HomeState(balance = 0L.toOptional(), showVelraLin = velraLinInteractor.shouldShowHint()),
    savedStateHandle,
),
    Disposer {
    /**
     * Stays null until onStart and is set to null again by onScreenHidden. Every
     * dialogQueue?.start() call is a no-op while it is null.
     */
    private var dialogQueue: DialogQueue? = null
    /**
     * Set by onTemplateConfigured, which also stores null. onInterviewAccept and
     * onSendUserContactSuccess only navigate to interview steps 2 and 3 while it is non-null.
     */
    private var interviewInfo: InterviewInfo? = null
    /**
     * Caches the latest club poker list from subscribeToClubPokerDialogState. Because a
     * BehaviorSubject replays its last value, checkClubPokerAndEnableApp can use that list without
     * waiting for a new fetch.
     */
    private val showClubPokerDialogBehaviourSubject = BehaviorSubject.create<List<ClubPokerData>>()

    /**
     * Holds the current club poker subscription so it can be disposed before a new one replaces
     * it. It is also added to the shared disposables, so it ends with the view model as well.
     */
    private var clubPokerDisposable: Disposable? = null

    /**
     * Built on first use, because only the interview flow needs it.
     */
    private val interviewStateMapper by lazy { InterviewStateMapper() }

    override fun onStart() {
        super.onStart()
        setupDialogQueue()
        // Also called after a club dialog. Each call replaces the previous subscription.
        subscribeToClubPokerDialogState()
    }

    /**
     * The app list and the hint flag are subscribed here rather than in onStart, so returning to
     * the screen does not add subscriptions.
     */
    override fun onFirstAttach() {
        observeDormeRo()
        observeVelraLin()
    }

    override fun subscribeOnDetach(unsubscribeOnDetach: (Disposable) -> Unit) {
        // The success handler is empty, so this subscription only keeps the balance stream active
        // while attached and passes errors to handle with a NotAuthorizedException predicate.
        // unsubscribeOnDetach ends it on detach.
        balanceInteractor.balance
            .subscribe(
                {
                },
                { throwable ->
                    handle(throwable) {
                        it is NotAuthorizedException
                    }
                }
            )
            .run(unsubscribeOnDetach)
    }

    /**
     * Presenters receive this view model as their disposer, so their subscriptions go into the
     * same addDisposable set as this class's own subscriptions.
     */
    override fun add(disposable: Disposable) {
        addDisposable(disposable)
    }

    /**
     * Each call builds a new queue and replaces the old one. The strategies are registered in this
     * order: welcome, interview, news, rating, changelog, update, template. Only the welcome
     * presenter can change state directly, through showWindowProgress.
     */
    private fun setupDialogQueue() {
        dialogQueue = DialogQueue().addStrategy(
            WelcomeDialogPresenter(
                welcomeInteractor = welcomeInteractor,
                profileInteractor = profileInteractor,
                schedulersProvider = schedulersProvider,
                disposer = this,
                showProgressAction = {
                    reduceState { getState().copy(showWindowProgress = it) }
                },
            ),
        ).addStrategy(
            InterviewDialogPresenter(
                invitationInteractor = invitationInteractor,
                profileInteractor = profileInteractor,
                schedulersProvider = schedulersProvider,
                disposer = this,
            ),
        ).addStrategy(
            NewsStrategy(
                newsInteractor = newsInteractor,
                appConfig = appConfig,
            ),
        ).addStrategy(
            RatingDialogPresenter(
                ratingInteractor = ratingInteractor,
                appConfig = appConfig,
            ),
        ).addStrategy(
            ChangelogStrategy(
                changelogInteractor = changelogInteractor,
                appConfig = appConfig,
            ),
        ).addStrategy(
            UpdateStrategy(
                router = router,
                updateInteractor = updateInteractor,
                appConfig = appConfig,
                schedulersProvider = schedulersProvider,
                disposer = this,
            ),
        ).addStrategy(
            TemplateStrategy(
                templateInteractor = templateInteractor,
                appConfig = appConfig,
            ),

        ).setOnEmpty {
            // When the queue has nothing to show, balance observation begins, so the balance is
            // reduced only after the start-up dialogs.
            observeBalance()
        }.setOnDialog {
            // Each DialogState opens a screen. The queue moves on only when that screen's result
            // method calls dialogQueue?.start().
            when (it) {
                is DialogState.Hidden -> {
                    // The Hidden case opens the welcome screen. onWelcomeClosed later records it
                    // and restarts the queue.
                    router.navigateWithOptions(HomeFragmentDirections.toWelcome(WelcomeState))
                }

                is DialogState.Configured -> {
                    onTemplateConfigured(it)
                }

                is DialogState.News -> {
                    // News is refreshed before the news dialog opens. onNewsDialogResult then
                    // restarts the queue.
                    newsInteractor.refreshNews()
                    router.navigateWithOptions(DialogDirections.toNewsDialog(NewsState))
                }

                is DialogState.Placeholder -> {
                    // The rating interactor is told the dialog is shown before the feedback dialog
                    // opens.
                    ratingInteractor.showDialog()
                    router.navigateWithOptions(DialogDirections.toFeedbackDialog(FeedbackState()))
                }

                is DialogState.Changelog -> {
                    openChangelog()
                }

                is DialogState.UpdateDialogState -> {
                    handleUpdateState(it)
                }

                is DialogState.Template -> {
                    // The save-changes dialog opens; the selected template is kept until the user
                    // answers.
                    router.navigateWithOptions(
                        DialogDirections.toSaveChangesTemplate(SaveChangesTemplateDialogState()),
                    )
                }
            }
        }
    }

    /**
     * combineLatest emits only after both sources have emitted, then again on each change of
     * either. For example, with a balance of Some(500) and showWelcome true it emits Some(0); once
     * showWelcome becomes false it emits Some(500).
     */
    private fun observeBalance() {
        Observable
            .combineLatest(
                balanceInteractor.balance,
                welcomeInteractor.observeShowWelcome(),
                { balance, shouldShowWelcome ->
                    // While the welcome dialog is pending the balance is shown as zero
                    val newTemporaryBalance = if (shouldShowWelcome) {
                        0L.toOptional()
                    } else {
                        balance
                    }
                    newTemporaryBalance
                },
            )
            .observeOn(schedulersProvider.first)
            .subscribe(
                {
                    // The shimmer is hidden on any Some, including the Some(0) used during the
                    // welcome dialog. A None leaves the shimmer as it was but is still stored as
                    // the balance.
                    if (it is Some) {
                        reduceState {
                            getState().copy(showShimmer = false)
                        }
                    }
                    reduceState {
                        getState().copy(balance = it)
                    }
                },
                {
                    handle(it)
                },
            )
            .run(::addDisposable)
    }

    private fun refreshDormeRo() {
        dormeRoInteractor.refresh()
    }

    /**
     * Clears showProgress together with setting the hint, so a loading indicator never stays on
     * under an error.
     */
    private fun setErrorState(@StringRes errorMessage: Int) {
        reduceState {
            getState().copy(showProgress = false, errorHint = errorMessage)
        }
    }

    /**
     * Passes on the original nullable text and contact, not the empty strings that sendRating
     * sent.
     */
    private fun onFeedbackError(rating: Mood, text: String?, contact: String?) {
        router.navigateWithOptions(
            SettingsFeedbackDirections.toErrorDirections(
                FeedbackErrorState(
                    rating,
                    text,
                    contact,
                ),
            ),
        )
    }

    private fun removeBucket(id: String) {
        dormeRoInteractor.removeBucket(id)
    }

    /**
     * Loading turns progress on. Error sets the hint and passes the throwable to handle with a
     * NoConnectionException predicate. Success stores the list and turns progress off. Any other
     * Result variant is ignored.
     */
    private fun handleAppsState(appsState: Result<List<SelectableItem<PokerApp>>>) {
        when (appsState) {
            Result.Loading ->
                showAppsLoading()

            is Result.Error ->
                appsState.throwable.let {
                    setErrorState(it.getErrorMessageRes())
                    handle(it) { throwable -> throwable is NoConnectionException }
                }

            is Result.Success ->
                reduceState {
                    getState().copy(apps = appsState.value.toOptional(), showProgress = false)
                }
            else -> {}
        }
    }

    /**
     * With the tutorial enabled and due, progress is cleared and the start screen matching the
     * navigation flag opens. In every other case the installation dialog is hidden and
     * routeAppState runs.
     */
    private fun enablePokerAppOrShowTutorialDialog(app: PokerApp) {
        if (appConfig.isTutorialEnabled()) {
            if (tutorialInteractor.isEnabled) {
                tutorialInteractor.clearProgress()
                router.navigateWithOptions(
                    if (appConfig.isNewNavigation()) {
                        // Both destinations receive the same TutorialStartState. The
                        // new-navigation flag only picks the route.
                        HomeFragmentDirections.toTutorialStartDialog2(TutorialStartState(app.id))
                    } else {
                        HomeFragmentDirections.toTutorialStartNav(TutorialStartState(app.id))
                    },
                )
            } else {
                routeToInstalledApp(app)
            }
        } else {
            dormeRoInteractor.clearAll()
            pokerAppAssistant.routeAppState(app)
        }
    }

    /**
     * Clears the media store before routing, the same two steps the tutorial-disabled branch runs.
     */
    private fun routeToInstalledApp(app: PokerApp) {
        dormeRoInteractor.clearAll()
        pokerAppAssistant.routeAppState(app)
    }

    private fun openApps() {
        if (appConfig.isNewNavigation()) {
            // With new navigation the screen opens through navigateFromTab with tabsMessageHelper;
            // otherwise a plain navigation is used.
            router.navigateFromTab(tabsMessageHelper, MainDirections2.toAppsV2(AppsV2StateParcelable))
        } else {
            router.navigateWithOptions(MainDirections2.toApps(AppsStateParcelable))
        }
    }

    private fun observeDormeRo() {
        // Offline with hasMore() false, the no-connection hint is set and no subscription is made.
        // clearDormeRoError retries through this method.
        if (!connectivityInteractor.isConnected && !dormeRoInteractor.hasMore()) {
            setErrorState(NoConnectionException().getErrorMessageRes())
            return
        }
        // Every emission of the bucket stream goes through handleAppsState. A stream error sets
        // the hint and ends this subscription until clearDormeRoError calls this method again.
        dormeRoInteractor.getBuckets()
            .observeOn(schedulersProvider.first)
            .subscribe(
                {
                    handleAppsState(it)
                },
                {
                    setErrorState(it.getErrorMessageRes())
                    handle(it)
                },
            )
            .run(::addDisposable)
    }

    fun clearDormeRoError() {
        // The hint is cleared before resubscribing, so an offline retry sets it again straight
        // away.
        reduceState { getState().copy(errorHint = null) }
        observeDormeRo()
    }

    private fun subscribeToClubPokerDialogState() {
        // Disposing first keeps a single live club poker subscription across the repeated calls
        // from onStart, the club dialog and its result.
        clubPokerDisposable?.dispose()
        clubPokerInteractor.getClubPokers().subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first).subscribe(
                {
                    // Each list is stored in state as a mutable copy and pushed into the subject,
                    // so the UI and the enable check see the same data.
                    reduceState {
                        getState().copy(dormeRoAnimation = it.toMutableList())
                    }
                    showClubPokerDialogBehaviourSubject.onNext(it)
                },
                {
                    handle(it)
                },
            ).also { clubPokerDisposable = it }.run(::addDisposable)
    }

    private fun observeVelraLin() {
        velraLinInteractor.observeShowHint()
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .subscribe(
                {
                    // This subscription is the only place showVelraLin changes after construction,
                    // including after onVelraLinClosed.
                    reduceState { getState().copy(showVelraLin = it) }
                },
                { handle(it) },
            )
            .run(::addDisposable)
    }

    private fun handleUpdateState(it: DialogState.UpdateDialogState) {
        // skipUpdate is called only for an update that is skippable, before the dialog is
        // shown.
        if (!it.state.isForceUpdate) {
            updateInteractor.skipUpdate()
        }
        // The analytics event is sent for forced and skippable updates alike. The dialog then
        // receives the parcelable form of the state.
        homeAnalyticsHelper.onUpdateShown()
        router.navigateWithOptions(DialogDirections.toBottomCheckForUpdates(it.state.toParcelable()))
    }

    private fun onTemplateConfigured(dialog: DialogState.Configured) {
        val info = dialog.config
        // A null config also overwrites earlier interview info. In that case nothing is opened and
        // this method does not restart the queue.
        interviewInfo = info
        if (info != null) {
            router.navigateWithOptions(
                HomeFragmentDirections.toInterviewStep1(
                    interviewStateMapper.toStep1State(info),
                ),
            )
        }
    }

    private fun openChangelog() {
        // The click is logged before the flag selects the bottom or the classic changelog dialog.
        homeAnalyticsHelper.onChangelogClick()
        if (appConfig.isBottomChangelogEnabled()) {
            router.navigateWithOptions(DialogDirections.toBottomChangelogDialog(BottomChangelogDialogStateParcelable))
        } else {
            router.navigateWithOptions(DialogDirections.toChangelogDialog(ChangelogDialogState()))
        }
    }

    private fun openLimit() {
        // When limits are disabled, nothing happens, not even the analytics event. onLimitClick
        // and onLimitBannerClick both end here.
        if (appConfig.isLimitEnabled()) {
            homeAnalyticsHelper.onLimitOpened()
            router.navigateFromTab(tabsMessageHelper, MainDirections2.toLimits(LimitStateParcelable))
        }
    }

    private fun showAppsLoading() {
        reduceState { getState().copy(showProgress = true) }
    }

    /**
     * Same behaviour as onRatingSubmitted; both only call sendRating.
     */
    fun onRatingSent(rating: Mood, text: String?, contact: String?) {
        sendRating(rating, text, contact)
    }

    private fun sendRating(rating: Mood, text: String?, contact: String?) {
        // The mood value is sent as a string, and null text or contact is sent as an empty string.
        // For example, text null is sent as "", but the error screen still receives null.
        ratingInteractor.submitRating(rating.value.toString(), text.orEmpty(), contact.orEmpty())
            .observeOn(schedulersProvider.first)
            .doOnSubscribe {
                reduceState { getState().copy(showWindowProgress = true) }
            }
            .doOnEvent {
                reduceState { getState().copy(showWindowProgress = false) }
            }
            .subscribe(
                {
                    onFeedbackSuccess(rating)
                },
                {
                    onFeedbackError(rating, text, contact)
                    handle(it)
                },
            )
            .run(::addDisposable)
    }

    private fun onFeedbackSuccess(rating: Mood) {
        router.navigateWithOptions(SettingsFeedbackDirections.toSuccessDirections(FeedbackSuccessState(rating)))
    }

    fun onRatingSubmitted(rating: Mood, text: String?, contact: String?) {
        sendRating(rating, text, contact)
    }

    fun onConfiguredTemplateSave() {
        // Continues the queue after the template dialog has been handled.
        dialogQueue?.start()
    }

    fun onTutorialStart(appId: String) {
        homeAnalyticsHelper.onTutorialStart()
        dormeRoInteractor.clearAll()
        // If no BASIC tutorial is found, nothing opens, but analytics has already been sent and
        // the media store has already been cleared.
        tutorialInteractor.findTutorial(TutorialItem.BASIC)?.run {
            TutorialState(
                tutorial = this,
                screenAfterTutorial = TutorialScreen.NONE,
                appId = appId,
            )
        }?.let {
            router.navigateWithOptions(MainDirections2.toTutorial(it))
        }
    }

    fun onInviteContact(contact: String?) {
        // A null or empty contact skips sending and moves the queue on. A successful send does not
        // restart the queue; a failure moves the queue on.
        if (!contact.isNullOrEmpty()) {
            invitationInteractor.sendUserContact(contact)
                .subscribeOn(schedulersProvider.second)
                .observeOn(schedulersProvider.first)
                .subscribe(
                    {
                        // The success path moves to interview step 3 instead of restarting the
                        // queue.
                        onSendUserContactSuccess()
                    },
                    {
                        // sending the contact fails silently
                        dialogQueue?.start()
                    },
                )
                .run(::addDisposable)
        } else {
            dialogQueue?.start()
        }
    }

    private fun onSendUserContactSuccess() {
        val info = interviewInfo
        if (info != null) {
            // The event is logged with the interview key only when interview info exists, and
            // always before step 3 opens.
            interviewEvents.logQuinaryEvent(info.interviewKey)
            router.navigateWithOptions(HomeFragmentDirections.toInterviewStep3(interviewStateMapper.toStep3State(info)))
        }
    }

    private fun showInstallationDialogIfNeeded(appId: String) {
        // Install is called when apps is None or no item is selected. If any item is selected,
        // install is skipped, whatever appId is. For example, a Some list with no selected item
        // leads to install(appId).
        val dormeRo = getState().apps
        val selectedApp = if (dormeRo is Some) {
            dormeRo.value.firstOrNull { it.selected }?.item
        } else {
            null
        }
        if (selectedApp == null) {
            installedPokerAppInteractor.install(appId)
        }
    }

    private fun checkClubPokerAndEnableApp(app: PokerApp) {
        homeAnalyticsHelper.onPokerAppEnableClick(app)
        // The merge with take(1) uses whichever list arrives first: the cached one if the subject
        // has a value, otherwise the fresh fetch.
        showClubPokerDialogBehaviourSubject
            .mergeWith(clubPokerInteractor.getClubPokers())
            .take(1)
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .subscribe(
                { clubPokerData ->
                    val hasClubPoker = clubPokerData
                        .firstOrNull { it.getAppId() == app.id }
                        ?.isShown()
                        ?: false
                    // True only when the list has an entry for this app id and that entry reports
                    // isShown. A missing entry gives false and takes the enable path.
                    if (hasClubPoker) {
                        subscribeToClubPokerDialogState()
                        homeAnalyticsHelper.onPokerClubShown()
                        router.navigateWithOptions(
                            HomeFragmentDirections.toPokerClubsDialog(PokerClubsDialogState(appId = app.id)),
                        )
                    } else {
                        enablePokerAppOrShowTutorialDialog(app)
                    }
                },
                { handle(it) },
            )
            .run(::addDisposable)
    }

    fun onSaveTemplateChanges(save: Boolean) {
        val template = templateInteractor.getSelectedTemplate()
        // Saving runs only when asked and when a template is selected. saveTemplate's result is
        // passed to applyTemplate, and the outcome is reported as a tab message.
        if (save && template != null) {
            templateInteractor.saveTemplate(template)
                .flatMapCompletable(templateInteractor::applyTemplate)
                .observeOn(schedulersProvider.first)
                .subscribe(
                    subscribeCompletable(
                        {
                            router.showMessage(TabMessage.MessageRes(R.string.template_save_changes_success))
                        },
                        {
                            router.showMessage(it.toUiMessage())
                            handle(it)
                        },
                    ),
                )
        }
        // The queue is restarted at once, without waiting for the save to finish, and also when
        // nothing was saved.
        dialogQueue?.start()
    }

    fun onPokerAppToggled(app: PokerApp, isEnabled: Boolean) {
        if (isEnabled) {
            checkClubPokerAndEnableApp(app)
        } else {
            // Turning an app off only clears the current app; no analytics or navigation follow.
            dormeRoInteractor.setCurrentApp(null)
        }
    }

    fun onOpenPokerApp(app: PokerApp, isInstalled: Boolean) {
        // Nothing happens for an app that is not installed.
        if (isInstalled) {
            homeAnalyticsHelper.onOpenPokerAppClick(app)
            router.navigateToScreen(AppScreen.AppScreen(app.name, app.packageName))
        }
    }

    fun onInstallAppById(appId: String) {
        // firstOrError takes the first album emitted. If the stream completes without one, the
        // error goes to handle and nothing opens.
        dormeRoInteractor.getAlbum(appId)
            .firstOrError()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { app ->
                    showInstallationDialogIfNeeded(appId)
                    router.navigateToScreen(AppScreen.InstallUpdateAppScreen(app.downloadUrl))
                },
                { handle(it) },
            )
            .run(::addDisposable)
    }

    fun onUpdateDialogResult(url: Optional<String>) {
        // Dismissing without a URL marks the update as skipped. Choosing a URL opens it and clears
        // the skip flag. The queue moves on in both cases.
        if (url is None) {
            updateInteractor.setSkipUpdate(true)
        } else if (url is Some) {
            router.navigateToScreen(AppScreen.InstallUpdateAppScreen(url.value))
            updateInteractor.setSkipUpdate(false)
        }
        dialogQueue?.start()
    }

    fun onUpdatePokerAppClick(app: PokerApp) {
        // Opens the download URL directly, with no analytics and no installation check.
        router.navigateToScreen(AppScreen.InstallUpdateAppScreen(app.downloadUrl))
    }

    /**
     * onDialogClosed, onDialogCancelled and onDialogFinished only move the queue on.
     */
    fun onDialogClosed() {
        dialogQueue?.start()
    }

    /**
     * The fragment calls this on every pause. The queue is dropped, so no start-up dialog opens
     * over another screen; onStart builds a fresh one.
     */
    fun onScreenHidden() {
        dialogQueue = null
    }

    fun onPokerClubsDialogResult(appId: String?) {
        homeAnalyticsHelper.onPokerClubsDialogClosed()
        // A null app id means the dialog closed without a choice, and only the closing event is
        // logged. Otherwise the list is resubscribed, the shown count is incremented and the app
        // goes to the tutorial or routing path.
        if (appId != null) {
            subscribeToClubPokerDialogState()
            clubPokerInteractor.incrementShownCount()
            dormeRoInteractor.getAlbum(appId)
                .firstOrError()
                .observeOn(schedulersProvider.first)
                .subscribe(
                    { app -> enablePokerAppOrShowTutorialDialog(app) },
                    { handle(it) },
                )
                .run(::addDisposable)
        }
    }

    fun onNewsDialogResult(confirmed: Boolean) {
        // An unconfirmed news dialog leaves the shown flag unchanged, but the queue still moves
        // on.
        if (confirmed) {
            newsInteractor.setNewsShown(true)
        }
        dialogQueue?.start()
    }

    fun onInstallPokerAppClick(app: PokerApp) {
        homeAnalyticsHelper.onInstallPokerAppClick(app)
        // Both the interactor and the config must allow it. Marking it shown before navigating
        // sends the next click to the install branch.
        if (returnToTheAppInteractor.shouldShowReturnToTheApp() && appConfig.isReturnToAppEnabled()) {
            returnToTheAppInteractor.markReturnToTheAppShown()
            router.navigateWithOptions(
                if (appConfig.isNewNavigation()) {
                    HomeFragmentDirections.toReturnToTheApp(ReturnToTheAppState(app.id))
                } else {
                    HomeFragmentDirections.toReturnToTheAppNav(ReturnToTheAppState(app.id))
                },
            )
        } else {
            // The same two steps as onInstallAppById, but the app is already at hand, so no album
            // lookup is needed.
            showInstallationDialogIfNeeded(app.id)
            router.navigateToScreen(AppScreen.InstallUpdateAppScreen(app.downloadUrl))
        }
    }

    fun onSkipTutorialClick(appId: String) {
        // Looks the app up by id, then routes it the same way routeToInstalledApp does, after the
        // skip event.
        dormeRoInteractor.getAlbum(appId)
            .firstOrError()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { app ->
                    homeAnalyticsHelper.onSkipTutorialClick()
                    dormeRoInteractor.clearAll()
                    pokerAppAssistant.routeAppState(app)
                },
                { handle(it) },
            )
            .run(::addDisposable)
    }

    fun onDialogCancelled() {
        dialogQueue?.start()
    }

    fun onDialogFinished() {
        dialogQueue?.start()
    }

    fun onClubPokerClick() {
        homeAnalyticsHelper.onClubPokerClick()
        // Marked shown before the club poker screen opens.
        clubPokerInteractor.markShown()
        router.navigateWithOptions(MainDirections2.toClubPoker(ClubPokerStateParcelable))
    }

    fun onRefreshDormeRo() {
        refreshDormeRo()
    }

    fun onVelraLinClosed() {
        homeAnalyticsHelper.onVelraLinClosed()
        // The hint is marked shown here, but state changes only if observeShowHint emits the new
        // value.
        velraLinInteractor.markHintShown()
    }

    fun onWelcomeClosed() {
        // The welcome is recorded before the queue moves on, so the next strategy can run.
        welcomeInteractor.welcomeShown()
        dialogQueue?.start()
    }

    fun onAppsClick() {
        homeAnalyticsHelper.onAppsClick()
        openApps()
    }

    fun onLimitClick() {
        openLimit()
    }

    fun onRemoveBucketClick(id: String?) {
        // Null, empty and whitespace-only ids are ignored.
        if (!id.isNullOrBlank()) {
            removeBucket(id)
        }
    }

    fun onLimitBannerClick() {
        openLimit()
    }

    fun onInterviewAccept() {
        val info = interviewInfo
        if (info != null) {
            // The invitation is postponed before step 2 opens. Without interview info, neither
            // happens.
            invitationInteractor.postponeInvitation()
            router.navigateWithOptions(HomeFragmentDirections.toInterviewStep2(interviewStateMapper.toStep2State(info)))
        }
    }

    fun onSecondaryTabClick() {
        homeAnalyticsHelper.onSecondaryTabClick()
        // After logging the event, the tab source switches to the search tab.
        tabsInteractor.selectTab(Tab.SearchTab)
    }
}
