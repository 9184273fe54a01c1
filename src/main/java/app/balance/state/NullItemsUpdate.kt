/*
 * Sets the dialog's contacts to null, which is distinct from an empty list, while other fields
 * stay.
 */
package app.balance.state

import contactsdialog.ContactsDialogState

internal object NullItemsUpdate : (ContactsDialogState) -> ContactsDialogState {
    override fun invoke(
        currentState: ContactsDialogState
    ): ContactsDialogState = currentState.copy(contacts = null)
}
