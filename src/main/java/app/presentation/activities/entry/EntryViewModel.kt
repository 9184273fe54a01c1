/*
 * Turns a deep link URI into navigation. The resolver maps the URI to a tab and a deeplink, and
 * the router opens the tabs container with both. The state stays EntryState throughout.
 */
package app.presentation.activities.entry

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections2
import app.feature.deeplink.DeepLinkResolver
import app.navigation.command.NavigationHelper
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.tabs.container.TabsContainerState

internal class EntryViewModel(
    private val deepLinkInteractor: DeepLinkResolver,
    private val appRouter: NavigationHelper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<EntryState, EntryState, ViewEvent>(
    initialState = EntryState,
    savedStateHandle = savedStateHandle
) {

    fun openDeepLink(deepLink: Uri?) {
        // When resolve returns null, no navigation happens.
        deepLinkInteractor.resolve(deepLink)?.let {
            appRouter.navigateWithOptions(
                MainDirections2.toTabsContainer(
                    TabsContainerState(
                        tab = it.tab,
                        deeplink = it.deeplink
                    )
                )
            )
        }
    }
}
