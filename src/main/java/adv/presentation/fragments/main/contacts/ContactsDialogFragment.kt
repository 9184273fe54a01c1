/*
 * Displays the view model's contacts as a list in a translucent dialog. Row callbacks go to the
 * view model, the cancel button closes through it, and render swaps in the full item list on every
 * state.
 */
package adv.presentation.fragments.main.contacts

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.ContactsBinding
import app.list.adapter.toAnimatedItems
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.fragments.main.authorized.tabs.support.root.tutorialitem.SupportListAdapter
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class ContactsDialogFragment : Hilt_ContactsDialogFragment<ContactsBinding, ContactsDialogViewModel, ContactsDialogState, ContactsDialogStateParcelable, ViewEvent>() {

    override val viewModel by viewModels<ContactsDialogViewModel>()
    override val layoutResId: Int = R.layout.dialog_fragment_contacts

    /**
     * Created lazily on first use and then reused, so render and onViewBound work with the same
     * adapter instance.
     */
    private val contactsAdapter by lazy {
        SupportListAdapter(
            true,
            { viewModel.selectContact(it) },
            { viewModel.deleteContact(it) }
        )
    }

    override fun onViewBound() {
        // Safe calls skip the background change when no dialog or window exists.
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
        with(getBinding()) {
            cancel.setOnClickListener(::onCloseClicked)
            contacts.adapter = contactsAdapter
        }
    }

    override fun createBinding(view: View): ContactsBinding {
        return ContactsBinding.bind(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before the superclass builds the dialog, since the theme is
        // applied at creation.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun render(state: ContactsDialogState) {
        contactsAdapter.items = state.contacts.toAnimatedItems(false)
    }

    private fun onCloseClicked(view: View) {
        viewModel.close()
    }
}
