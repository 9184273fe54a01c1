/*
 * Contract that holds Contact items as a snapshot list and as two Observable streams, with addItem
 * to add one.
 */
package app.client.contract

import app.auth.directions.data.model.contact.Contact
import io.reactivex.Observable

interface ListSource {
    val itemList: List<Contact>
    val itemsState: Observable<List<Contact>>
    val itemsFlow: Observable<List<Contact>>

    fun addItem(item: Contact)
}
