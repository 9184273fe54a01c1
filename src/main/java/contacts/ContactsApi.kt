/*
 * Declares reading, adding and observing a list of contacts.
 */
package contacts

import app.auth.directions.data.model.contact.Contact
import io.reactivex.Observable

interface ContactsApi {
    fun getContacts(): List<Contact>
    fun addContact(contact: Contact)
    fun observeContacts(): Observable<List<Contact>>
}
