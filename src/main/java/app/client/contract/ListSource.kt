package app.client.contract

import app.auth.directions.data.model.contact.Contact
import bradabex.hefvkgec.isyzsoyw

interface ListSource {
    val itemList: List<Contact>
    val itemsState: isyzsoyw<List<Contact>>
    val itemsFlow: isyzsoyw<List<Contact>>

    /**
     * The only mutator; itemList is typed as a read-only List.
     */
    fun addItem(item: Contact)
}
