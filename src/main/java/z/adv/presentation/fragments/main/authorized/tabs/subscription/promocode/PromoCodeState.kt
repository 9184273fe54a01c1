/*
 * Holds the promo code screen's state, which the view model replaces through copy.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode

import z.adv.presentation.core.mvvm.state.ViewState

data class PromoCodeState(
    val isApplyEnabled: Boolean = false,
    val codeError: CodeError? = null,
    val showProgress: Boolean = false
) : ViewState {
    /**
     * Leaves showProgress out, so only the apply flag and the error go into the saved form.
     */
    override fun toParcelable() = PromoCodeStateParcelable(isApplyEnabled, codeError)

}
