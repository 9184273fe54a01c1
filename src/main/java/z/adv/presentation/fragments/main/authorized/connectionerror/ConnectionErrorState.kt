/*
 * Connection-error screen state. Only isFirstStartAfterAuth is passed to
 * ConnectionErrorStateParcelable, so contacts is left out of the parcelable form.
 */
package z.adv.presentation.fragments.main.authorized.connectionerror

import app.auth.directions.data.model.contact.Contact
import z.adv.presentation.core.mvvm.state.ViewState

data class ConnectionErrorState(
    val isFirstStartAfterAuth: Boolean = false,
    val contacts: List<Contact> = emptyList()
) : ViewState {
    override fun toParcelable() =
        ConnectionErrorStateParcelable(isFirstStartAfterAuth)
}
