/*
 * Holds the state of the promo code entry screen: the action button, whether it is enabled, an
 * optional error, which hints and controls are visible, a contact list and a title resource.
 */
package app.presentation.fragments.main.promocode

import app.auth.directions.data.model.contact.Contact
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewState

/**
 * The defaults give a fresh screen with Apply disabled, no error, the no-code and get-later hints
 * shown, and skip and progress hidden.
 */
data class IntroPromoCodeState(
        val action: PromoCodeAction = PromoCodeAction.APPLY,
        val actionEnabled: Boolean = false,
        val codeError: PromoCodeError? = null,
        val showNoPromoCode: Boolean = true,
        val showGetLaterHint: Boolean = true,
        val showSkip: Boolean = false,
        val showProgress: Boolean = false,
        val contacts: List<Contact> = listOf(),
        val titleRes: Int = R.string.promo_code_have_code,
        val isCodeSaved: Boolean = false
) : ViewState {
    /**
     * Only the action, the error and four flags go into the parcelable. Progress, contacts, title
     * and the saved flag are not copied.
     */
    override fun toParcelable(): IntroPromoCodeStateParcelable = IntroPromoCodeStateParcelable(
            actionEnabled = actionEnabled,
            action = action,
            codeError = codeError,
            showNoPromoCode = showNoPromoCode,
            showGetLaterHint = showGetLaterHint,
            showSkip = showSkip
    )
}
