/*
 * Drives the sign-up screen: signUp validates the entered email or phone, builds password
 * credentials and hands them to submitCredentials. submitCredentials then starts a new
 * registration, reuses a pending verification state, or re-checks a changed password. Both network
 * paths run nativeAuthHelper Rx streams observed on schedulersProvider.first and end in
 * handleRegisterSuccess, which opens the confirm-code screen, or in handleRegisterError, which
 * maps the failure to field errors or a message. The registrationInProgress flag is shared by
 * these paths so repeated taps are dropped while a request runs. Back and sign-in navigation
 * depend on how the screen was opened, as recorded in the base state.
 */
package presentation.fragments.main.nativeauth.signup

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import app.auth.directions.AuthDirections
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
import app.session.model.auth.credentials.VerificationPurpose
import app.prefs.api.PairSource
import app.auth.token.formatNumberCompact
import app.auth.token.stripNonDigits
import app.navigation.command.NavigationHelper
import app.navigation.command.toUiMessage
import app.auth.logout.LinkValidator
import io.grpc.Status
import io.grpc.StatusRuntimeException
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.pojo.auth.exceptions.PasswordTooShortException
import z.adv.domain.pojo.auth.exceptions.PasswordTooWeakException
import z.adv.presentation.fragments.main.authway.AuthWayState
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeState
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateStore
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmType
import z.adv.presentation.fragments.main.nativeauth.core.AuthStateParcelable
import z.adv.presentation.fragments.main.nativeauth.core.BaseAuthViewModel
import app.presentation.fragments.main.nativeauth.signin.SignInFragmentDirections

