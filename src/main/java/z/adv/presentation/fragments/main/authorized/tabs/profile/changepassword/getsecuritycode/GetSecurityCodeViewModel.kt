package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import app.auth.directions.VerificationDirections
import app.realmoney.connectivity.ConnectivityChecker
import app.client.core.domain.country.CountryRepository
import app.core.domain.model.auth.UserLogin
import app.session.model.auth.credentials.VerificationPurpose
import app.trainer.country.CountryCode
import app.player.api.ExtendedPlayer
import app.prefs.api.PairSource
import app.auth.token.PhoneFormatter
import app.auth.logout.LogoutPresenter
import app.ui.extensions.MaskTextWatcher
import app.navigation.command.NavigationHelper
import app.core.presentation.common.navigation.toMessage
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeState
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateHolder

class GetSecurityCodeViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val authAssistant: LogoutPresenter,
    private val countryInteractor: CountryRepository,
    private val connectivityInteractor: ConnectivityChecker,
    private val nativeAuthHelper: ExtendedPlayer,
    private val confirmCodeStateHolder: ConfirmCodeStateHolder,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<GetSecurityCodeState, GetSecurityCodeStateParcelable>(null, savedStateHandle) {

    private var changeInProgress = false

    init {
        authAssistant.setDebugLogger(::debug)
        authAssistant.setErrorLogger(::debug)
    }

    override fun onFirstAttach() {
        updateState {
            state.copy(userName = authAssistant.getAccountName())
        }
        // Only phone logins need a country code, used to split off and mask the number.
        if (state.userLogin is UserLogin.Phone) {
            loadCountryCode()
        }
    }

    fun onSubmit() {
        if (changeInProgress) {
            debug("change in progress")
            return
        }
        proceedToConfirm(state.userLogin, confirmCodeStateHolder.getState(VerificationPurpose.ChangePassword))
    }

    private fun handleSuccessCountryCode(countryCode: CountryCode) {
        // The country prefix is removed and the remaining digits are formatted with that country's
        // mask for the phone field.
        val phoneWithoutCode = PhoneFormatter.stripCountryCode(state.userLogin.login, countryCode.countryId.toString())
        val formattedPhone = MaskTextWatcher.applyMask(phoneWithoutCode, countryCode.phoneMask)
        updateState { state.copy(selectedCode = countryCode, phoneWithoutCode = formattedPhone) }
    }

    private fun hideProgress() {
        updateState { state.copy(showProgress = false) }
    }

    private fun loadCountryCode() {
        // On failure handleError is called and selectedCode and phoneWithoutCode are left
        // unchanged.
        val disposable = countryInteractor.getCountryCode(state.userLogin.login)
            .observeOn(schedulersProvider.first)
            .subscribe({ handleSuccessCountryCode(it) }, { handle(it) })
        addDisposable(disposable)
    }

    private fun proceedToConfirm(userLogin: UserLogin, confirmCodeState: ConfirmCodeState?) {
        // Connectivity is checked first, so while offline no request is sent and no progress is
        // shown.
        if (!connectivityInteractor.isConnected()) {
            router.showMessage(NoConnectionException().toMessage())
        } else if (confirmCodeState != null && userLogin == confirmCodeState.userLogin) {
            handleChangeSuccess(confirmCodeState)
        } else {
            resetPassword(userLogin)
        }
    }

    private fun resetPassword(userLogin: UserLogin) {
        // Set before the request so repeated onSubmit calls return early. The flag is cleared on
        // both success and error, before the subscribe callbacks run.
        changeInProgress = true
        updateState { state.copy(showProgress = true) }
        val disposable = nativeAuthHelper.resetPassword(userLogin)
            .observeOn(schedulersProvider.first)
            .doOnSuccess { changeInProgress = false }
            .doOnError { changeInProgress = false }
            .subscribe(
                { userId ->
                    ConfirmCodeState(
                        userId = userId,
                        userLogin = userLogin,
                        verificationPurpose = VerificationPurpose.ChangePassword,
                        selectedCode = state.selectedCode,
                        phoneInput = state.phoneWithoutCode,
                        resendCount = 1,
                        triesCount = 3,
                        timerStartMs = SystemClock.elapsedRealtime()
                    ).run { copy(timerTicksSec = timerTimeoutSec) } // timer starts from its full timeout
                        .let { handleChangeSuccess(it) }
                },
                { error ->
                    hideProgress()
                    router.showMessage(error.toMessage())
                }
            )
        addDisposable(disposable)
    }

    private fun handleChangeSuccess(confirmCodeState: ConfirmCodeState) {
        debug("change successful")
        // Also reached from proceedToConfirm without a request, where progress was never shown.
        // The flag then simply stays false.
        hideProgress()
        router.navigateToScreen(VerificationDirections.actionToVerificationCode(confirmCodeState.toParcelable()))
    }

}
