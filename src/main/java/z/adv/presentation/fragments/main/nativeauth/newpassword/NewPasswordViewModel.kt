/*
 * Drives a screen where the user sets a new password for the login kept in state. On first attach
 * it subscribes to the contacts list and, for phone logins, looks up the country to show the
 * number without its code and with the country's mask. savePassword builds NativeUserCredentials
 * from the stored login and the typed password, then passes them to
 * nativeAuthHelper.bindCloseAction. Every stream is observed on schedulersProvider.first before it
 * touches state, and each subscription is registered through addDisposable. Password-rule failures
 * are shown on the field, and other failures are shown as router messages.
 */
package z.adv.presentation.fragments.main.nativeauth.newpassword

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.AuthDirections
import app.player.api.ExtendedPlayer
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import contacts.ContactsApi
import app.client.core.domain.country.CountryRepository
import app.analytics.event.AnalyticsEvent
import app.trainer.country.CountryCode
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import app.prefs.api.PairSource
import app.auth.token.stripCountryCode
import app.auth.logout.AuthorizedPresenter
import app.ui.extensions.MaskTextWatcher
import app.navigation.command.Screen
import app.navigation.command.NavigationHelper
import app.navigation.command.toUiMessage
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.pojo.auth.exceptions.PasswordTooShortException
import z.adv.domain.pojo.auth.exceptions.PasswordTooWeakException
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable

class NewPasswordViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    private val countryInteractor: CountryRepository,
    private val contactsInteractor: ContactsApi,
    private val connectivityInteractor: ConnectivityChecker,
    private val nativeAuthHelper: ExtendedPlayer,
    private val trainerAssistant: AuthorizedPresenter,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<NewPasswordState, NewPasswordStateParcelable, ViewEvent>(null, savedStateHandle) {

    /**
     * Guards against overlapping save requests; it is set just before subscribing and cleared on
     * either outcome, and it lives only in memory, not in the saved state.
     */
    private var saveInProgress: Boolean = false

    override fun onFirstAttach() {
        loadContacts()
        // Only phone logins carry a country code to strip and a mask to apply, so other login
        // types skip the lookup.
        if (getState().userLogin is UserLogin.UserLoginByPhone) {
            loadCountryCode()
        }
    }


    fun savePassword(password: String) {
        // Taps that arrive while a request is pending are ignored instead of starting a second
        // request.
        if (saveInProgress) {
            logDebug("save in progress")
            return
        }

        // The connectivity check comes before the flag is set, so when offline no request starts
        // and the guard stays false.
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toUiMessage())
            return
        }

        saveInProgress = true

        analyticsInteractor.trackEvents(AnalyticsEvent.NewPasswordSaveClick)

        // Clears any earlier field error and shows progress before the request is built.
        reduceState { getState().copy(passwordError = null, showProgress = true) }

        val userCredentials = NativeUserCredentials(
            userLogin = getState().userLogin,
            userSecret = UserSecret.UserSecretPassword(password)
        )

        val disposable = nativeAuthHelper.bindCloseAction(userCredentials)
            .observeOn(schedulersProvider.first)
            .doOnEvent { saveInProgress = false }
            .subscribe(
                { handleSaveSuccess() },
                { handleSaveError(it) }
            )

        addDisposable(disposable)
    }

    /**
     * Retry makes the same trainerAssistant call that a successful save does.
     */
    fun onRetryClick() {
        trainerAssistant.observeConnection()
    }

    fun onBackClicked() {
        router.navigateUp()
    }

    fun onContactsClick() {
        router.navigateWithOptions(
            directions = AuthDirections.toContacts(ContactsDialogStateParcelable)
        )
    }

    fun onPasswordChanged(password: String) {
        // Typing clears a shown error; Save is enabled only for non-blank input, so "   " keeps it
        // disabled.
        reduceState {
            getState().copy(
                isSaveEnabled = password.isNotBlank(),
                passwordError = null
            )
        }
    }

    fun onContactSelected(id: Int) {
        // An id missing from the loaded contacts gives null, and nothing is opened.
        val contact = getState().contacts.firstOrNull { it.id == id }
        contact?.let { router.navigateToScreen(Screen.SupportContactScreen(contact = contact)) }
    }

    private fun loadCountryCode() {
        val disposable = countryInteractor.findCountryByPhone(getState().userLogin.value)
            .observeOn(schedulersProvider.first)
            .subscribe(
                { handleSuccessCountryCode(it) },
                { handle(it) })
        addDisposable(disposable)
    }

    private fun loadContacts() {
        val disposable = contactsInteractor.observeContacts()
            .observeOn(schedulersProvider.first)
            .subscribe(
                { data ->
                    reduceState { getState().copy(contacts = data) }
                },
                { handle(it) }
            )
        addDisposable(disposable)
    }

    private fun handleSuccessCountryCode(countryCode: CountryCode) {
        // Removes the leading country id digits from the stored login, then formats the rest with
        // the country's phone mask for display.
        val phoneWithoutCode = getState().userLogin.value.stripCountryCode(
            countryCode.countryId.toString()
        )
        val maskedPhone = MaskTextWatcher.applyMaskToText(phoneWithoutCode, countryCode.phoneMask)
        reduceState { getState().copy(phoneWithoutCode = maskedPhone, selectedCode = countryCode) }
    }

    private fun hideProgress() {
        reduceState { getState().copy(showProgress = false) }
    }

    private fun handleSaveSuccess() {
        logDebug("save successful")
        hideProgress()
        trainerAssistant.observeConnection()
    }

    private fun handleSaveError(error: Throwable) {
        logDebugWithThrowable("failed to register ", error)
        // Too-short and too-weak passwords keep the user on the form with the error in state, and
        // any other error goes to a router message; both paths hide progress.
        when (error) {
            is PasswordTooShortException,
            is PasswordTooWeakException -> {
                reduceState { getState().copy(showProgress = false, passwordError = error) }
            }

            else -> {
                router.showMessage(error.toUiMessage())
                hideProgress()
            }
        }
    }
}
