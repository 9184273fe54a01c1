/*
 * Runs the trainer session for the selected poker app. executeWhen starts the watchers, two local
 * TCP listeners and the overlay, and stop tears them down again; the session callbacks check a
 * started flag first. The main path is a chain of Rx pipelines: the selected title resolves to an
 * app with its protocol, which yields an account session, then a control-channel session, whose
 * TrainerUrl state opens a trainer session with a feedback stream, metrics and clock sync. Data
 * arriving on the TCP listeners is pushed to the current trainer session, and feedback messages
 * drive overlay prompts, latency metrics and one-off dialogs. Each pipeline sits in a registry
 * under a tag, and session callbacks that find their tag empty treat their pipeline as replaced
 * and return early.
 */
package app.tcp.server

import android.content.Context
import android.net.Uri
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import io.talvaria.app.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.net.BindException
import java.util.concurrent.TimeUnit
import app.auth.directions.AuthDirections
import app.grpc.channel.GrpcEndpoint
import app.deviceids.factory.SessionFactory
import app.auth.DeviceInfoSender
import app.clock.sync.ClockSynchronizer
import app.balance.state.OverlayPresenter
import tallabex.DialogStatus
import app.ui.feedback.FeedbackOption
import app.trainer.actions.MetricsChannel
import app.trainer.actions.PushRegistrationAction
import app.trainer.actions.ReportSender
import app.trainer.actions.TrackingInfoAction
import app.features.AppConfig
import z.adv.domain.core.exceptions.NotAuthorizedException
import z.adv.domain.core.exceptions.handle
import app.player.api.PermissionRequester
import app.player.api.TaskRunner
import app.core.domain.service.PointListener
import app.player.api.TimeListener
import app.analytics.appsflyer.Analytics
import app.feature.deeplink.DeepLinkResolver
import app.metrics.sender.LogEventSink
import app.analytics.event.AnalyticsEvent
import app.poker.cache.PokerApp
import app.trainer.model.toTrainerParams
import app.client.config.ClientConfig
import app.auth.directions.data.model.contact.Contact
import app.trainer.session.SessionState
import app.auth.directions.data.model.logging.ClientMetricLogEvent
import app.analytics.events3.HintIssue
import app.analytics.events3.Report
import app.analytics.events3.Session
import app.core.data.model.tab.Tab
import app.trainer.model.ClockSyncMetrics
import app.trainer.model.Decision
import app.trainer.model.FeedbackLatencyMetrics
import app.trainer.model.GlobalTrainerMessage
import app.trainer.model.LatencyMetricsRequest
import app.trainer.model.MessageSet
import app.trainer.model.ReadyMessage
import app.trainer.model.RoomData
import app.trainer.model.TextTrainerMessage
import app.trainer.model.Timestamped
import app.trainer.model.ThinkingMode
import app.prefs.api.PairSource
import app.prefs.api.RxPreferenceBridge
import app.prefs.api.ScreenSizeProvider
import app.prefs.locale.LocaleSettings
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.client.contract.ApiClient
import app.client.contract.BalanceHolder
import app.client.contract.ClientConfigSource
import app.client.contract.Dismissable
import app.client.contract.FlagToggleView
import app.client.contract.ListSource
import app.client.contract.MetricsStream
import app.client.contract.OverlayPointHolder
import app.client.contract.ParamsMapper
import app.client.contract.TrainerStatusSource
import app.client.contract.ChannelSession
import app.client.contract.SessionHolder
import app.client.contract.ToggleSettingsView
import app.apps.cache.PokerAppSource
import app.apps.cache.DormeRoRepository
import app.apps.cache.DormeRoTracker
import app.apps.cache.AppTitleStore
import app.apps.cache.StringPreference
import app.player.rx.SubscriptionRegistry
import app.presentation.fragments.main.authorized.container.AuthorizedContainerState
import app.auth.logout.AuthStateHolder
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen
import app.logging.logFailure
import app.logging.logStarted
import app.logging.logSuccess
import app.android.ui.showToastResId

/**
 * Manages the trainer session lifecycle: subscribes to the enabled poker app,
 * initializes an account session, connects to control and feedback channels,
 * forwards metrics, handles disconnects, reconnects, and UI state updates.
 */
