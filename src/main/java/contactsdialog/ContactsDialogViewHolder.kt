/*
 * Binds a ContactsDialogState to a dialog that lists contacts in a RecyclerView and has a cancel
 * button. The adapter sends row taps to onContactSelected and copy taps to onDismiss, and cancel
 * also goes to onDismiss. A render with a list shows the view, loads the items and fires onShown,
 * while a null list hides the view.
 */
package contactsdialog

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.toAnimatedItems
import app.auth.directions.data.model.contact.Contact
import app.overlay.BaseStateHolder
import io.talvaria.app.R
import z.adv.presentation.fragments.main.authorized.tabs.support.root.tutorialitem.SupportListAdapter

class ContactsDialogViewHolder(view: View) : BaseStateHolder<ContactsDialogState>(view) {

    private val contactsList = view.findViewById<RecyclerView>(R.id.contacts)

    private val cancelButton = view.findViewById<TextView>(R.id.cancel)

    /**
     * Receives the copied contact, or Contact.empty when cancel is tapped.
     */
    var onDismiss: ((Contact) -> Unit)? = null

    var onContactSelected: ((Contact) -> Unit)? = null

    var onShown: (() -> Unit)? = null

    private val contentView: View = view

    private val contactsAdapter = SupportListAdapter(
        isDialogDesign = true,
        onCopyClick = { contact ->
            onDismiss?.invoke(contact)
        },
        onClick = { contact ->
            onContactSelected?.invoke(contact)
        }
    )

    init {
        contactsList?.adapter = contactsAdapter
        cancelButton?.setOnClickListener {
            // The shared cancel button has no row contact, so it reports Contact.empty instead.
            onDismiss?.invoke(Contact.empty)
        }
    }

    override fun inflateView(): View = contentView

    override fun render(state: ContactsDialogState) {
        val contacts = state.contacts
        view.isVisible = contacts != null
        contactsAdapter.setItems(contacts?.toAnimatedItems(false))
        // This runs on every render that has a list, not just the first, so rendering the same
        // state again fires onShown again.
        if (contacts != null) {
            onShown?.invoke()
        }
    }
}
