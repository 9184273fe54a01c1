/*
 * Runs the screen where a user sets a new password for their current login. savePassword drops
 * repeat taps and offline attempts, shows progress, and sends the login from state plus the new
 * password through bindCloseAction. The result is observed on schedulersProvider.first and routed
 * to handleSaveSuccess or handleSaveError. For phone logins, onFirstAttach looks up the country so
 * the phone can be shown without its code and formatted with that country's mask.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword

import androidx.lifecycle.SavedStateHandle

import app.player.api.ExtendedPlayer
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import app.client.core.domain.country.CountryRepository
import app.analytics.event.AnalyticsEvent
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import app.trainer.country.CountryCode
import app.prefs.api.PairSource
import app.auth.token.stripCountryCode
import app.navigation.command.NavigationHelper
import app.navigation.command.TabMessage
import app.navigation.command.toUiMessage
import app.ui.extensions.MaskTextWatcher

import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.pojo.auth.exceptions.PasswordTooShortException
import z.adv.domain.pojo.auth.exceptions.PasswordTooWeakException
import z.adv.presentation.core.mvvm.BaseViewModel

class ChangeOldPasswordViewModel(
        private val schedulersProvider: PairSource,
        private val router: NavigationHelper,
        private val analyticsInteractor: Analytics,
        private val countryInteractor: CountryRepository,
        private val connectivityInteractor: ConnectivityChecker,
        private val nativeAuthHelper: ExtendedPlayer,
        savedStateHandle: SavedStateHandle
) : BaseViewModel<ChangeOldPasswordState, ChangeOldPasswordStateParcelable, ChangeOldPasswordEvent>(
        null, savedStateHandle
) {

    /**
     * Set just before a request starts and cleared in doOnEvent when it ends either way, so only
     * one save runs at a time. It is not part of the parcelable state, so it starts false after
     * recreation.
     */
    private var saveInProgress = false

    override fun onFirstAttach() {
        // Only phone logins need the country lookup; other logins keep the default empty
        // selectedCode and blank phoneWithoutCode.
        if (getState().userLogin is UserLogin.UserLoginByPhone) {
            loadCountryCode()
        }
    }

    //
    // public methods
    //

    fun onPasswordChanged(password: String) {
        // Any edit clears an earlier validation error. Save stays disabled for whitespace-only
        // input, so "  " gives isSaveEnabled false.
        reduceState {
            getState().copy(
                    passwordError = null,
                    isSaveEnabled = password.isNotBlank()
            )
        }
    }

    fun savePassword(password: String) {
        // A tap while a request is pending is only logged and ignored.
        if (saveInProgress) {
            logDebug("save in progress")
            return
        }

        // This check runs before saveInProgress is set, so an offline tap shows the message and
        // still allows another try.
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toUiMessage())
            return
        }

        saveInProgress = true
        analyticsInteractor.trackEvents(AnalyticsEvent.NewPasswordSaveClick)
        reduceState {
            getState().copy(
                    passwordError = null,
                    showProgress = true
            )
        }

        val userCredentials = NativeUserCredentials(getState().userLogin, UserSecret.UserSecretPassword(password))
        // doOnEvent fires on both success and error before the subscriber's handlers run, so the
        // in-progress flag is cleared on every outcome.
        nativeAuthHelper.bindCloseAction(userCredentials)
                .observeOn(schedulersProvider.first)
                .doOnEvent { saveInProgress = false }
                .subscribe(this::handleSaveSuccess, this::handleSaveError)
                .addToDisposables()
    }

    //
    // private methods
    //

    private fun handleSaveError(error: Throwable) {
        logDebugWithThrowable("failed to change password ", error)
        // Too-short and too-weak passwords show as a field error with the spinner hidden. Any
        // other failure becomes a router message and only hides progress, which keeps the other
        // form fields as they were.
        when (error) {
            is PasswordTooShortException, is PasswordTooWeakException -> reduceState {
                getState().copy(
                        passwordError = error,
                        showProgress = false
                )
            }
            else -> {
                router.showMessage(error.toUiMessage())
                resetState()
            }
        }
    }

    private fun handleSaveSuccess() {
        logDebug("save successful")
        // Progress is hidden first, then the success message is shown, then NoUser is posted for
        // the view to handle.
        resetState()
        router.showMessage(TabMessage.SuccessMessage)
        postEvent(NoUser)
    }

    private fun loadCountryCode() {
        // A failed lookup goes to handle, and the phone field and selected code keep their
        // previous values.
        countryInteractor.findCountryByPhone(getState().userLogin.value)
                .observeOn(schedulersProvider.first)
                .subscribe(this::handleSuccessCountryCode, { handle(it) })
                .addToDisposables()
    }

    private fun resetState() {
        reduceState {
            getState().copy(
                    showProgress = false
            )
        }
    }

    private fun handleSuccessCountryCode(code: CountryCode) {
        // The phone is stripped of the code built from countryId, then formatted with that
        // country's phoneMask. Both values are written in one reduceState, so the shown number and
        // the selected code change together.
        val stripPhone = getState().userLogin.value.stripCountryCode(code.countryId.toString())
        val mask = MaskTextWatcher.applyMaskToText(stripPhone, code.phoneMask)
        reduceState {
            getState().copy(
                    phoneWithoutCode = mask,
                    selectedCode = code
            )
        }
    }
}