class TrainerSessionController(
    private val context: Context,
    private val clockSyncController: ClockSynchronizer,
    private val appConfig: AppConfig,
    private val preferencesProvider: PreferenceStore,
    private val schedulersProvider: PairSource,
    private val retryProvider: RxPreferenceBridge,
    private val localizationProvider: LocaleSettings,
    private val screenInfoProviderProvider: ScreenSizeProvider,
    private val router: NavigationHelper,
    private val overlayDrawer: OverlayPresenter,
    private val facadeSource: ApiClient,
    private val sessionSource: SessionHolder,
    private val sourceFactory: SessionFactory,
    private val selectedPokerAppSource: AppTitleStore,
    private val dormeRoSource: DormeRoRepository,
    private val metadataSource: PokerAppSource,
    private val billingSource: TrainerStatusSource,
    private val balanceSource: BalanceHolder,
    private val installedPokerAppSource: StringPreference,
    private val placeholdersSource: ParamsMapper,
    private val installationDialogSource: DormeRoTracker,
    private val newsSource: FlagToggleView,
    private val syleVanSource: ToggleSettingsView,
    private val ratingDialogSource: Dismissable,
    private val contactsSource: ListSource,
    private val clientConfigSource: ClientConfigSource,
    private val tabsSource: OverlayPointHolder,
    private val sessionRefresher: TokenRefreshTimer,
    private val toaster: MessagePresenter,
    private val reportSender: ReportSender,
    private val trackingInfoSender: TrackingInfoAction,
    private val deviceInfoSender: DeviceInfoSender,
    private val pushTokenSender: PushRegistrationAction,
    private val metricSender: MetricsChannel,
    private val logHelper: PermissionRequester,
    private val templateGameHelper: PointListener,
    private val clientMetricLoggingInteractor: LogEventSink,
    private val analyticsInteractor: Analytics,
    private val trialBalanceAnalyticsHelper: TimeListener,
    private val authAssistantProvider: AuthStateHolder,
    private val deepLinkInteractor: DeepLinkResolver
) : TaskRunner {

    // Shared "trainer" logger; the logStarted, logSuccess and logFailure extensions label each
    // entry with a tag constant or a push name.
    private val logger: Logger = LoggerFactory.getLogger("trainer")
    // Keyed by the TAG_ constants from the companion object. The session callbacks read an empty
    // entry for their own tag as a sign that their pipeline was cancelled by a newer one.
    private val subscriptions = SubscriptionRegistry()
    // Push requests are not tag-keyed because several can be in flight at once. clearTrainerSource
    // clears them all together when the trainer session goes away.
    private val pushDisposables = CompositeDisposable()

    // Control-channel session for the current account session. It is assigned only after
    // connectSessionControl has subscribed to it, and it is closed by clearSessionControlSource.
    private var sessionControlSource: ChannelSession? = null
    // Volatile because pushProtocolMessage reads it without taking the controller's lock, while
    // synchronized callbacks and clearTrainerSource write it.
    @Volatile
    private var trainerSource: MetricsStream? = null

    // Started when the control channel reports an error, and stopped when the channel emits a
    // state, in restartSession and in stop. If it runs out (timeoutMillis, five minutes),
    // onDisconnectTimerFired clears the selected app.
    private val controlChannelTimer = createControlTimer(TIMER_CONTROL_CHANNEL)
    // Local listeners created by subscribeToTrainerData and released by disposeChannels; both feed
    // onData.
    private var controlChannel: TcpServer? = null
    private var feedbackChannel: TcpServer? = null

    // Set by a GlobalTrainerMessage and cleared by resetTrainerConnected. While it is true,
    // onFeedbackReceived still records latency but skips all message handling.
    private var trainerConnected = false
    // Written only in the synchronized executeWhen and stop; isStopped reads it, so callbacks that
    // were waiting for the lock when stop ran do nothing afterwards.
    private var started = false

    // True only when the stored preference and the feature config both allow it.
    // handleTrainerStatus writes the preference back to false after showing the notice, so it
    // shows once until the preference is set again.
    private fun isTrainerEnabled(): Boolean {
        return preferencesProvider.getBoolean(PreferenceKey.ShouldShowNorvaVik) && appConfig.isNorvaVikEnabled()
    }

    private fun setTrainerPreference(value: Boolean) {
        preferencesProvider.putBoolean(PreferenceKey.ShouldShowNorvaVik, value)
    }

    // Cancels every tagged pipeline and closes both sessions. The TCP listeners are left to
    // disposeChannels.
    private fun stopSubscriptions() {
        subscriptions.clearAll()
        clearSources()
    }

    // Runs once per started period; a second call while started returns at once. A BindException,
    // which java.net throws when a socket cannot bind its port, makes stop() undo whatever had
    // already started, and the callback receives the failure. Other exceptions are not caught
    // here.
    @Synchronized
    override fun executeWhen(isFirstStart: Boolean, callback: (Result<Unit>) -> Unit) {
        try {
            logger.debug("start")
            if (started) return

            started = true

            subscribeToEnabledPokerApp()
            subscribeToTrainerData()
            watchBalance()
            watchInstalledApps()
            watchInstallationDialog()
            watchLogsProgress()

            reportSender.start()

            // The callbacks are passed by position, so their order in this list is what ties each
            // one to its overlay action. Reordering them rebinds actions without any compile error
            // when the types match.
            overlayDrawer.start(
                { analyticsInteractor.trackEvents(AnalyticsEvent.OverlayStatusStatusClick) },
                ::onMenuItem,
                { overlayDrawer.hideInstallationDialog() },
                {
                    // Hides the dialog before leaving the overlay for the app's launch screen.
                    overlayDrawer.hideInstallationDialog()
                    context.startActivity(Screen.createLaunchIntent(context))
                },
                { overlayDrawer.hideNorvaVik() },
                { analyticsInteractor.trackEvents(AnalyticsEvent.OverlayClosed) },
                { contact ->
                    analyticsInteractor.trackEvents(AnalyticsEvent.ContactsOverlayClick(contact))
                    overlayDrawer.hideContactsDialog()
                    // Contact.empty only closes the list; no screen is opened for it.
                    if (contact != Contact.empty) {
                        context.startActivity(Screen.createLaunchIntent(context))
                        router.navigateToScreen(Screen.SupportContactScreen(contact))
                    }
                },
                { contact ->
                    analyticsInteractor.trackEvents(AnalyticsEvent.ContactsOverlayCopyClick(contact))
                    // Copies the contact's uri as plain text labelled with its name, then confirms
                    // with a toast.
                    overlayDrawer.hideContactsDialog()
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
                        .setPrimaryClip(android.content.ClipData.newPlainText(contact.name, contact.uri))
                    context.showToastResId(R.string.link_copied, true, true)
                },
                {
                    // Acts only when subscriptions are enabled: it opens the app, selects the
                    // search tab, then navigates to the authorized container while clearing the
                    // task. Otherwise the click does nothing.
                    if (appConfig.isSubscriptionsEnabled()) {
                        context.startActivity(Screen.createLaunchIntent(context))
                        tabsSource.setPoint(Tab.SearchTab)
                        router.navigateClearingTask(AuthDirections.Actions.toAuthorizedContainer(AuthorizedContainerState))
                    }
                },
                {
                    loadContacts()
                    overlayDrawer.hideInstallationDialog()
                },
                {
                    // Each of the three link buttons tracks its event, then clears
                    // trainerConnected and hides the stopped notice before leaving the overlay.
                    analyticsInteractor.trackEvents(AnalyticsEvent.SubscribeClicked)
                    resetTrainerConnected()
                    openDeepLink()
                },
                {
                    analyticsInteractor.trackEvents(AnalyticsEvent.TrialClicked)
                    resetTrainerConnected()
                    openAlternateDeepLink()
                },
                {
                    analyticsInteractor.trackEvents(AnalyticsEvent.SupportClicked)
                    resetTrainerConnected()
                    openAuthAssistant()
                },
                { game ->
                    if (appConfig.isTemplateGamesEnabled()) {
                        templateGameHelper.onSelect(game)
                    }
                }
            )

            // The refresh is scheduled with the inverse of isFirstStart, and device info is sent
            // only on a first start.
            sessionRefresher.scheduleRefresh(!isFirstStart)
            if (isFirstStart) deviceInfoSender.sendDeviceInfo()

            trackingInfoSender.trackInstall()
            pushTokenSender.registerPushNotifications()

            clientMetricLoggingInteractor.start()
            // Success is reported only after every step above has returned without throwing.
            callback(Result.success(Unit))
        } catch (e: BindException) {
            stop()
            callback(Result.failure(e))
        }
    }

    // Synchronized with executeWhen, so a stop cannot interleave with a start. started becomes
    // false first, so any callback waiting on the lock sees isStopped() and returns.
    @Synchronized
    override fun stop() {
        logger.debug("stop")
        started = false

        stopSubscriptions()
        disposeChannels()
        reportSender.stop()
        overlayDrawer.stop()
        sessionRefresher.stop()
        controlChannelTimer.stop()
        clientMetricLoggingInteractor.stop()
    }

    private fun subscribeToTrainerData() {
        // Both listeners share onData, so data from either port takes the same pushProtocolMessage
        // path.
        controlChannel = TcpServer(TCP_PORT_CONTROL_CHANNEL).apply {
            events.addListener(::onData)
            start()
        }
        feedbackChannel = TcpServer(TCP_PORT_FEEDBACK_CHANNEL).apply {
            events.addListener(::onData)
            start()
        }
    }

    private fun onData(roomData: RoomData) {
        pushProtocolMessage(roomData)
    }

    // Title flow, then the app for that title, then the app with its protocol. switchMap and
    // switchMapSingle drop the work for an older title as soon as a newer value arrives, so only
    // the latest selection reaches onEnabledPokerApp.
    private fun subscribeToEnabledPokerApp() {
        logger.logStarted(TAG_ENABLED_POKER_APP, "")

        subscriptions.setSubscription(
            TAG_ENABLED_POKER_APP,
            selectedPokerAppSource.getTitleFlow()
                .switchMap { dormeRoSource.getPokerAppFlow(it) }
                .switchMapSingle { appOptional -> mapSelectedApp(appOptional) }
                .subscribeOn(schedulersProvider.second)
                .subscribe({ onEnabledPokerApp(it) }, { onEnabledError(it) })
        )
    }

    // For Some, it fetches the protocol and returns a copy carrying it. None passes straight
    // through, so clearing the selection still reaches onEnabledPokerApp.
    private fun mapSelectedApp(appOptional: Optional<PokerApp>): Single<out Optional<PokerApp>> {
        return when (appOptional) {
            is Some -> metadataSource.getApp(appOptional.value)
                .map { protocol -> appOptional.value.copy(protocol = protocol).toOptional() }
            None -> Single.just(None)
        }
    }

    // Every new selection first empties the three session tags and closes both sessions, so
    // nothing from a previous app carries over. A ready app turns the overlay on in the
    // disconnected state and starts a session. A Some that is not ready clears the selection, and
    // None restarts. handleSessionResponse runs in every case but acts only on Some.
    @Synchronized
    private fun onEnabledPokerApp(app: Optional<PokerApp>) {
        logger.logSuccess(TAG_ENABLED_POKER_APP, app.toString())

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        subscriptions.setSubscription(TAG_INIT_ACCOUNT_SESSION, null)
        subscriptions.setSubscription(TAG_SUBSCRIBE_CONTROL_CHANNEL, null)
        subscriptions.setSubscription(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, null)

        clearSources()

        if (app is Some) {
            val enabledApp = app.value
            if (enabledApp.isReady) {
                overlayDrawer.turnOn()
                overlayDrawer.showDisconnected()
                initSession(enabledApp)
            } else {
                selectedPokerAppSource.setApp(null)
            }
        } else if (app == None) {
            restartSession()
        }

        handleSessionResponse(app)
    }

    // Any selected app consumes the stored installed app id, which is reset to "", so the third
    // dialog shows at most once per install record. An empty stored id never matches.
    private fun handleSessionResponse(app: Optional<PokerApp>) {
        if (app is Some) {
            val installedApp = app.value
            val installedAppId = installedPokerAppSource.getValue()
            if (installedApp.id == installedAppId && installedAppId.isNotEmpty()) {
                overlayDrawer.showInstallationDialog(DialogStatus.DISPLAYED_THIRD_DIALOG)
            }
            installedPokerAppSource.setValue("")
        }
    }

    // Used when nothing is selected. The overlay is turned off, the disconnect timer is stopped so
    // it cannot clear a later selection, and the stored session is disconnected. The client config
    // is then fetched for the check in onClientConfig.
    @Synchronized
    private fun restartSession() {
        overlayDrawer.turnOff()

        controlChannelTimer.stop()
        sessionSource.disconnect()

        fetchClientConfig()
    }

    // Logs only when there is something to close; both clear calls do nothing on null.
    private fun clearSources() {
        if (sessionControlSource != null || trainerSource != null) {
            logger.debug("clearSources")
        }
        clearSessionControlSource()
        clearTrainerSource()
    }

    // An error terminates the title pipeline, so it is rebuilt here after the selection is
    // cleared. After stop(), this method does nothing.
    @Synchronized
    private fun onEnabledError(e: Throwable) {
        logger.logFailure(TAG_ENABLED_POKER_APP, e)
        handle(e)

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        selectedPokerAppSource.setApp(null)
        subscribeToEnabledPokerApp()
    }

    // Any status emission hides the installation dialog and cancels the periodic task from
    // startInstallationTimer.
    private fun watchInstallationDialog() {
        subscriptions.setSubscription(
            TAG_HIDE_INSTALLATION_DIALOG,
            installationDialogSource.getStatus()
                .subscribe({
                    overlayDrawer.hideInstallationDialog()
                    subscriptions.setSubscription(TAG_TIMER_INSTALLED, null)
                }, { handle(it) })
        )
    }

    // An app that is not ready but has a non-empty package turns the overlay on so the first
    // dialog can show. A ready app shows the second dialog without calling turnOn. The periodic
    // timer starts in both cases.
    @Synchronized
    private fun onInstallationDialogState(app: PokerApp) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        if (!app.isReady && app.packageName.isNotEmpty()) {
            overlayDrawer.turnOn()
        }

        val dialogMode = if (app.isReady) {
            DialogStatus.DISPLAYED_SECOND_DIALOG
        } else {
            DialogStatus.DISPLAYED_FIRST_DIALOG
        }

        overlayDrawer.showInstallationDialog(dialogMode)
        startInstallationTimer(app.packageName)
    }

    // Reuses a session already held by sessionSource. Otherwise it connects with the app's
    // protocol and stores the result in initAccountSession. Each error emission also goes through
    // onError via doOnError, which marks the overlay disconnected.
    private fun initSession(app: PokerApp) {
        logger.logStarted(
            TAG_INIT_ACCOUNT_SESSION,
            "protocol: ${app.protocol.name} ${app.protocol.version}"
        )

        subscriptions.setSubscription(TAG_INIT_ACCOUNT_SESSION, null)
        subscriptions.setSubscription(TAG_SUBSCRIBE_CONTROL_CHANNEL, null)
        subscriptions.setSubscription(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, null)

        clearSources()

        val session = sessionSource.session
        if (session != null) {
            onSessionReceived(session, app)
            return
        }

        subscriptions.setSubscription(
            TAG_INIT_ACCOUNT_SESSION,
            facadeSource.connect(app.protocol)
                .doOnError { onError(TAG_INIT_ACCOUNT_SESSION, it) }
                .subscribeOn(schedulersProvider.second)
                .compose(
                    retryProvider.observeLongRange(
                        facadeSource,
                        TAG_INIT_ACCOUNT_SESSION,
                        1000,
                        30_000
                    )
                )
                .subscribe(
                    { initAccountSession(it, app) },
                    { onAccountSessionError(it) }
                )
        )
    }

    // The tag check drops a result whose pipeline was cancelled by a newer selection. Only after
    // that check is the session stored and used.
    @Synchronized
    private fun initAccountSession(session: Session, app: PokerApp) {
        logger.logSuccess(
            TAG_INIT_ACCOUNT_SESSION,
            "url=${session.url} id=${session.id}"
        )

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        if (subscriptions.getSubscription(TAG_INIT_ACCOUNT_SESSION) == null) {
            logger.debug("$TAG_INIT_ACCOUNT_SESSION already disposed")
            return
        }

        sessionSource.setSession(session)
        onSessionReceived(session, app)
    }

    // Errors are reported as client metric events. A NotAuthorizedException stops the whole
    // controller; other errors leave it running.
    @Synchronized
    private fun onAccountSessionError(e: Throwable) {
        logger.logFailure(TAG_INIT_ACCOUNT_SESSION, e)

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        if (subscriptions.getSubscription(TAG_INIT_ACCOUNT_SESSION) == null) {
            logger.debug("$TAG_INIT_ACCOUNT_SESSION already disposed")
            return
        }

        ClientMetricLogEvent
            .fromMessage(TAG_INIT_ACCOUNT_SESSION, e)
            ?.let(clientMetricLoggingInteractor::addLogEvent)

        if (e is NotAuthorizedException) {
            stop()
        }
    }

    // The account session's URL always gets an SSL endpoint here. The control session is
    // subscribed before it is stored in the field, and the overlay shows connected as soon as the
    // session object exists.
    private fun onSessionReceived(session: Session, app: PokerApp) {
        logger.debug("onSessionReceived: url=${session.url} id=${session.id}")

        val controlUrl = GrpcEndpoint(session.url, true)
        val sessionControlSource = sourceFactory.createProtocolSession(
            app.protocol,
            session.id,
            controlUrl
        )

        connectSessionControl(sessionControlSource, app)
        this.sessionControlSource = sessionControlSource
        overlayDrawer.showConnected()
    }

    // Only the trainer session is closed here. The control session passed in takes over the field
    // in onSessionReceived after this returns.
    private fun connectSessionControl(sessionControlSource: ChannelSession, app: PokerApp) {
        val protocol = sessionControlSource.protocol
        logger.logStarted(TAG_SUBSCRIBE_CONTROL_CHANNEL, "protocol: ${protocol.name} ${protocol.version}")
        logger.logStarted(TAG_SUBSCRIBE_CONTROL_CHANNEL, "session id=${sessionControlSource.sessionId}")

        subscriptions.setSubscription(TAG_SUBSCRIBE_CONTROL_CHANNEL, null)
        subscriptions.setSubscription(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, null)

        clearTrainerSource()

        subscriptions.setSubscription(
            TAG_SUBSCRIBE_CONTROL_CHANNEL,
            sessionControlSource.events
                .doOnError { onError(TAG_SUBSCRIBE_CONTROL_CHANNEL, it) }
                .subscribeOn(schedulersProvider.second)
                .compose(
                    retryProvider.observeLongWithDefault(
                        sessionControlSource,
                        TAG_SUBSCRIBE_CONTROL_CHANNEL,
                        1000,
                        30_000
                    )
                )
                .subscribe(
                    { onControlChannelSubscribed(it, sessionControlSource, app) },
                    { onControlChannelFailed(it) }
                )
        )
    }

    // Any state shows that the control channel is alive, so the disconnect timer stops and the
    // overlay shows connected for every state, Empty included. The two guards drop states that
    // arrive after stop or after the pipeline was replaced.
    @Synchronized
    private fun onControlChannelSubscribed(
        response: SessionState,
        sessionControlSource: ChannelSession,
        app: PokerApp
    ) {
        logger.logSuccess(TAG_SUBSCRIBE_CONTROL_CHANNEL, response.toString())

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        if (subscriptions.getSubscription(TAG_SUBSCRIBE_CONTROL_CHANNEL) == null) {
            logger.debug("$TAG_SUBSCRIBE_CONTROL_CHANNEL already disposed")
            return
        }

        controlChannelTimer.stop()

        overlayDrawer.showConnected()

        when (response) {
            is SessionState.TrainerUrl -> {
                // A new trainer URL replaces any earlier trainer session; its feedback pipeline,
                // pushes, clock sync and metrics are cut first.
                subscriptions.setSubscription(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, null)
                clearTrainerSource()

                val url = response.url
                val usingSsl = usingSsl(url)
                val controlUrl = GrpcEndpoint(url, usingSsl)

                logger.logSuccess(TAG_SUBSCRIBE_CONTROL_CHANNEL, "trainer url=$url usingSsl=$usingSsl")

                val trainerSource = sourceFactory.createSession(
                    sessionControlSource,
                    controlUrl,
                    screenInfoProviderProvider,
                    app.toTrainerParams()
                )

                // Feedback, metrics and clock sync start before the field is set, so
                // pushProtocolMessage only forwards data to a trainer session that is already
                // wired up. Each clock-sync sample t0..t3 goes to metricSender as
                // ClockSyncMetrics.
                subscribeToFeedbackChannel(trainerSource)

                metricSender.start(trainerSource)
                clockSyncController.startSync(trainerSource) { t0, t1, t2, t3 ->
                    metricSender.addRequest(ClockSyncMetrics(t0, t1, t2, t3))
                }

                this.trainerSource = trainerSource
            }
            is SessionState.InvalidSession -> {
                // An invalid session clears the selection and tells the user.
                selectedPokerAppSource.setApp(null)
                toaster.postMessage(AppMessage.InvalidSessionReceived)
            }
            SessionState.Empty -> Unit
        }
    }

    private fun usingSsl(url: String): Boolean {
        return true
    }

    // Only logs and reports; no state changes here. The disconnect timer that onError started
    // keeps running until a state arrives, restartSession runs or stop is called.
    @Synchronized
    private fun onControlChannelFailed(e: Throwable) {
        logger.logFailure(TAG_SUBSCRIBE_CONTROL_CHANNEL, e)

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        if (subscriptions.getSubscription(TAG_SUBSCRIBE_CONTROL_CHANNEL) == null) {
            logger.debug("$TAG_SUBSCRIBE_CONTROL_CHANNEL already disposed")
            return
        }

        ClientMetricLogEvent
            .fromMessage(TAG_SUBSCRIBE_CONTROL_CHANNEL, e)
            ?.let(clientMetricLoggingInteractor::addLogEvent)
    }

    // Resets trainerConnected so that each new trainer session starts with message handling on.
    // The local receive time is read with System.currentTimeMillis() when each message is emitted
    // and passed on as endTime.
    private fun subscribeToFeedbackChannel(trainerSource: MetricsStream) {
        val session = trainerSource.sessionControlSource
        val protocol = session.protocol
        resetTrainerConnected()
        logger.logStarted(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, "protocol: ${protocol.name} ${protocol.version}")
        logger.logStarted(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, "session id=${session.sessionId}")
        logger.logStarted(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, "url=${trainerSource.url}")

        subscriptions.setSubscription(
            TAG_SUBSCRIBE_FEEDBACK_CHANNEL,
            trainerSource.subscribeToFeedbackChannel()
                .doOnError { onError(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, it) }
                .subscribeOn(schedulersProvider.second)
                .compose(
                    retryProvider.observeLongWithDefault(
                        trainerSource,
                        TAG_SUBSCRIBE_FEEDBACK_CHANNEL,
                        100,
                        2_000
                    )
                )
                .subscribe(
                    { onFeedbackReceived(it, System.currentTimeMillis()) },
                    { onFeedbackChannelError(it) }
                )
        )
    }

    // Works like onControlChannelFailed: it reports the error and changes no state.
    @Synchronized
    private fun onFeedbackChannelError(e: Throwable) {
        logger.logFailure(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, e)

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        if (subscriptions.getSubscription(TAG_SUBSCRIBE_FEEDBACK_CHANNEL) == null) {
            logger.debug("$TAG_SUBSCRIBE_FEEDBACK_CHANNEL already disposed")
            return
        }

        ClientMetricLogEvent
            .fromMessage(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, e)
            ?.let(clientMetricLoggingInteractor::addLogEvent)
    }

    // The latency sample pairs the server timestamp with the local receive time shifted by the
    // clock-sync delta. For example, endTime 10_000 and delta -40 give 9_960. The sample is
    // recorded and the overlay shows connected even when message handling is skipped below.
    @Synchronized
    private fun onFeedbackReceived(message: Timestamped, endTime: Long) {
        logger.logSuccess(TAG_SUBSCRIBE_FEEDBACK_CHANNEL, message.toString())

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        if (subscriptions.getSubscription(TAG_SUBSCRIBE_FEEDBACK_CHANNEL) == null) {
            logger.debug("$TAG_SUBSCRIBE_FEEDBACK_CHANNEL already disposed")
            return
        }

        val serverTime = message.timestamp
        val delta = clockSyncController.getClockParams().delta

        logger.debug("CreateMetricsChannel feedbackChannel" +
            " serverTime=$serverTime" +
            " endTime=$endTime" +
            ", delta=$delta")

        metricSender.addRequest(FeedbackLatencyMetrics(serverTime, endTime + delta))

        overlayDrawer.showConnected()

        // Further messages are ignored until the stopped state is reset
        if (isTrainerConnected()) {
            return
        }

        // A MessageSet updates the one-time trainer notice and the prompts. A GlobalTrainerMessage
        // sets trainerConnected, which stops the handling of every later message. A ReadyMessage
        // does nothing in this branch.
        when (message) {
            is MessageSet -> {
                handleTrainerStatus(message)
                handleSessionPrompts(message)
            }
            is ReadyMessage -> onReadyMessage(message)
            is GlobalTrainerMessage -> markTrainerConnected()
        }

        // News, rating and the session name react only to a ReadyMessage, through isHandFinished.
        if (shouldShowNews(message)) {
            newsSource.setChecked(true)
        }

        if (shouldShowRating(message)) {
            ratingDialogSource.stop()
        }

        // Names the stored session after the current control session id.
        if (isHandFinished(message)) {
            val sessionId = sessionControlSource?.sessionId.orEmpty()
            sessionSource.setName(sessionId)
        }
    }

    // The notice appears only when the set carries at least one global or container message.
    private fun handleTrainerStatus(messageSet: MessageSet) {
        if (isTrainerEnabled() && (messageSet.containerMessages.isNotEmpty() || messageSet.globalMessages.isNotEmpty())) {
            overlayDrawer.showNorvaVik()
            setTrainerPreference(false)
        }
    }

    // An empty global list hides the global decision, and a table with no messages hides its own.
    // Every message of a table is shown at that table's left and top.
    private fun handleSessionPrompts(messageSet: MessageSet) {
        if (messageSet.globalMessages.isEmpty()) {
            overlayDrawer.hideDecision()
        }
        messageSet.globalMessages.forEach { message ->
            sendMessage(message) { decision -> overlayDrawer.showDecision(decision) }
        }
        messageSet.containerMessages.forEach { (playerId, playerMessages) ->
            if (playerMessages.messages.isEmpty()) {
                overlayDrawer.hideDecisionForTable(playerId)
            }
            playerMessages.messages.forEach { message ->
                val x = playerMessages.left
                val y = playerMessages.top
                sendMessage(message) { decision ->
                    overlayDrawer.showDecisionAtPosition(decision, playerId, x, y)
                }
            }
        }
    }

    // The localized text, decision type and thinking mode are combined into one Decision for the
    // callback; the text may be null.
    private fun sendMessage(
        message: TextTrainerMessage,
        callback: (Decision) -> Unit
    ) {
        val text = localizeText(message.map)
        val state = mapThinkingMode(message.map)
        callback(Decision(text, message.decisionType, state))
    }

    // Uses the device language if the map has that key, otherwise LANGUAGE_CODE. For example,
    // locale "de" with keys "en" and "fr" resolves to "en". If the chosen key is missing, which
    // happens when there is no "en" entry either, the result is null. Placeholder values are
    // fetched for the chosen language, not the device language.
    private fun localizeText(text: Map<String, String>): String? {
        val language = localizationProvider.locale.language
            .takeIf { it in text }
            ?: LANGUAGE_CODE

        val value = text[language] ?: return null
        val substitution = placeholdersSource.getParams(language)

        return value.replacePlaceholders(substitution)
    }

    // Only an exact match of the English text gives THINKING; any other text, or no English entry,
    // gives NONE.
    private fun mapThinkingMode(stateMap: Map<String, String>): ThinkingMode {
        val code = stateMap[LANGUAGE_CODE]
        return if (code == "AI is thinking...") {
            ThinkingMode.THINKING
        } else {
            ThinkingMode.NONE
        }
    }

    // The trainer sends a ReadyMessage once a hand is over.
    private fun isHandFinished(message: Timestamped): Boolean = message is ReadyMessage

    private fun onReadyMessage(message: ReadyMessage) {
        // Noop
    }

    // Requires the config flag, newsSource.isAllowed and a ReadyMessage.
    private fun shouldShowNews(message: Timestamped): Boolean {
        return appConfig.isNewsEnabled() &&
            newsSource.isAllowed &&
            isHandFinished(message)
    }

    // Applies only while ratingDialogSource is not running; when it applies, the caller calls
    // stop() on that source.
    private fun shouldShowRating(message: Timestamped): Boolean {
        return appConfig.isRatingEnabled() &&
            ratingDialogSource.isRunning.not() &&
            isHandFinished(message)
    }

    // Shows the abuse notice and tracks LimitReached. onFeedbackReceived then skips message
    // handling until resetTrainerConnected runs.
    private fun markTrainerConnected() {
        trainerConnected = true
        overlayDrawer.showAbuseNotice()
        analyticsInteractor.trackEvents(AnalyticsEvent.LimitReached)
    }

    // Called on every new feedback subscription and before the three link buttons leave the
    // overlay.
    private fun resetTrainerConnected() {
        trainerConnected = false
        overlayDrawer.hideTrainerStopped()
    }

    private fun isTrainerConnected(): Boolean = trainerConnected

    // The result is delivered on schedulersProvider.first and errors go to handle. Each call
    // replaces the previous fetch under the same tag.
    private fun fetchClientConfig() {
        subscriptions.setSubscription(
            TAG_FETCH_CLIENT_CONFIG,
            clientConfigSource.loadClientConfig()
                .observeOn(schedulersProvider.first)
                .subscribeOn(schedulersProvider.second)
                .subscribe({ onClientConfig(it) }, { handle(it) })
        )
    }

    // Example: the dialog is enabled, seatIndex is 3, the config says no real money and the toggle
    // is not enabled, so the dialog is requested. With seatIndex 0, nothing happens.
    private fun onClientConfig(config: ClientConfig) {
        val dialogEnabled = appConfig.isSyleVanEnabled()
        val hasPlayedHands = sessionSource.seatIndex >= 1
        val notRealMoney = !config.isPlayedRealMoney
        val notShown = !syleVanSource.isEnabled()
        if (dialogEnabled && hasPlayedHands && notRealMoney && notShown) {
            // hide() is the call that emits true, the show request SyleVanView observes.
            syleVanSource.hide()
        }
    }

    // Data is dropped when no trainer session exists, for example before a TrainerUrl arrives. The
    // log name carries the sequence (sequence 42 gives "PushProtocolMessage #42"), while the retry
    // and metric events use plain PUSH_MESSAGE. Measured latency runs from before the subscription
    // to success, so time spent on retries is included.
    private fun pushProtocolMessage(roomData: RoomData) {
        val trainerSource = this.trainerSource ?: return

        val name = "$PUSH_MESSAGE #${roomData.sequence}"
        val sessionId = trainerSource.sessionControlSource.sessionId

        logger.logStarted(name, "session id=$sessionId")
        logger.logStarted(name, "url=${trainerSource.url}")

        val startTime = System.currentTimeMillis()

        pushDisposables += trainerSource.pushProtocolMessage(roomData)
            .doOnError { onError(name, it) }
            .subscribeOn(schedulersProvider.second)
            .compose(
                retryProvider.observeLongRange(
                    trainerSource,
                    PUSH_MESSAGE,
                    100,
                    2_000
                )
            )
            .subscribe(
                {
                    val endTime = System.currentTimeMillis()
                    onPushProtocolMessage(name, startTime, endTime)
                },
                { onPushProtocolMessageError(name, it) }
            )
    }

    // Runs for every error emission, including ones that are later retried. It reports the error,
    // shows disconnected and, for the control-channel tag only, starts the disconnect timer; push
    // names never match that tag.
    @Synchronized
    private fun onError(name: String, e: Throwable) {
        logger.logFailure(name, e)

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        ClientMetricLogEvent
            .fromMessage(name, e)
            ?.let(clientMetricLoggingInteractor::addLogEvent)

        overlayDrawer.showDisconnected()

        if (name == TAG_SUBSCRIBE_CONTROL_CHANNEL) {
            controlChannelTimer.start()
        }
    }

    // Handles the error that reaches the subscriber and reports it under plain PUSH_MESSAGE, so
    // metric events from all pushes share one name.
    @Synchronized
    private fun onPushProtocolMessageError(name: String, e: Throwable) {
        logger.logFailure(name, e)

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        ClientMetricLogEvent
            .fromMessage(PUSH_MESSAGE, e)
            ?.let(clientMetricLoggingInteractor::addLogEvent)
    }

    // Records the measured start and end as a LatencyMetricsRequest and shows connected.
    @Synchronized
    private fun onPushProtocolMessage(name: String, startTime: Long, endTime: Long) {
        logger.logSuccess(name, "")

        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        logger.debug("CreateMetricsChannel pushMessage" +
            " startTime=$startTime," +
            " endTime=$endTime")

        metricSender.addRequest(LatencyMetricsRequest(startTime, endTime))

        overlayDrawer.showConnected()
    }

    // The listener is removed before each server stops, and the fields are set to null so a later
    // executeWhen builds fresh servers.
    private fun disposeChannels() {
        controlChannel?.events?.removeListener(::onData)
        controlChannel?.stop()
        controlChannel = null

        feedbackChannel?.events?.removeListener(::onData)
        feedbackChannel?.stop()
        feedbackChannel = null
    }

    // Empty ids are filtered out, so the "" that handleSessionResponse writes does not trigger a
    // check.
    private fun watchInstalledApps() {
        subscriptions.setSubscription(
            TAG_WATCH_INSTALLED,
            installedPokerAppSource.getValueFlow()
                .filter { it.isNotEmpty() }
                .subscribeOn(schedulersProvider.second)
                .observeOn(schedulersProvider.first)
                .subscribe({ checkInstalledApp(it) }, { handle(it) })
        )
    }

    // Each new id replaces the previous check under TAG_CHECK_INSTALLED; None results are filtered
    // out before the protocol lookup.
    @Synchronized
    private fun checkInstalledApp(appId: String) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }

        subscriptions.setSubscription(
            TAG_CHECK_INSTALLED,
            dormeRoSource.getAppFlow(appId)
                .filter { it is Some }
                .ofType(Some::class.java)
                .map { it.value as PokerApp }
                // isReady needs the protocol, read from the installed app as for the selected one.
                .switchMapSingle { app -> metadataSource.getAppsFor(app).map { (it as? Some)?.let { p -> app.copy(protocol = p.value) } ?: app } }
                .subscribeOn(schedulersProvider.second)
                .observeOn(schedulersProvider.first)
                .subscribe({ onInstallationDialogState(it) }, { handle(it) })
        )
    }

    // interval(0, 5 s) calls uninstallApp at once and then every five seconds. It continues until
    // TAG_TIMER_INSTALLED is replaced, either by the status emission in watchInstallationDialog or
    // by another call here.
    private fun startInstallationTimer(appPackage: String) {
        subscriptions.setSubscription(
            TAG_TIMER_INSTALLED,
            Observable
                .interval(0L, 5L, TimeUnit.SECONDS)
                .observeOn(schedulersProvider.first)
                .subscribe({ dormeRoSource.uninstallApp(appPackage) }, { handle(it) })
        )
    }

    // doOnNext stores each value in balanceSource before onBalance updates the overlay and
    // analytics.
    private fun watchBalance() {
        val balanceUpdates = billingSource.observeLatencyMillis()
            .subscribeOn(schedulersProvider.second)
            .compose(retryProvider.observeSingle(billingSource, TAG_WATCH_BALANCE))

        subscriptions.setSubscription(
            TAG_WATCH_BALANCE,
            balanceUpdates
                .doOnNext { balanceSource.setBalance(it) }
                .subscribe({ onBalance(it) }, { handle(it) })
        )
    }

    private fun onBalance(balance: Long) {
        overlayDrawer.updateBalance(balance)
        trialBalanceAnalyticsHelper.onTime(balance)
    }

    // The remote-contacts flag chooses between itemsState and itemsFlow. Each call replaces the
    // previous contacts subscription, so repeated clicks leave only one active.
    @Synchronized
    private fun loadContacts() {
        val contacts = if (appConfig.isRemoteContactsEnabled()) {
            contactsSource.itemsState
        } else {
            contactsSource.itemsFlow
        }

        subscriptions.setSubscription(
            TAG_CONTACTS,
            contacts
                .subscribeOn(schedulersProvider.second)
                .subscribe({ overlayDrawer.showContactsDialog(it) }, { handle(it) })
        )
    }

    // Returns null when there was nothing to close; callers ignore the result.
    private fun clearSessionControlSource(): Unit? {
        return sessionControlSource
            ?.let {
                logger.debug("clearSessionControlSource")
                it.close()
                sessionControlSource = null
            }
    }

    // The order is: close the session, drop in-flight pushes, stop clock sync and metrics, then
    // clear the field.
    private fun clearTrainerSource(): Unit? {
        return trainerSource
            ?.let {
                logger.debug("clearTrainerSource")
                it.close()
                pushDisposables.clear()
                clockSyncController.stopSync()
                metricSender.stop()
                trainerSource = null
            }
    }

    // False only between executeWhen and stop.
    private fun isStopped(): Boolean {
        return !started
    }

    private fun openDeepLink() {
        openUrl(deepLinkInteractor.bundleUrl)
    }

    private fun openAlternateDeepLink() {
        openUrl(deepLinkInteractor.contactsUrl)
    }

    // Opens the app's launch screen with the URL set as its data.
    private fun openUrl(url: String) {
        val intent = Screen.createLaunchIntent(context)?.apply {
            data = Uri.parse(url)
        }
        context.startActivity(intent)
    }

    // Clears authAssistantProvider.state before opening the app.
    private fun openAuthAssistant() {
        authAssistantProvider.state = null

        context.startActivity(Screen.createLaunchIntent(context))
    }

    /**
     * Handles a feedback menu item; returns false for items that keep the overlay as it is.
     */
    private fun onMenuItem(menuItem: FeedbackOption): Boolean {
        // Every item is tracked before it is handled.
        analyticsInteractor.trackEvents(AnalyticsEvent.OverlayStatusClick(menuItem))

        return when (menuItem) {
            FeedbackOption.HINT_MISSING, FeedbackOption.POOR_HINT_QUALITY -> {
                val hintType = if (menuItem == FeedbackOption.HINT_MISSING) {
                    HintIssue.HINT_MISSING
                } else {
                    HintIssue.POOR_HINT_QUALITY
                }

                // The report carries the current control session's id and the current time.
                val sessionId = sessionControlSource?.sessionId.orEmpty()
                val timestamp = System.currentTimeMillis()

                val report = Report(hintType, sessionId, timestamp)

                reportSender.submitReport(report)

                true
            }
            // Clears the selection and posts DisablePokerApp.
            FeedbackOption.DISABLE_POKER_APP -> {
                selectedPokerAppSource.setApp(null)
                toaster.postMessage(AppMessage.DisablePokerApp)
                true
            }
            FeedbackOption.SUPPORT -> {
                loadContacts()
                true
            }
            FeedbackOption.LOGS -> {
                logHelper.onRequest()
                false
            }
            FeedbackOption.HELP, FeedbackOption.BACK -> false
            // The title is read before setApp(null) so it can be written back immediately
            // afterwards.
            FeedbackOption.RESTART -> {
                val selected = selectedPokerAppSource.getTitle()
                selectedPokerAppSource.setApp(null)
                selectedPokerAppSource.setTitle(selected)
                true
            }
        }
    }

    // Relays logHelper's enabled stream to the overlay as log progress.
    private fun watchLogsProgress() {
        subscriptions.setSubscription(
            TAG_LOGS_PROGRESS,
            logHelper.observeEnabled()
                .subscribe({ overlayDrawer.sendLogsProgress(it) }, { handle(it) })
        )
    }

    // Called during field initialization and reads timeoutMillis from the companion object.
    private fun createControlTimer(name: String): DelayedAction {
        return DelayedAction(name, timeoutMillis, ::onDisconnectTimerFired)
    }

    // Clears the selection and tells the user.
    private fun onDisconnectTimerFired() {
        selectedPokerAppSource.setApp(null)
        toaster.postMessage(AppMessage.DisconnectTimerFired)
    }

    companion object {
        /**
         * Five minutes, 300_000 ms: the delay of the control-channel disconnect timer.
         */
        private val timeoutMillis = TimeUnit.MINUTES.toMillis(5L)

        /**
         * Registry keys and log labels. The account-session, control and feedback tags are emptied
         * together on every new selection.
         */
        private const val TAG_ENABLED_POKER_APP = "enabledPokerApp"
        private const val TAG_INIT_ACCOUNT_SESSION = "InitAccountSession"
        private const val TAG_SUBSCRIBE_CONTROL_CHANNEL = "SubscribeToControlChannel"
        private const val TAG_SUBSCRIBE_FEEDBACK_CHANNEL = "SubscribeToFeedbackChannel"
        private const val TAG_WATCH_INSTALLED = "watchInstalled"
        private const val TAG_CHECK_INSTALLED = "checkInstalled"
        private const val TAG_TIMER_INSTALLED = "timerInstalled"
        private const val TAG_HIDE_INSTALLATION_DIALOG = "watchHideInstallationDialog"
        private const val TAG_LOGS_PROGRESS = "logsProgress"
        private const val TAG_WATCH_BALANCE = "WatchBalance"
        private const val TAG_FETCH_CLIENT_CONFIG = "fetchClientConfig"
        private const val TAG_CONTACTS = "contacts"
        private const val PUSH_MESSAGE = "PushProtocolMessage"
        private const val TIMER_CONTROL_CHANNEL = "ControlChannelTimer"
        /**
         * Public, so other code can refer to the listening ports.
         */
        const val TCP_PORT_CONTROL_CHANNEL = 7126
        const val TCP_PORT_FEEDBACK_CHANNEL = 7125
        /**
         * Fallback language, and the key mapThinkingMode reads.
         */
        private const val LANGUAGE_CODE = "en"
    }
}
