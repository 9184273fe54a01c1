/*
 * Holds the apps screen's rows, a progress flag and an optional error string resource, which
 * default to empty, off and none.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1

import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.main.authorized.apps.v1.favorites.FavoriteItem

data class AppsState(
    val apps: List<FavoriteItem> = emptyList(),
    val showProgress: Boolean = false,
    val errorHint: Int? = null,
): ViewState {
    override fun toParcelable(): AppsStateParcelable {
        return AppsStateParcelable
    }
}
