/*
 * ViewModel for the step that requests a security code before a password change. On first attach
 * it stores the account name and, for phone logins, looks up the country to split off and mask the
 * phone number. onSubmit either reuses a stored ChangePassword confirm state for the same login or
 * asks for a new one, then opens the verification-code screen.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import app.auth.directions.VerificationDirections
import app.realmoney.connectivity.ConnectivityChecker
import app.client.core.domain.country.CountryRepository
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.VerificationPurpose
import app.trainer.country.CountryCode
import app.player.api.ExtendedPlayer
import app.prefs.api.PairSource
import app.auth.token.stripCountryCode
import app.auth.logout.LogoutPresenter
import app.ui.extensions.MaskTextWatcher
import app.navigation.command.NavigationHelper
import app.navigation.command.toUiMessage
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeState
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateStore

class GetSecurityCodeViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val authAssistant: LogoutPresenter,
    private val countryInteractor: CountryRepository,
    private val connectivityInteractor: ConnectivityChecker,
    private val nativeAuthHelper: ExtendedPlayer,
    private val confirmCodeStateHolder: ConfirmCodeStateStore,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<GetSecurityCodeState, GetSecurityCodeStateParcelable, ViewEvent>(null, savedStateHandle) {

    /**
     * Set before the credential request and cleared on its success or error, so onSubmit ignores
     * repeated taps while a request runs.
     */
    private var changeInProgress = false

    init {
        authAssistant.debug = ::logDebug
        authAssistant.debugError = ::logDebugWithThrowable
    }

    override fun onFirstAttach() {
        reduceState {
            getState().copy(userName = authAssistant.accountName)
        }
        // Only phone logins need a country, because the country code is stripped from the login
        // and its phone mask is applied.
        if (getState().userLogin is UserLogin.UserLoginByPhone) {
            loadCountryCode()
        }
    }

    fun onSubmit() {
        if (changeInProgress) {
            logDebug("change in progress")
            return
        }
        proceedToConfirm(getState().userLogin, confirmCodeStateHolder.getState(VerificationPurpose.ChangePassword))
    }

    private fun handleSuccessCountryCode(countryCode: CountryCode) {
        // The country id is passed to stripCountryCode as text, and the result is formatted with
        // that country's phoneMask before both are stored in state.
        val phoneWithoutCode = getState().userLogin.value.stripCountryCode(countryCode.countryId.toString())
        val formattedPhone = MaskTextWatcher.applyMaskToText(phoneWithoutCode, countryCode.phoneMask)
        reduceState { getState().copy(selectedCode = countryCode, phoneWithoutCode = formattedPhone) }
    }

    private fun hideProgress() {
        reduceState { getState().copy(showProgress = false) }
    }

    private fun loadCountryCode() {
        // Results are observed on schedulersProvider.first, failures go to the shared handle, and
        // the subscription is tied to this view model through addDisposable.
        val disposable = countryInteractor.findCountryByPhone(getState().userLogin.value)
            .observeOn(schedulersProvider.first)
            .subscribe({ handleSuccessCountryCode(it) }, { handle(it) })
        addDisposable(disposable)
    }

    private fun proceedToConfirm(userLogin: UserLogin, confirmCodeState: ConfirmCodeState?) {
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toUiMessage())
        } else if (confirmCodeState != null && userLogin == confirmCodeState.userLogin) {
            handleChangeSuccess(confirmCodeState)
        } else {
            resetPassword(userLogin)
        }
    }

    private fun resetPassword(userLogin: UserLogin) {
        changeInProgress = true
        reduceState { getState().copy(showProgress = true) }
        // The returned id becomes a new ConfirmCodeState holding the current country and phone,
        // with the timer started at the current elapsed realtime and its ticks set to the full
        // resend delay.
        val disposable = nativeAuthHelper.observeCredential(userLogin)
            .observeOn(schedulersProvider.first)
            .doOnSuccess { changeInProgress = false }
            .doOnError { changeInProgress = false }
            .subscribe(
                { userId ->
                    ConfirmCodeState(
                        userId = userId,
                        userLogin = userLogin,
                        codeType = VerificationPurpose.ChangePassword,
                        countryCode = getState().selectedCode,
                        phoneWithoutCode = getState().phoneWithoutCode,
                        resendCount = 1,
                        triesCount = 3,
                        timerStartMs = SystemClock.elapsedRealtime()
                    ).run { copy(timerTicksSec = resendDelaySeconds) } // timer starts from its full timeout
                        .let { handleChangeSuccess(it) }
                },
                { error ->
                    hideProgress()
                    // On error the spinner is hidden and the error is shown as a message, with the
                    // flag already cleared by doOnError.
                    router.showMessage(error.toUiMessage())
                }
            )
        addDisposable(disposable)
    }

    /**
     * Shared by the reuse path and the fresh-request path, it hides the spinner and passes the
     * state as a parcelable to the verification screen.
     */
    private fun handleChangeSuccess(confirmCodeState: ConfirmCodeState) {
        logDebug("change successful")
        hideProgress()
        router.navigateWithOptions(VerificationDirections.actionToVerificationCode(confirmCodeState.toParcelable()))
    }

}
