/*
 * Builds two fixed contact lists, a main one and an overlay one, from parallel resource arrays of
 * titles, URLs and icons, once, at construction. Each list is held in a BehaviorRelay and exposed
 * as a read-only Observable, while `itemList` returns the current main list. `addItem` does not
 * store anything; it opens the contact's URI.
 */
package app.fuel.billing

import android.content.Context
import android.content.res.TypedArray
import app.android.ui.UrlLauncher
import app.client.contract.ListSource
import app.auth.directions.data.model.contact.Contact
import com.jakewharton.rxrelay2.BehaviorRelay
import io.talvaria.app.R
import io.reactivex.Observable

class DefaultContactsRepository(private val context: Context) : ListSource {

    private val contactsRelay
        = BehaviorRelay.createDefault<List<Contact>>(createContacts(R.array.contact_titles, R.array.contact_urls, R.array.contact_icons_res))

    private val overlayContactsRelay
        = BehaviorRelay.createDefault<List<Contact>>(createContacts(R.array.overlay_contact_titles, R.array.overlay_contact_urls, R.array.overlay_contact_icons_res))

    /**
     * The titles array fixes the count; the URL and icon arrays are read at the same index, so all
     * three must be equally long and in the same order. Missing strings become "" and missing
     * icons 0, and each contact's id is its index.
     */
    private fun parseContacts(typedTitles: TypedArray, typedUris: TypedArray, typedIcons: TypedArray): List<Contact> {
        val contacts = mutableListOf<Contact>()

        val size = typedTitles.length()

        if (size > 0) {
            for (i in 0 until size) {
                contacts.add(Contact(id = i, name = (typedTitles.getString(i) ?: ""), uri = (typedUris.getString(i) ?: ""), iconRes = typedIcons.getResourceId(i, 0)))
            }
        }

        return contacts
    }

    private fun createContacts(titlesRes: Int, urisRes: Int, iconsRes: Int): List<Contact> {
        val resources = context.resources
        val typedTitles = resources.obtainTypedArray(titlesRes)
        val typedUris = resources.obtainTypedArray(urisRes)
        val typedIcons = resources.obtainTypedArray(iconsRes)

        // `finally` recycles all three typed arrays even when parsing throws.
        try {
            return parseContacts(typedTitles, typedUris, typedIcons)
        } finally {
            typedIcons.recycle()
            typedTitles.recycle()
            typedUris.recycle()
        }
    }

    override val itemList: List<Contact> get() = this.contactsRelay.value!!

    override fun addItem(contact: Contact)
            = UrlLauncher.open(context, contact.uri)

    /**
     * `hide()` hands out the relay as a plain Observable so subscribers cannot push values into
     * it.
     */
    override val itemsState: Observable<List<Contact>> get()
            = this.contactsRelay.hide()

    override val itemsFlow: Observable<List<Contact>> get()
            = this.overlayContactsRelay.hide()

}
