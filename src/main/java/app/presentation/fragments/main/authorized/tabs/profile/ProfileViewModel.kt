/*
 * Drives the profile tab. On first attach it subscribes to the avatar and display-name streams and
 * copies any social account into state. It also derives the shown user name from the logout
 * presenter's account name, sometimes formatting a phone login through a country lookup. When QR
 * is enabled it also stores a user id and follows a token stream. Each subscription is observed on
 * the pair source's first scheduler, registered with addDisposable, and sends its errors to the
 * shared handle function.
 */
package app.presentation.fragments.main.authorized.tabs.profile

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.LogoutDialogDirections
import app.auth.directions.MainDirections2 as MainDirections
import app.features.AppConfig
import app.analytics.appsflyer.Analytics
import app.client.core.domain.country.CountryRepository
import app.profile.settings.ProfileSettings
import social.SocialProvider
import app.profile.avatar.AvatarSource
import app.analytics.event.AnalyticsEvent
import app.trainer.country.CountryCode
import app.prefs.api.PairSource
import app.player.api.ActionProvider
import app.auth.token.isDigits
import app.auth.token.formatNumberCompact
import app.auth.token.stripCountryCode
import app.auth.logout.LogoutPresenter
import app.ui.extensions.MaskTextWatcher
import app.navigation.command.NavigationHelper
import app.navigation.command.TabMessage
import app.navigation.command.navigateFromTab
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.fragments.main.authorized.tabs.profile.edit.EditProfileStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog.LogoutDialogState

/**
 * The initial state reads nickname and avatar synchronously from the avatar source, so the screen
 * has values before either stream emits.
 */
class ProfileViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val appConfig: AppConfig,
    private val userInteractor: AvatarSource,
    private val countryInteractor: CountryRepository,
    private val socialProviderInteractor: SocialProvider,
    private val profileInteractor: ProfileSettings,
    private val analyticsInteractor: Analytics,
    private val tabsMessageHelper: ActionProvider,
    private val authAssistant: LogoutPresenter,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ProfileState, ProfileStateParcelable, ProfileEffect>(
    ProfileState(
        nickName = userInteractor.getDisplayName(),
        avatar = userInteractor.getAvatar()
    ),
    savedStateHandle
) {

    /**
     * Set in init so the logout presenter's debug output goes to this view model's logging before
     * any later call into the presenter.
     */
    init {
        authAssistant.debug = { message -> logDebug(message) }
        authAssistant.debugError = { message, throwable -> logDebugWithThrowable(message, throwable) }
    }

    override fun onFirstAttach() {
        loadProfileImage()
        loadNickname()
        this.updateSocialAccount()

        processLogin()

        // With QR on, processLogin never formats a phone login, so the user name stays the raw
        // login while token and user id are loaded instead.
        if (appConfig.isQrEnabled()) {
            this.updateProfileState()
            this.loadToken()
        }

    }

    fun onLogoutClicked() {

        analyticsInteractor.trackEvents(AnalyticsEvent.ProfileLogoutClick)
        // The trade flag only picks which of two dialog destinations opens; both receive a fresh
        // default LogoutDialogState.
        router.navigateWithOptions(
            if (appConfig.isTradeEnabled())
                LogoutDialogDirections.actionToLogoutDialog2(LogoutDialogState())
            else
                LogoutDialogDirections.actionToLogoutDialog(LogoutDialogState())
        )

    }

    /**
     * The nullable fields are passed on unchanged, and the warning message is shown right after
     * the call without waiting for any result.
     */
    fun saveProfile(firstName: String?, lastName: String?, nickname: String?) {
        analyticsInteractor.trackEvents(AnalyticsEvent.ProfileCopyAllClick)
        profileInteractor.updateProfile(firstName, lastName, nickname)
        router.showMessage(TabMessage.WarningMessage)
    }

    fun onEditProfileClicked() {
        router.navigateFromTab(
            tabsMessageHelper,
            MainDirections.toEditProfile(EditProfileStateParcelable)
        )
    }

    /**
     * logout may return null; only a non-null result is kept for disposal. The LoggedOut effect is
     * posted in either case.
     */
    fun onScreenExit() {
        authAssistant.logout()?.let {
            addDisposable(it)
        }

        postEvent(ProfileEffect.LoggedOut)
    }

    private fun loadProfileImage() {
        // Each emission is turned into a nullable value, so an empty avatar clears the avatar in
        // state.
        addDisposable(userInteractor.observeAvatar()
            .observeOn(schedulersProvider.first)
            .subscribe({ reduceState { getState().copy(avatar = it.toNullable()) } }, ::handleImageError)
        )
    }

    private fun loadNickname() {
        addDisposable(userInteractor.observeDisplayName()
            .observeOn(schedulersProvider.first)
            .subscribe(::updateNickname, ::handleNicknameError)
        )
    }

    private fun processLogin() {
        // With no account name, userName is never set and keeps its initial value.
        val login = authAssistant.accountName ?: return

        // Resolve the country code so the login can be shown as a formatted phone number
        if (
            (login.startsWith("+") && login.drop(1).isDigits())
            && (appConfig.isTradeEnabled())
            && (appConfig.isQrEnabled().not())) {
            // Only a phone login ("+" and digits) with trade on and QR off goes through the country
            // lookup; any other login is shown as it is.
            loadCountryCode(login)
        } else {
            updateDisplayName(login)
        }
    }

    /**
     * On failure the user name is never set, because handleCountryError only passes the error to
     * handle and does not fall back to the raw login.
     */
    private fun loadCountryCode(login: String) {
        addDisposable(
            countryInteractor.findCountryByPhone(login)
            .observeOn(schedulersProvider.first)
            .subscribe({ country ->
                handleSuccessCountryCode(country, login)
            }, ::handleCountryError)
        )
    }

    private fun handleNicknameError(throwable: Throwable) {
        handle(throwable)
    }

    private fun updateSocialAccount() {
        socialProviderInteractor.getUser()?.let { social ->
            this.reduceState {
                getState().copy(navigationArgs = social)
            }
        }
    }

    private fun updateToken(token: String) {
        this.reduceState {
            getState().copy(token = token)
        }
    }

    private fun handleTokenError(throwable: Throwable) {
        handle(throwable)
    }

    private fun updateNickname(nickname: String) {
        this.reduceState {
            getState().copy(nickName = nickname)
        }
    }

    /**
     * The dial code is the country id as text, for example 44 gives "44". It is stripped from the
     * login, the rest is masked with the country's phone mask, and then it is joined back with the
     * dial code by formatNumberCompact.
     */
    private fun handleSuccessCountryCode(countryCode: CountryCode, login: String) {
        val dialCode = countryCode.countryId.toString()
        val number = login.stripCountryCode(dialCode)
        val formattedNumber = MaskTextWatcher.applyMaskToText(number, countryCode.phoneMask)
        val formattedLogin = formatNumberCompact(dialCode, formattedNumber)

        this.reduceState {
            getState().copy(userName = formattedLogin)
        }
    }

    private fun handleImageError(throwable: Throwable) {
        handle(throwable)
    }

    private fun handleCountryError(throwable: Throwable) {
        handle(throwable)
    }

    private fun updateDisplayName(fullNumber: String) {
        this.reduceState {
            getState().copy(userName = fullNumber)
        }
    }

    private fun updateProfileState() {
        this.reduceState {
            // bio is filled from getUserId once, when this is called, and is not refreshed
            // afterwards.
            getState().copy(bio = profileInteractor.getUserId())
        }
    }

    private fun loadToken() {
        // The token in state is replaced by each value from observeDebugLog, so it always holds
        // the latest emission.
        addDisposable(authAssistant.observeDebugLog()
            .observeOn(schedulersProvider.first)
            .subscribe(::updateToken, ::handleTokenError))
    }

}
