/*
 * Drives the settings tab screen. It builds a SettingsState from values read once at construction,
 * then keeps four of its flags current through Rx streams started in onFirstAttach. Each UI action
 * arrives as a public method, which usually records an analytics event and then flips a setting,
 * navigates through router, or runs an Rx call. Those calls deliver on schedulersProvider.first
 * and fold their results into state with reduceState, and every subscription goes to
 * addToDisposables. Update checks and feedback submission turn a progress flag on around their
 * asynchronous work, clear it when the work ends, and route to a result screen or message.
 */
package adv.presentation.fragments.main.authorized.tabs.settings.root

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections2 as FragmentAuthorizedContainerDirections
import app.auth.directions.SettingsFragmentDirections
import app.features.AppConfig
import app.player.api.ActionProvider
import app.player.api.PermissionRequester
import app.settings.tablehint.TableHintSettings
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import feedback.rating.sender.RatingSender
import app.settings.wrapper.BalanceSettings
import app.settings.wrapper.IconSettings
import app.settings.wrapper.TextSettings
import app.update.ui.UpdateView
import app.analytics.event.AnalyticsEvent
import app.core.data.model.mood.Mood
import app.prefs.api.PairSource
import app.auth.logout.LogoutPresenter
import app.auth.logout.SettingsItemsProvider
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen as NavigationScreen
import app.navigation.command.navigateFromTab
import app.navigation.command.toUiMessage
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import app.domain.pojo.settings.Mode
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.fragments.main.authorized.changelog.ChangelogStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.UpdateTrigger
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackState
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error.FeedbackErrorState
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success.FeedbackSuccessState
import z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings.IconSettingsState
import z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.language.LanguageStateParcelable
import app.adv.presentation.fragments.main.authorized.tabs.settings.template.list.TemplatesListStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings.TextSettingsState
import z.adv.presentation.fragments.main.authorized.tabs.settings.updated.UpdatedDialogState

/**
 * The initial state copies accountName, the available settings list and the current balance and
 * alert flags once. showBalance and showAlert are later refreshed by observers started in
 * onFirstAttach, while userName and settings keep their first values.
 */
class SettingsViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val appConfig: AppConfig,
    private val textSettingsInteractor: TextSettings,
    private val iconSettingsInteractor: IconSettings,
    private val analyticsInteractor: Analytics,
    private val balanceSettingsInteractor: BalanceSettings,
    private val ratingInteractor: RatingSender,
    private val updateInteractor: UpdateView,
    private val connectivityInteractor: ConnectivityChecker,
    private val alertOverlayInteractor: TableHintSettings,
    private val logHelper: PermissionRequester,
    private val tabsMessageHelper: ActionProvider,
    private val authAssistant: LogoutPresenter,
    settingsAssistant: SettingsItemsProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SettingsState, SettingsStateParcelable, SettingsEffect>(
    SettingsState(
        userName = authAssistant.accountName,
        settings = settingsAssistant.getAvailableSettings(),
        showBalance = balanceSettingsInteractor.isEnabled,
        showAlert = alertOverlayInteractor.isVisible
    ),
    savedStateHandle
) {

    init {
        // Routes the logout helper's debug output through this view model's logging, so its
        // messages and throwables use the same logDebug calls.
        authAssistant.debug = { logDebug(it) }
        authAssistant.debugError = { text, throwable -> logDebugWithThrowable(text, throwable) }
    }

    /**
     * Only records the click and stores the value; showAlert in state changes when
     * observeAlertOverlay sees the new value, not here.
     */
    fun onAlertOverlayToggled(isVisible: Boolean) {
        analyticsInteractor.trackEvents(AnalyticsEvent.SettingsHintAlertClick)
        alertOverlayInteractor.setVisible(isVisible)
    }

    /**
     * Only records the click and stores the value; showBalance in state follows later through
     * observeBalanceOverlay.
     */
    fun onBalanceToggled(isChecked: Boolean) {
        analyticsInteractor.trackEvents(AnalyticsEvent.SettingsShowInCoinsClick)
        balanceSettingsInteractor.setEnabled(isChecked)
    }

    /**
     * Idle opens text settings, Active opens icon settings and Closed opens language settings. The
     * first two fetch a current value before navigating, and the last navigates at once.
     */
    fun onSettingsAction(settings: Mode) {
        when (settings) {
            Mode.Idle -> openTextSettings()
            Mode.Active -> observeIconSettings()
            Mode.Closed -> openLanguageSettings()
        }
    }

    fun openSendLogs() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SettingsSendLogsInfoClick)
        // The appConfig flag picks between two dialog destinations; both receive the same
        // SendLogsInfoDialogState.
        val screen = if (appConfig.isSendLogsInfoV2Enabled) {
            SettingsFragmentDirections.toSendLogsDialog2(SendLogsInfoDialogState)
        } else {
            SettingsFragmentDirections.toSendLogsDialog(SendLogsInfoDialogState)
        }
        router.navigateWithOptions(screen)
    }

    fun openFeedback() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SettingsFeedbackClick)
        router.navigateWithOptions(
            SettingsFeedbackDirections.toFeedbackDirections(
                FeedbackState()
            )
        )
    }

    fun openTemplates() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SettingsTemplatesClick)
        router.navigateWithOptions(FragmentAuthorizedContainerDirections.toTemplatesList(TemplatesListStateParcelable))
    }

    fun openChangelog() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SettingsChangelogClick)
        // Unlike openTemplates and openFeedback, this goes through navigateFromTab with
        // tabsMessageHelper, as do the language, text and icon settings screens.
        router.navigateFromTab(
            tabsMessageHelper,
            FragmentAuthorizedContainerDirections.toChangelog(ChangelogStateParcelable)
        )
    }

    fun checkForUpdates() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SettingsCheckUpdatesClick)
        // When offline, the check stops here with a no-connection message before the progress flag
        // is set, so isUpdateInProgress is not left on with no request to clear it.
        if (connectivityInteractor.isConnected.not()) {
            router.showMessage(NoConnectionException().toUiMessage())
            return
        }
        reduceState { getState().copy(isUpdateInProgress = true) }
        // The download URL is fetched on schedulersProvider.second and handled on
        // schedulersProvider.first. Both outcomes reset isUpdateInProgress, in onCheckUpdate or
        // onCheckUpdateError.
        updateInteractor
            .observeDownloadUrl()
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .subscribe(
                { onCheckUpdate(it) },
                { onCheckUpdateError(it) }
            )
            .addToDisposables()
    }

    fun sendLogs() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SettingsSendLogsClick)
        // Only starts the request; its progress reaches state through observeLogProgress updating
        // isSendingLogsInProgress.
        logHelper.onRequest()
    }

    /**
     * An empty Optional marks the update as skipped. A present URL opens the install screen and
     * then clears the skip flag.
     */
    fun onUpdateUrl(updateUrl: Optional<String>) {
        when (updateUrl) {
            is None -> updateInteractor.setSkipUpdate(true)
            is Some -> {
                router.navigateToScreen(
                    NavigationScreen.InstallUpdateAppScreen(
                        updateUrl.value
                    )
                )
                updateInteractor.setSkipUpdate(false)
            }
        }
    }

    fun finishLogout() {
        // logout() may return null, in which case nothing is registered. The Idle effect is posted
        // straight away, without waiting for logout to finish.
        authAssistant.logout()?.addToDisposables()
        postEvent(SettingsEffect.Idle)
    }

    /**
     * Submit and retry both delegate to sendFeedback and behave identically.
     */
    fun submitFeedback(rating: Mood, message: String?, contact: String?) {
        sendFeedback(rating, message, contact)
    }

    fun retrySendFeedback(rating: Mood, message: String?, contact: String?) {
        sendFeedback(rating, message, contact)
    }

    /**
     * Starts the four long-lived observers. Each maps one stream onto one state field, and stream
     * errors go to handle.
     */
    override fun onFirstAttach() {
        observeBalanceOverlay()
        observeLogProgress()
        observeUpdateIndicator()
        observeAlertOverlay()
    }

    private fun observeAlertOverlay() {
        // Updates showAlert on schedulersProvider.first on every emission, including changes made
        // through onAlertOverlayToggled.
        alertOverlayInteractor
            .observeVisible()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { reduceState { getState().copy(showAlert = it) } },
                { handle(it) }
            )
            .addToDisposables()
    }

    private fun sendFeedback(rating: Mood, text: String?, contact: String?) {
        // The rating is sent as its value converted to a string, and null text or contact become
        // empty strings. doOnSubscribe shows the progress overlay, and doOnEvent hides it after
        // either success or error, so the flag does not stay on once the call ends.
        ratingInteractor
            .submitRating(rating.value.toString(), text.orEmpty(), contact.orEmpty())
            .observeOn(schedulersProvider.first)
            .doOnSubscribe { reduceState { getState().copy(showWindowProgress = true) } }
            .doOnEvent { reduceState { getState().copy(showWindowProgress = false) } }
            .subscribe(
                { onFeedbackSuccess(rating) },
                {
                    // The error screen receives the original nullable text and contact rather than
                    // the emptied strings sent to ratingInteractor; handle then processes the
                    // throwable itself.
                    onFeedbackError(rating, text, contact)
                    handle(it)
                }
            )
            .addToDisposables()
    }

    private fun onFeedbackSuccess(rating: Mood) {
        router.navigateWithOptions(
            SettingsFeedbackDirections.toSuccessDirections(
                FeedbackSuccessState(rating)
            )
        )
    }

    private fun onFeedbackError(rating: Mood, text: String?, contact: String?) {
        router.navigateWithOptions(
            SettingsFeedbackDirections.toErrorDirections(
                FeedbackErrorState(rating, text, contact)
            )
        )
    }

    private fun onCheckUpdateError(throwable: Throwable) {
        // Clears the progress flag before showing the error message, matching the success path in
        // onCheckUpdate.
        reduceState { getState().copy(isUpdateInProgress = false) }
        router.showMessage(throwable.toUiMessage())
    }

    private fun onCheckUpdate(downloadUrl: String) {
        // Both calls run before the branch, so the skip state is reset whether or not a newer
        // version exists.
        updateInteractor.skipUpdate()
        updateInteractor.setSkipUpdate(false)
        reduceState { getState().copy(isUpdateInProgress = false) }
        // A blank URL means there is no newer version to install
        if (downloadUrl.isBlank()) {
            router.navigateWithOptions(SettingsFragmentDirections.toUpdatedDialog(UpdatedDialogState))
        } else {
            // A non-blank URL opens the bottom dialog with forceUpdate true and USER as trigger.
            // An empty or whitespace-only string takes the branch above and shows the updated
            // dialog instead.
            router.navigateWithOptions(
                SettingsFragmentDirections.toBottomCheckForUpdatedDialogFromSettings(
                    BottomCheckForUpdatesStateParcelable(
                        updateUrl = downloadUrl,
                        forceUpdate = true,
                        triggerAction = UpdateTrigger.USER
                    )
                )
            )
        }
    }

    private fun openLanguageSettings() {
        router.navigateFromTab(
            tabsMessageHelper,
            FragmentAuthorizedContainerDirections.toLanguage(LanguageStateParcelable)
        )
    }

    private fun openTextSettings() {
        // firstOrError takes only the current text settings value. If the stream ends without
        // emitting, the error goes to handle and no navigation happens. The analytics event is
        // tracked only after a value arrives, whereas the click handlers track first.
        textSettingsInteractor
            .settings
            .firstOrError()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { hintSettings ->
                    analyticsInteractor.trackEvents(
                        AnalyticsEvent.TextSettingsOpen
                    )
                    router.navigateFromTab(
                        tabsMessageHelper,
                        FragmentAuthorizedContainerDirections.toTextSettings(
                            TextSettingsState(hintSettings)
                        )
                    )
                },
                { handle(it) }
            )
            .addToDisposables()
    }

    private fun observeIconSettings() {
        // Like openTextSettings, this takes one icon value and pairs it with
        // balanceSettingsInteractor.isEnabled as read when that value arrives.
        iconSettingsInteractor.observeIcon()
            .firstOrError()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { iconSettings ->
                    router.navigateFromTab(
                        tabsMessageHelper, FragmentAuthorizedContainerDirections.toIconSettings(
                            IconSettingsState(
                                iconSettings,
                                balanceSettingsInteractor.isEnabled
                            )
                        )
                    )
                },
                { handle(it) }
            )
            .addToDisposables()
    }

    private fun observeUpdateIndicator() {
        // Mirrors the update dialog visibility stream into updateIndicatorVisible, so state
        // follows each emission.
        updateInteractor
            .observeDialogVisible()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { reduceState { getState().copy(updateIndicatorVisible = it) } },
                { handle(it) }
            )
            .addToDisposables()
    }

    private fun observeBalanceOverlay() {
        // Keeps showBalance in step with the stored setting, overwriting the value copied at
        // construction on each emission.
        balanceSettingsInteractor
            .observeEnabled()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { reduceState { getState().copy(showBalance = it) } },
                { handle(it) }
            )
            .addToDisposables()
    }

    private fun observeLogProgress() {
        // Maps logHelper's enabled stream onto isSendingLogsInProgress, which is how sendLogs
        // progress appears in state.
        logHelper.observeEnabled()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { reduceState { getState().copy(isSendingLogsInProgress = it) } },
                { handle(it) }
            )
            .addToDisposables()
    }
}
