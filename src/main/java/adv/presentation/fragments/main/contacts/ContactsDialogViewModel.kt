/*
 * Reads the contacts once when built and drives the dialog's actions: it logs analytics for
 * opening and for each list action and moves through the router. No method here changes the state
 * after construction.
 */
package adv.presentation.fragments.main.contacts

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.AnalyticsEvent
import app.auth.directions.data.model.contact.Contact
import app.analytics.appsflyer.Analytics
import contacts.ContactsApi
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen
import app.navigation.command.TabMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class ContactsDialogViewModel @Inject constructor(
    private val router: NavigationHelper,
    private val contactsInteractor: ContactsApi,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ContactsDialogState, ContactsDialogStateParcelable, ViewEvent>(
    initialState = ContactsDialogState(contactsInteractor.getContacts()),
    savedStateHandle = savedStateHandle
) {

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.ContactsDialogOpen)
    }

    fun selectContact(contact: Contact) {
        analyticsInteractor.trackEvents(AnalyticsEvent.ContactClick(contact = contact))
        // Leaving the dialog first means the contact screen is opened from the screen below rather
        // than over the dialog.
        router.navigateUp()
        router.navigateToScreen(Screen.SupportContactScreen(contact))
    }

    fun close() {
        router.navigateUp()
    }

    /**
     * Bound as the list adapter's second callback.
     */
    fun deleteContact(contact: Contact) {
        analyticsInteractor.trackEvents(AnalyticsEvent.ContactsCopyClick(contact = contact))
        contactsInteractor.addContact(contact)
        router.showMessage(TabMessage.InfoMessage)
    }
}
