/*
 * Drives the sign-in screen: it checks the entered email or phone, builds native credentials, runs
 * the login call and turns the result into screen state or a message. Screen state lives in the
 * base class and changes only through reduceState with copies of getState(). A login starts only
 * when none is in flight and the device reports a connection. authInProgress is set before
 * subscribing and cleared when the call succeeds or fails. Back, sign-up and recovery navigation
 * depend on whether the screen was opened from the auth-way flow.
 */
package app.presentation.fragments.main.nativeauth.signin

import androidx.lifecycle.SavedStateHandle
import app.player.api.ExtendedPlayer
import app.features.AppConfig
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import contacts.ContactsApi
import app.client.core.domain.country.CountryRepository
import feedback.rating.gateway.RatingPrompt
import app.analytics.event.AnalyticsEvent
import app.auth.directions.data.model.contact.Contact
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import app.prefs.api.PairSource
import app.auth.token.formatNumberCompact
import app.auth.token.stripNonDigits
import app.auth.logout.AuthorizedPresenter
import app.auth.logout.LinkValidator
import app.navigation.command.NavigationHelper
import app.navigation.command.toUiMessage
import io.grpc.Status
import io.grpc.StatusRuntimeException
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.pojo.auth.exceptions.InvalidCredentialsException
import z.adv.presentation.fragments.main.authway.AuthWayState
import z.adv.presentation.fragments.main.nativeauth.core.AuthStateParcelable
import z.adv.presentation.fragments.main.nativeauth.core.BaseAuthViewModel
import app.presentation.fragments.main.nativeauth.recoverpassword.RecoverPasswordStateParcelable

class SignInViewModel(
    appConfig: AppConfig,
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    countryInteractor: CountryRepository,
    contactsInteractor: ContactsApi,
    private val signUpInteractor: RatingPrompt,
    private val connectivityInteractor: ConnectivityChecker,
    private val nativeAuthHelper: ExtendedPlayer,
    private val trainerAssistant: AuthorizedPresenter,
    private val validationAssistant: LinkValidator,
    savedStateHandle: SavedStateHandle
) : BaseAuthViewModel(appConfig, schedulersProvider, router, countryInteractor, contactsInteractor, savedStateHandle) {

    /**
     * Blocks overlapping logins; set in login and cleared by doOnEvent whichever way the request
     * ends.
     */
    private var authInProgress = false

    fun onBackPressed() {
        // When opened from auth-way, this goes to a fresh AuthWayState instead of popping the back
        // stack.
        if (getState().isOpenedFromAuthWay) {
            router.navigateWithOptions(SignInFragmentDirections.toAuthWay(AuthWayState()))
        } else {
            router.navigateUp()
        }
    }

    fun onSignUpClicked() {
        // Both branches log SignUpOpen, but only the auth-way branch passes the flag and the
        // current phone-or-email mode on to sign-up.
        if (getState().isOpenedFromAuthWay) {
            analyticsInteractor.trackEvents(AnalyticsEvent.SignUpOpen)
            router.navigateWithOptions(
                SignInFragmentDirections.toSignUp(
                    AuthStateParcelable(isOpenedFromAuthWay = true, loginByPhone = getState().isLoginByPhone)
                )
            )
        } else {
            analyticsInteractor.trackEvents(AnalyticsEvent.SignUpOpen)
            router.navigateWithOptions(SignInFragmentDirections.toSignUp(AuthStateParcelable()))
        }
    }

    fun onForgotPasswordClicked() {
        // Recovery opens in the same phone-or-email mode the user is signing in with.
        router.navigateWithOptions(
            SignInFragmentDirections.toRecoverPassword(
                RecoverPasswordStateParcelable(recoverByPhone = getState().isLoginByPhone)
            )
        )
    }

    override fun selectContact(contact: Contact) {
        analyticsInteractor.trackEvents(AnalyticsEvent.SignInSupportClick(contact.name))
        super.selectContact(contact)
    }

    fun signIn(phone: String, email: String, password: String) {
        // Taps while a request is pending are ignored.
        if (authInProgress) {
            logDebug("auth in progress")
            return
        }
        // The email is checked only in email mode; an invalid one sets showEmailError and no
        // request is sent.
        if (!getState().isLoginByPhone && !validationAssistant.isValidEmail(email)) {
            reduceState { getState().copy(showEmailError = true) }
            return
        }
        val code = getState().selectedCode
        // With no selected code, the country id is an empty string.
        val countryId = code?.countryId?.toString().orEmpty()
        val formattedPhone = formatNumberCompact(countryId, phone)
        // phone number has fewer digits than the selected country expects
        if (getState().isLoginByPhone && code != null && code.phoneMask.isEmpty() && formattedPhone.stripNonDigits().length < code.digitCount) {
            reduceState { getState().copy(showPhoneError = true) }
            return
        }
        // Only one login kind is sent: the formatted phone in phone mode, otherwise the email as
        // typed.
        val userLogin = if (getState().isLoginByPhone) UserLogin.UserLoginByPhone(formattedPhone) else UserLogin.UserLoginByEmail(email)
        val secret = UserSecret.UserSecretPassword(password)
        login(NativeUserCredentials(userLogin = userLogin, userSecret = secret))
    }

    private fun login(userCredentials: NativeUserCredentials) {
        // When offline it returns before authInProgress is set, so the user can try again.
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toUiMessage())
            return
        }
        authInProgress = true
        // Also clears earlier field errors and passwordError before the new attempt.
        setLoadingState()
        val disposable = nativeAuthHelper.bindStopAction(userCredentials)
            .observeOn(schedulersProvider.first)
            .doOnEvent { authInProgress = false }
            .subscribe({ handleLoginSuccess() }, { handleLoginError(it) })
        addDisposable(disposable)
    }

    private fun handleLoginSuccess() {
        logDebug("login successful")
        resetState()
        trainerAssistant.observeConnection()
        signUpInteractor.prompt()
    }

    private fun handleLoginError(e: Throwable) {
        logDebugWithThrowable("failed to login ", e)
        // Wrong credentials mark whichever login field is active and keep the exception as
        // passwordError.
        if (e is InvalidCredentialsException) {
            reduceState {
                getState().copy(
                    showPhoneError = getState().isLoginByPhone,
                    showEmailError = !getState().isLoginByPhone,
                    showProgress = false,
                    passwordError = e
                )
            }
        } else if (e is StatusRuntimeException && e.status.code === Status.Code.INVALID_ARGUMENT) {
            reduceState { if (getState().isLoginByPhone) getState().copy(showPhoneError = true, showProgress = false) else getState().copy(showEmailError = true, showProgress = false) }
        } else {
            // Any other error hides progress and shows the error as a message; field errors stay
            // cleared from setLoadingState.
            resetState()
            router.showMessage(e.toUiMessage())
        }
    }

    private fun setLoadingState() {
        reduceState { getState().copy(showPhoneError = false, showEmailError = false, showProgress = true, passwordError = null) }
    }

    private fun resetState() {
        reduceState { getState().copy(showProgress = false) }
    }

}
