/*
 * Immutable view state holding the contact list; saving it keeps none of the contacts.
 */
package adv.presentation.fragments.main.contacts

import app.auth.directions.data.model.contact.Contact
import z.adv.presentation.core.mvvm.state.ViewState

data class ContactsDialogState(
    val contacts: List<Contact> = emptyList()
) : ViewState {

    override fun toParcelable(): ContactsDialogStateParcelable = ContactsDialogStateParcelable
}
