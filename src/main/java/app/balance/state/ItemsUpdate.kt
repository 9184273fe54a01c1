/*
 * Puts the contact list captured at construction into the dialog state, and NullItemsUpdate
 * reverses this by setting contacts to null.
 */
package app.balance.state

import app.auth.directions.data.model.contact.Contact
import contactsdialog.ContactsDialogState

internal class ItemsUpdate(
    private val contacts: List<Contact>
) : (ContactsDialogState) -> ContactsDialogState {
    override fun invoke(
        currentState: ContactsDialogState
    ): ContactsDialogState = currentState.copy(contacts = contacts)
}
