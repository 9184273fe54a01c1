/*
 * Immutable screen state holding the favorite items, a progress flag and an optional error message
 * resource.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2

import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.main.authorized.apps.v2.favorites.AppV2FavoriteItem

data class AppsV2State(
    val apps: List<AppV2FavoriteItem> = emptyList(),
    val showProgress: Boolean = false,
    val errorHint: Int? = null
) : ViewState {

    /**
     * Returns the same object whatever this state holds, so none of these values are written to
     * the parcelable.
     */
    override fun toParcelable(): AppsV2StateParcelable = AppsV2StateParcelable
}
