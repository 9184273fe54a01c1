/*
 * Data-free saved form: restoring always yields a default state with an empty contact list.
 */
package adv.presentation.fragments.main.contacts

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
@Parcelize
object ContactsDialogStateParcelable : SavedState<ContactsDialogState> {

    override fun toState(): ContactsDialogState = ContactsDialogState()
}
