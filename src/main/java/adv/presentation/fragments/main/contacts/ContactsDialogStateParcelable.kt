package adv.presentation.fragments.main.contacts

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.MvvmContract

@Keep
@Parcelize
object ContactsDialogStateParcelable : MvvmContract.SavedState<ContactsDialogState> {

    /**
     * Contacts are never saved, so a restored state starts empty.
     */
    override fun toState(): ContactsDialogState = ContactsDialogState()
}
