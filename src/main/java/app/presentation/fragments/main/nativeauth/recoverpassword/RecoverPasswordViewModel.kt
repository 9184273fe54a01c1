/*
 * Runs a password-recovery screen where the user picks phone or email mode, types a value and asks
 * for a confirmation code. On first attach it subscribes to contacts and the default country and
 * folds each result into state through reduceState, while every text or mode change recomputes
 * isRecoverEnabled with RecoveryInputValidator. A recover click checks the email or the phone
 * digit count and builds a UserLogin. It then either reuses the stored Recovery ConfirmCodeState
 * when its login is equal, or calls observeCredential to build a new one. Either path ends on the
 * confirm-code screen, and recoverInProgress blocks a second request while one is running.
 */
package app.presentation.fragments.main.nativeauth.recoverpassword

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import app.auth.directions.AuthDirections
import app.player.api.ExtendedPlayer
import app.features.AppConfig
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import contacts.ContactsApi
import app.client.core.domain.country.CountryRepository
import app.analytics.event.AnalyticsEvent
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.VerificationPurpose
import app.trainer.country.CountryCode
import app.prefs.api.PairSource
import app.auth.token.formatNumberCompact
import app.auth.token.stripNonDigits
import app.navigation.command.Screen
import app.navigation.command.NavigationHelper
import app.navigation.command.toUiMessage
import app.auth.logout.LinkValidator
import io.grpc.Status
import io.grpc.StatusRuntimeException
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeState
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateStore
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.CountryPickerBottomStateParcelable
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerStateParcelable

