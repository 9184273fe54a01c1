/*
 * A null list hides the dialog, while any list, even an empty one, shows it.
 */
package contactsdialog

import app.auth.directions.data.model.contact.Contact
import app.overlay.ViewState

data class ContactsDialogState(
    val contacts: List<Contact>? = null
) : ViewState
