/*
 * Immutable screen state for farm authentication; toParcelable saves only showErrors and
 * isSignInEnabled, so showProgress and contacts are not carried into the parcelable.
 */
package app.presentation.fragments.main.farmauth

import app.auth.directions.data.model.contact.Contact
import z.adv.presentation.core.mvvm.state.ViewState

data class FarmAuthState(

    val showErrors: Boolean = false,

    val isSignInEnabled: Boolean = false,

    val showProgress: Boolean = false,

    val contacts: List<Contact> = emptyList()
) : ViewState {

    override fun toParcelable() = FarmAuthStateParcelable(
        showErrors,
        isSignInEnabled
    )
}
