/*
 * Holds the landing page url and an optional error string resource that is shown instead of the
 * page.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.landing

import androidx.annotation.StringRes
import z.adv.presentation.core.mvvm.state.ViewState

data class LandingState(
    val url: String = "",
    @StringRes val errorHint: Int? = null
) : ViewState {

    /**
     * Saving always yields the fixed LandingStateParcelable object, so neither url nor errorHint
     * is carried into it.
     */
    override fun toParcelable(): LandingStateParcelable = LandingStateParcelable
}
