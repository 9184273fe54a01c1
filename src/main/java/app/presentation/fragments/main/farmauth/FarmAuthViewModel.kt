/*
 * Drives the farm sign-in screen. It loads support contacts into state, enables sign-in only when
 * all three fields are non-blank, runs the login request, and tracks analytics on user actions.
 * Every state change goes through reduceState with a copy of the current state, and the contacts
 * and login streams are observed on schedulersProvider.first before they touch state. The
 * authInProgress flag blocks a second login while one is running. Subscriptions are handed to
 * addDisposable.
 */
package app.presentation.fragments.main.farmauth

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.AuthDirections
import app.player.api.PlayerEvents
import app.analytics.appsflyer.Analytics
import contacts.ContactsApi
import app.analytics.event.AnalyticsEvent
import app.session.model.auth.credentials.FarmUserCredentials
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen
import app.navigation.command.TabMessage
import app.navigation.command.toUiMessage
import app.auth.logout.AuthorizedPresenter
import z.adv.domain.core.exceptions.handle
import z.adv.domain.pojo.auth.exceptions.InvalidCredentialsException
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable

class FarmAuthViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val contactsInteractor: ContactsApi,
    private val analyticsInteractor: Analytics,
    private val farmAuthHelper: PlayerEvents,
    private val trainerAssistant: AuthorizedPresenter,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<FarmAuthState, FarmAuthStateParcelable, ViewEvent>(null, savedStateHandle) {

    /**
     * This is a plain field, not part of the state, so the saved parcel never carries it.
     */
    private var authInProgress: Boolean = false

    override fun onFirstAttach() {
        loadContacts()
        analyticsInteractor.trackEvents(AnalyticsEvent.FarmAuthOpen)
    }

    /**
     * Looks up the contact by id in the current state and passes it to
     * contactsInteractor.addContact, then shows an info message. An unknown id does nothing.
     */
    fun removeContact(contactId: Int) {
        getState().contacts.find { it.id == contactId }?.let {
            contactsInteractor.addContact(it)
            router.showMessage(TabMessage.InfoMessage)
        }
    }

    fun submitLogin(farmName: String, login: String, password: String) {
        // A repeated tap during a running login is dropped before any analytics event is tracked.
        if (authInProgress) {
            logDebug("auth in progress")
            return
        }
        analyticsInteractor.trackEvents(AnalyticsEvent.FarmAuthSignInClick)
        performLogin(FarmUserCredentials(farmName, login, password))
    }

    fun openContactsDialog() {
        analyticsInteractor.trackEvents(AnalyticsEvent.FarmAuthNeedHelpClick)
        router.navigateWithOptions(AuthDirections.toContacts(ContactsDialogStateParcelable))
    }

    /**
     * Any edit clears earlier credential errors. For example, login " " with a non-blank farm name
     * and password leaves sign-in disabled, because a whitespace-only value counts as blank.
     */
    fun validateCredentials(farmName: String, login: String, password: String) {
        reduceState {
            getState().copy(
                showErrors = false,
                isSignInEnabled = hasAllCredentials(farmName, login, password)
            )
        }
    }

    /**
     * An id missing from the loaded contacts is silently ignored.
     */
    fun selectContact(contactId: Int) {
        getState().contacts.find { it.id == contactId }?.let {
            router.navigateToScreen(Screen.SupportContactScreen(it))
        }
    }

    /**
     * Each emission replaces the whole contacts list, and a stream error goes to handle.
     */
    private fun loadContacts() {
        addDisposable(
            contactsInteractor.observeContacts()
                .observeOn(schedulersProvider.first)
                .subscribe({
                    reduceState { getState().copy(contacts = it) }
                }, {
                    handle(it)
                })
        )
    }

    /**
     * The flag is raised before subscribing, so any submit from here on is rejected until the
     * request ends.
     */
    private fun performLogin(userCredentials: FarmUserCredentials) {
        authInProgress = true
        reduceState { getState().copy(showErrors = false, showProgress = true) }
        addDisposable(
            farmAuthHelper.subscribeTo(userCredentials)
                .observeOn(schedulersProvider.first)
                // Cleared on both success and failure
                .doOnEvent {
                    authInProgress = false
                }
                .subscribe(this@FarmAuthViewModel::handleLoginSuccess, this@FarmAuthViewModel::handleLoginError)
        )
    }

    private fun handleLoginSuccess() {
        logDebug("login successful")
        reduceState { getState().copy(showProgress = false) }
        trainerAssistant.observeConnection()
    }

    private fun handleLoginError(e: Throwable) {
        logDebugWithThrowable("failed to login ", e)
        // Bad credentials show inline field errors without a message. Any other failure instead
        // shows a router message built from the exception.
        if (e is InvalidCredentialsException) {
            reduceState { getState().copy(showErrors = true, showProgress = false) }
        } else {
            reduceState { getState().copy(showProgress = false) }
            router.showMessage(e.toUiMessage())
        }
    }

    companion object CredentialsValidator {
        /**
         * isBlank is true for empty or whitespace-only strings, so each field needs at least one
         * visible character.
         */
        private fun hasAllCredentials(farmName: String, login: String, password: String): Boolean {
            return (!farmName.isBlank() && !login.isBlank() && !password.isBlank())
        }
    }
}