class RecoverPasswordViewModel(
    private val appConfig: AppConfig,
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    private val countryInteractor: CountryRepository,
    private val contactsInteractor: ContactsApi,
    private val connectivityInteractor: ConnectivityChecker,
    private val nativeAuthHelper: ExtendedPlayer,
    private val validationAssistant: LinkValidator,
    private val confirmCodeStateHolder: ConfirmCodeStateStore,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<RecoverPasswordState, RecoverPasswordStateParcelable, ViewEvent>(null, savedStateHandle) {

    /**
     * Set in resetPassword and cleared by doOnSuccess or doOnError, so it only covers a running
     * network request; the reuse path in submitRecover never sets it.
     */
    private var recoverInProgress = false

    /**
     * Both subscriptions are registered with addDisposable, so their lifetime follows the base
     * view model's disposables.
     */
    override fun onFirstAttach() {
        loadContacts()
        loadSelectedCountryCode()
    }

    fun openContacts() {
        router.navigateWithOptions(AuthDirections.Actions.toContacts(ContactsDialogStateParcelable))
    }

    /**
     * Validation reads the mode from current state rather than a parameter, and only the phone
     * error is cleared; the email error stays as it was.
     */
    fun onPhoneChanged(phone: String, email: String) {
        reduceState {
            val isEnabled = RecoveryInputValidator.isValid(
                recoverByPhone = getState().recoverByPhone,
                phone = phone,
                email = email
            )
            getState().copy(isRecoverEnabled = isEnabled, showPhoneError = false)
        }
    }

    fun onBackClick() {
        router.navigateUp()
    }

    fun onContactClick(contactId: Int) {
        // An id with no matching contact is ignored without feedback.
        getState().contacts.firstOrNull { it.id == contactId }
            ?.let { router.navigateToScreen(Screen.SupportContactScreen(it)) }
    }

    fun onCountrySelected(code: CountryCode) = reduceState { getState().copy(selectedCode = code) }

    /**
     * Switching mode through updateRecoverInput also clears both error flags and revalidates for
     * the new mode.
     */
    fun onEmailRecoverInput(phone: String, email: String) =
        updateRecoverInput(false, phone, email)

    fun onRecoverClick(phone: String, email: String) {
        // Repeated taps while a request is pending only log and return.
        if (recoverInProgress) {
            return logDebug("recover in progress")
        }
        val currentState = getState()
        var userLogin: UserLogin.UserLoginByPhone?
        if (!currentState.recoverByPhone &&
            !validationAssistant.isValidEmail(email)
        ) {
            // The email format check applies only in email mode; phone mode skips straight to the
            // phone checks.
            reduceState { getState().copy(showEmailError = true) }
            return
        }
        // With no selected country the prefix is an empty string. The number is formatted in email
        // mode too, but it is only used in phone mode.
        val fphone = formatNumberCompact(currentState.selectedCode?.countryId?.toString() ?: "", phone)
        if (currentState.recoverByPhone) {
            val selectedCode = currentState.selectedCode
            // The length check is skipped when no country is selected or the code is empty. For
            // example, a digitCount of 10 with 9 digits left after stripping sets showPhoneError
            // and stops.
            if( selectedCode != null && !selectedCode.isEmpty()  ){
                val strippedNumber =  fphone.stripNonDigits()
                val numberLen = strippedNumber.length
                if (numberLen < selectedCode.digitCount) {
                    reduceState { getState().copy(showPhoneError = true) }
                    return
                }
            }
            userLogin = UserLogin.UserLoginByPhone(fphone)
        } else {
            userLogin = null
        }
        // In email mode userLogin is null, so the email login is built here.
        val loginData = userLogin
            ?: run { UserLogin.UserLoginByEmail(email) }

        // Holds the last confirm-code state saved for the Recovery purpose, or null if none is
        // stored.
        val prevConfirmData = confirmCodeStateHolder.getState(VerificationPurpose.Recovery)

        // The raw phone text, not fphone, is passed on and later stored as phoneWithoutCode.
        submitRecover(loginData, prevConfirmData,phone)
    }

    fun onCountryPickerClick() {
        // AppConfig decides between the bottom-sheet picker and the dialog picker.
        val navDir = if (appConfig.isBottomCountryPickerEnabled()) {
            AuthDirections.Actions.toCountryPickerBottomDialog(CountryPickerBottomStateParcelable())
        } else {
            AuthDirections.Actions.toCountryPickerDialog(CountryPickerStateParcelable())
        }
        router.navigateWithOptions(navDir)
    }

    fun onEmailChanged(phone: String, email: String) {
        reduceState {
            val isEnabled = RecoveryInputValidator.isValid(
                recoverByPhone = getState().recoverByPhone,
                phone = phone,
                email = email
            )
            getState().copy(isRecoverEnabled = isEnabled, showEmailError = false)
        }
    }

    fun onPhoneRecoverInput(phone: String, email: String) =
        updateRecoverInput(true, phone, email)


    private fun loadContacts() {
        // Each contacts emission replaces the contact list in state, and errors go to the shared
        // handle function.
        val disposable = contactsInteractor.observeContacts()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { contacts -> reduceState { getState().copy(contacts = contacts) } },
                { handle(it) }
            )
        addDisposable(disposable)
    }

    private fun loadSelectedCountryCode() {
        // The default country overwrites selectedCode when it arrives, which can replace a code
        // the user already picked.
        val disposable = countryInteractor.getDefaultCountry()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { code -> reduceState { getState().copy(selectedCode = code) } },
                { handle(it) }
            )
        addDisposable(disposable)
    }

    private fun handleRecoverError(e: Throwable) {
        logDebugWithThrowable("failed to recover ", e)
        // Progress is hidden either way. INVALID_ARGUMENT is shown as an error on the field of the
        // current mode; any other failure shows a message.
        if (e is StatusRuntimeException && Status.Code.INVALID_ARGUMENT == e.status.code) {
            hideProgress()
            // The error field follows the mode at the time of failure, which may differ from the
            // mode used for the request if the user switched meanwhile.
            reduceState { if (getState().recoverByPhone) getState().copy(showPhoneError = true) else getState().copy(showEmailError = true) }
        } else {
            hideProgress()
            router.showMessage(e.toUiMessage())
        }
    }
    /**
     * The parameter shadows the injected store field of the same name; only the parameter is used
     * here.
     */
    private fun handleRecoverSuccess(confirmCodeStateHolder: ConfirmCodeState) {
        logDebug( "recover successful" )
        hideProgress()
        router.navigateWithOptions(
            RecoverPasswordFragmentDirections.actionToConfirmCode(
                confirmCodeStateHolder.toParcelable()
            )
        )
    }

    private fun hideProgress() = reduceState { getState().copy(showProgress = false) }

    private fun resetPassword(userLogin: UserLogin,phone: String) {
        recoverInProgress = true
        // The analytics event fires only when a new code is requested, not when a stored state is
        // reused.
        analyticsInteractor.trackEvents(AnalyticsEvent.RecoverGetCodeClick)

        // Both error flags are cleared and progress is shown before the request starts;
        // hideProgress undoes the progress flag on success or failure.
        reduceState { getState().copy(showPhoneError = false, showEmailError = false, showProgress = true) }
        val disposable = nativeAuthHelper.observeCredential(userLogin)
            .observeOn(schedulersProvider.first)
            .doOnSuccess {
                // doOnSuccess and doOnError run before the subscriber callbacks, so the flag is
                // already false when navigation or the error message happens.
                recoverInProgress = false
            }
            .doOnError {
                recoverInProgress = false
            }
            .subscribe(
                { userId  ->

                    var confirmCodeState = ConfirmCodeState(
                        userId = userId,
                        userLogin = userLogin,
                        codeType = VerificationPurpose.Recovery,
                        countryCode = getState().selectedCode,
                        phoneWithoutCode = phone,
                        resendCount = 1,
                        triesCount = 3,
                        timerTicksSec = 0,
                        timerStartMs = SystemClock.elapsedRealtime()

                    )

                    // timerTicksSec is replaced with resendDelaySeconds read from the freshly
                    // built state, so the 0 given in the constructor does not reach the
                    // confirm-code screen.
                    confirmCodeState = confirmCodeState.run {
                        copy(timerTicksSec = resendDelaySeconds)
                    }

                    handleRecoverSuccess(confirmCodeState)

                },
                { handleRecoverError(it) }
            )
        addDisposable(disposable)
    }

    private fun submitRecover(
        loginData: UserLogin,
        prevConfirmData: ConfirmCodeState?,
        userEntry: String
    ) {
        // When offline, only a no-connection message is shown, and neither the request nor
        // navigation happens.
        if (!connectivityInteractor.isConnected) {
            return router.showMessage(NoConnectionException().toUiMessage())
        }
        // A new request is sent when nothing is stored or the login differs by equality. Entering
        // the same phone again skips the network and navigates with the stored state, including
        // its timer fields.
        if (prevConfirmData == null
            || loginData != prevConfirmData.userLogin
        ) {
            resetPassword(loginData,userEntry)
            return
        }
        handleRecoverSuccess(prevConfirmData)
    }

    /**
     * Unlike onPhoneChanged and onEmailChanged, this validates against the mode passed in, because
     * state still holds the old mode at this point.
     */
    private fun updateRecoverInput(byPhone: Boolean, phone: String, email: String) {
        val isEnabled = RecoveryInputValidator.isValid(
            recoverByPhone = byPhone,
            phone = phone,
            email = email
        )
        reduceState {
            getState().copy(
                isRecoverEnabled = isEnabled,
                recoverByPhone = byPhone,
                showPhoneError = false,
                showEmailError = false
            )
        }
    }

    /**
     * && binds tighter than ||, so validity means a non-blank phone in phone mode or a non-blank
     * email in email mode. For example, phone mode with phone "" and any email gives false.
     */
    companion object RecoveryInputValidator {
        // Enabled when the field matching the chosen recovery mode is not blank
        private fun isValid(recoverByPhone: Boolean, phone: String, email: String) =
            !phone.isBlank() && recoverByPhone || (!email.isBlank() && !recoverByPhone)
    }
}
