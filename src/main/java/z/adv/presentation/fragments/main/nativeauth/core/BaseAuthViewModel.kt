/*
 * Holds the state of a sign-in form: whether sign-in is enabled, the phone or email mode, error
 * and progress flags, the selected country code and the support contacts. On first attach it
 * subscribes to the contacts stream and the default country, handles each result on the scheduler
 * from schedulersProvider.first and reduces it into state. It passes each subscription to
 * addDisposable. The edit methods recompute isSignInEnabled using the mode already in state, while
 * both submit methods also set the mode. Navigation to contacts, a support contact and the country
 * pickers goes through router.
 */
package z.adv.presentation.fragments.main.nativeauth.core

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.AuthDirections
import app.features.AppConfig
import app.auth.directions.data.model.contact.Contact
import app.trainer.country.CountryCode
import contacts.ContactsApi
import app.client.core.domain.country.CountryRepository
import app.prefs.api.PairSource
import app.navigation.command.Screen
import app.navigation.command.NavigationHelper
import z.adv.domain.core.exceptions.handle
import z.adv.domain.pojo.auth.exceptions.InvalidCredentialsException
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.CountryPickerBottomStateParcelable
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerStateParcelable

open class BaseAuthViewModel(
    private val appConfig: AppConfig,
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val countryInteractor: CountryRepository,
    private val contactsInteractor: ContactsApi,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AuthState, AuthStateParcelable, ViewEvent>(null, savedStateHandle) {

    /**
     * Each load starts only here; contacts replace the state's list on every emission of the
     * stream.
     */
    override fun onFirstAttach() {
        loadContacts()
        loadInitialCountryCode()
    }

    /**
     * Keeps the stored mode and hides progress. Any passwordError other than
     * InvalidCredentialsException survives the edit.
     */
    fun updateRegistrationFields(phone: String, email: String, password: String) {
        reduceState {
            val previousError = getState().passwordError
            getState().copy(
                isSignInEnabled = isFormValid(getState().isLoginByPhone, phone, email, password),
                showProgress = false,
                // A credentials error is cleared once the user edits the fields.
                passwordError = if (previousError is InvalidCredentialsException) null else previousError,
            )
        }
    }

    /**
     * Sets isLoginByPhone to false, so only email and password count. With phone "123", email ""
     * and password "x", sign-in stays disabled.
     */
    fun submitLogin(phone: String, email: String, password: String) {
        validateAndUpdateForm(isLoginByPhone = false, phone, email, password)
    }

    /**
     * Differs from updateRegistrationFields only in hiding the email error instead of the progress
     * indicator, which stays as it was.
     */
    fun updateLoginFields(phone: String, email: String, password: String) {
        reduceState {
            val previousError = getState().passwordError
            getState().copy(
                isSignInEnabled = isFormValid(getState().isLoginByPhone, phone, email, password),
                showEmailError = false,
                passwordError = if (previousError is InvalidCredentialsException) null else previousError,
            )
        }
    }

    /**
     * Open so a subclass can replace what choosing a contact does; selectContactById also ends up
     * here.
     */
    open fun selectContact(contact: Contact) {
        router.navigateToScreen(Screen.SupportContactScreen(contact))
    }

    fun openContactsDialog() {
        router.navigateWithOptions(AuthDirections.toContacts(ContactsDialogStateParcelable))
    }

    /**
     * The config flag picks the bottom-sheet or the dialog picker, and each opens with a new
     * default state.
     */
    fun openCountryPicker() {
        if (appConfig.isBottomCountryPickerEnabled()) {
            router.navigateWithOptions(AuthDirections.toCountryPickerBottomDialog(CountryPickerBottomStateParcelable()))
        } else {
            router.navigateWithOptions(AuthDirections.toCountryPickerDialog(CountryPickerStateParcelable()))
        }
    }

    /**
     * Sets isLoginByPhone to true. With phone "" and email "a@b", sign-in stays disabled even with
     * a password.
     */
    fun submitRegistration(phone: String, email: String, password: String) {
        validateAndUpdateForm(isLoginByPhone = true, phone, email, password)
    }

    /**
     * Searches only the contacts already in state. An unknown id does nothing, and with duplicate
     * ids the first match wins.
     */
    fun selectContactById(contactId: Int) {
        getState().contacts.firstOrNull { it.id == contactId }?.let(::selectContact)
    }

    /**
     * Unlike the other edit methods, clears every passwordError, not only credential errors, and
     * keeps the stored mode.
     */
    fun updateFormValidity(phone: String, email: String, password: String) {
        reduceState {
            getState().copy(
                isSignInEnabled = isFormValid(getState().isLoginByPhone, phone, email, password),
                showEmailError = false,
                showProgress = false,
                passwordError = null,
            )
        }
    }

    fun selectCountryCode(code: CountryCode) {
        updateSelectedCode(code)
    }

    private fun updateContacts(contacts: List<Contact>) {
        reduceState { getState().copy(contacts = contacts) }
    }

    private fun handleContactsError(e: Throwable) {
        handle(e)
    }

    /**
     * If the default country arrives after selectCountryCode, it replaces the user's choice in
     * state.
     */
    private fun loadInitialCountryCode() {
        addDisposable(
            countryInteractor.getDefaultCountry()
                .observeOn(schedulersProvider.first)
                .subscribe(::updateSelectedCode, ::handleCountryError)
        )
    }

    private fun handleCountryError(e: Throwable) {
        handle(e)
    }

    private fun loadContacts() {
        addDisposable(
            contactsInteractor.observeContacts()
                .observeOn(schedulersProvider.first)
                .subscribe(::updateContacts, ::handleContactsError)
        )
    }

    private fun updateSelectedCode(code: CountryCode) {
        reduceState { getState().copy(selectedCode = code) }
    }

    private fun validateAndUpdateForm(
        isLoginByPhone: Boolean,
        phone: String,
        email: String,
        password: String,
    ) {
        reduceState {
            getState().copy(
                isSignInEnabled = isFormValid(isLoginByPhone, phone, email, password),
                isLoginByPhone = isLoginByPhone,
                showEmailError = false,
                showProgress = false,
                passwordError = null,
            )
        }
    }

    /**
     * Because && binds tighter than ||, the check reads as (phone and phone mode) or (email and
     * email mode), then and password. In phone mode, phone " " with email "a@b" and password "p"
     * gives false.
     */
    companion object {
        // The phone or the email is required depending on the login mode; the password always is.
        private fun isFormValid(
            isLoginByPhone: Boolean,
            phone: String,
            email: String,
            password: String,
        ): Boolean =
            (phone.isNotBlank() && isLoginByPhone || email.isNotBlank() && !isLoginByPhone) && password.isNotBlank()
    }
}
