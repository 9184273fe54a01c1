/*
 * Implements the contacts API by handing each call straight to a ListSource, with no state of its
 * own, so reads, additions and the observed list all come from that one source.
 */
package contacts

import app.client.contract.ListSource
import app.auth.directions.data.model.contact.Contact

class ContactsDelegate(
    contactsSource: ListSource,
) : ContactsApi {
    private val source: ListSource =
        contactsSource

    override fun getContacts() =
        source.itemList

    override fun addContact(contact: Contact) =
        source.addItem(contact)

    override fun observeContacts() =
        source.itemsState
}