class SignUpViewModel(
    appConfig: AppConfig,
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    countryInteractor: CountryRepository,
    contactsInteractor: ContactsApi,
    private val signUpInteractor: RatingPrompt,
    private val connectivityInteractor: ConnectivityChecker,
    private val nativeAuthHelper: ExtendedPlayer,
    private val validationAssistant: LinkValidator,
    private val confirmCodeStateHolder: ConfirmCodeStateStore,
    savedStateHandle: SavedStateHandle,
) : BaseAuthViewModel(
    appConfig,
    schedulersProvider,
    router,
    countryInteractor,
    contactsInteractor,
    savedStateHandle
) {

    /**
     * Set to true before each request subscribes and reset on its success or error, so signUp
     * returns early while a request is outstanding.
     */
    private var registrationInProgress: Boolean = false

    /**
     * Records a support-click event carrying the contact's name before the base class handles the
     * selection.
     */
    override fun selectContact(contact: Contact) {
        analyticsInteractor.trackEvents(AnalyticsEvent.SignUpSupportClick(contact.name))
        super.selectContact(contact)
    }

    private fun clearLoadingState() {
        reduceState {
            getState().copy(
                showProgress = false
            )
        }
    }

    /**
     * Returns the stored confirm-code state for the Verification purpose, or null if none is held.
     * Confirm is enabled only when its confirmType is GetNewCode; every other type yields false.
     */
    private fun currentConfirmCodeState() =
        confirmCodeStateHolder.getState(VerificationPurpose.Verification)?.let {
            it.copy(isConfirmEnabled = it.confirmType == ConfirmType.GetNewCode)
        }

    /**
     * Replaces the stored password with the newly accepted one so the confirm screen carries the
     * current secret. The cast holds because signUp always builds a UserSecretPassword.
     */
    private fun updateConfirmCodeWithPassword(
        prevConfirmCodeState: ConfirmCodeState,
        userCredentials: NativeUserCredentials,
    ) {
        val newState = prevConfirmCodeState.copy(
            userSecretPassword = userCredentials.userSecret as UserSecret.UserSecretPassword
        )
        handleRegisterSuccess(newState)
    }

    /**
     * Clears the spinner before navigating so the form is not left in a loading state when the
     * user returns. The rating prompt is triggered after navigation.
     */
    private fun handleRegisterSuccess(confirmCodeState: ConfirmCodeState) {
        logDebug("register successful")
        nativeAuthHelper.setMuted(true)
        clearLoadingState()
        router.navigateWithOptions(
            ConfirmCodeDirections.actionToConfirmCode(
                state = confirmCodeState.toParcelable()
            )
        )
        signUpInteractor.prompt()
    }

    /**
     * Resolves a failed registration into on-screen feedback. Every branch also turns the progress
     * indicator off.
     */
    private fun handleRegisterError(throwable: Throwable) {
        logDebugWithThrowable("failed to register ", throwable)

        when (throwable) {
            is PasswordTooShortException, is PasswordTooWeakException -> {
                reduceState { getState().copy(showProgress = false, passwordError = throwable) }
            }

            is StatusRuntimeException -> {
                // INVALID_ARGUMENT is treated as a bad login value and flagged on whichever field
                // is active. For example, phone mode sets showPhoneError and email mode sets
                // showEmailError. Any other gRPC code becomes a message.
                if (throwable.status
                        .code == Status.Code.INVALID_ARGUMENT
                ) {
                    reduceState {
                        if (getState().isLoginByPhone) getState().copy(showProgress = false, showPhoneError = true)
                        else getState().copy(showProgress = false, showEmailError = true)
                    }
                } else {
                    router.showMessage(throwable.toUiMessage())
                    clearLoadingState()
                }
            }

            else -> {
                router.showMessage(throwable.toUiMessage())
                clearLoadingState()
            }
        }
    }

    /**
     * Resets all field errors together with turning progress on, so stale errors from a previous
     * attempt disappear when a new request starts.
     */
    private fun showRegistrationLoading() = reduceState {
        getState().copy(
            showPhoneError = false,
            showEmailError = false,
            showProgress = true,
            passwordError = null
        )
    }

    /**
     * Used when the login matches the pending verification but the password differs. On success it
     * reuses the previous confirm-code state with the new password instead of creating a new
     * registration.
     */
    private fun verifyPassword(
        userCredentials: NativeUserCredentials,
        prevConfirmCodeState: ConfirmCodeState,
    ) {
        registrationInProgress = true
        showRegistrationLoading()

        addDisposable(
            nativeAuthHelper.bindPauseAction(userCredentials)
                .observeOn(schedulersProvider.first)
                .doOnEvent {
                    registrationInProgress = false
                }
                .subscribe(
                    { updateConfirmCodeWithPassword(prevConfirmCodeState, userCredentials) },
                    { handleRegisterError(it) }
                )
        )
    }

    /**
     * Creates a fresh registration and builds the first confirm-code state from the returned user
     * id.
     */
    private fun register(userCredentials: NativeUserCredentials, phone: String) {
        registrationInProgress = true
        showRegistrationLoading()

        addDisposable(
            nativeAuthHelper.observeTrack(userCredentials)
                .observeOn(schedulersProvider.first)
                .doOnSuccess { registrationInProgress = false }
                .doOnError { registrationInProgress = false }
                .subscribe(
                    {
                        // Starts with one resend used and three tries, stamped with
                        // elapsedRealtime so the countdown is unaffected by wall-clock changes.
                        // timerTicksSec is then set to the state's own resendDelaySeconds.
                        val newState = ConfirmCodeState(
                            userId = it,
                            userLogin = userCredentials.userLogin,
                            codeType = VerificationPurpose.Verification,
                            countryCode = getState().selectedCode,
                            phoneWithoutCode = phone,
                            userSecretPassword = userCredentials.userSecret
                                    as UserSecret.UserSecretPassword,
                            resendCount = 1,
                            triesCount = 3,
                            timerTicksSec = 0,
                            timerStartMs = SystemClock.elapsedRealtime()
                        ).run {
                            copy(timerTicksSec = resendDelaySeconds)
                        }
                        handleRegisterSuccess(newState)
                    },
                    {
                        handleRegisterError(it)
                    }
                )
        )
    }

    // The same login as the pending confirmation reuses it, re-verifying the password if it changed
    private fun submitCredentials(
        userCredentials: NativeUserCredentials,
        confirmCodeState: ConfirmCodeState?,
        phone: String,
    ) = when {
        // Offline, nothing is sent and only a no-connection message is shown.
        !connectivityInteractor.isConnected -> {
            router.showMessage(NoConnectionException().toUiMessage())
        }

        // A null pending state also lands here, since its login reads as null and never equals the
        // new login.
        userCredentials.userLogin != confirmCodeState?.userLogin -> {
            register(userCredentials, phone)
        }

        // Same login and same password: the pending state is reused as-is and no request is made.
        userCredentials.userSecret == confirmCodeState.userSecretPassword -> {
            handleRegisterSuccess(confirmCodeState)
        }

        else -> {
            verifyPassword(userCredentials, confirmCodeState)
        }
    }

    /**
     * Opened from the auth-way flow, back reopens sign-up with that origin and the current login
     * mode. Opened without the start screen, it reopens sign-up with default state. Otherwise it
     * simply pops the back stack.
     */
    fun onBackClick() {
        when {
            getState().isOpenedFromAuthWay -> {
                router.navigateWithOptions(
                    AuthDirections.toSignUp(
                        state = AuthStateParcelable(
                            isOpenedFromAuthWay = true,
                            loginByPhone = getState().isLoginByPhone
                        )
                    )
                )
            }

            getState().isOpenedWithoutStart -> {
                router.navigateWithOptions(
                    AuthDirections.toSignUp(
                        AuthStateParcelable()
                    )
                )
            }

            else -> {
                router.navigateUp()
            }
        }
    }

    /**
     * Goes to the auth-way screen only when this screen was reached from it; otherwise it returns
     * to the previous screen.
     */
    fun onSignInClick() {
        if (getState().isOpenedFromAuthWay) {
            router.navigateWithOptions(
                SignInFragmentDirections.toAuthWay(
                    AuthWayState()
                )
            )
        } else {
            router.navigateUp()
        }
    }

    fun signUp(phone: String, email: String, password: String) {
        if (registrationInProgress) {
            logDebug("registration in progress")
            return
        }
        // The email format is checked only in email mode; phone mode skips it.
        if (!getState().isLoginByPhone && !validationAssistant.isValidEmail(email)) {
            reduceState {
                getState().copy(showEmailError = true)
            }
            return
        }

        val countryCode = getState().selectedCode
        // A missing country code formats the number with an empty code.
        val formattedPhone = formatNumberCompact(
            code = countryCode?.countryId?.toString() ?: "",
            phone = phone
        )

        // Too short only when a non-empty country code is selected. For example, 7 digits against
        // a digitCount of 10 sets showPhoneError. With no code selected, the length check is
        // skipped.
        if (getState().isLoginByPhone &&
            countryCode != null &&
            !countryCode.isEmpty() &&
            formattedPhone.stripNonDigits().length < countryCode.digitCount
        ) {
            reduceState {
                getState().copy(showPhoneError = true)
            }
            return
        }

        val loginType = if (getState().isLoginByPhone) {
            UserLogin.UserLoginByPhone(formattedPhone)
        } else {
            UserLogin.UserLoginByEmail(email)
        }
        val userCredentials = NativeUserCredentials(
            userLogin = loginType,
            userSecret = UserSecret.UserSecretPassword(password)
        )
        // The pending confirm-code state decides whether this is a new registration, a reuse, or a
        // password re-check.
        submitCredentials(userCredentials, currentConfirmCodeState(), phone)
    }
}
