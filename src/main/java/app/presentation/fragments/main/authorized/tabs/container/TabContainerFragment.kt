/*
 * Shows one tab's own navigation graph inside a nav host. When the view is created it reads the
 * tab and its pending deeplink from the view model, picks the graph resource for that tab, builds
 * the argument bundle for the graph's start destination, and then clears the deeplink. The graph
 * and its arguments are chosen by two separate `when` blocks over the same `Tab` values. These
 * blocks must stay paired so that each start fragment gets arguments of its own type.
 */
package app.presentation.fragments.main.authorized.tabs.container

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.NavHostBinding
import app.core.data.model.tab.Tab
import app.core.data.model.tab.Tab.ChatTab
import app.core.data.model.tab.Tab.HomeTab
import app.core.data.model.tab.Tab.ProfileTab
import app.core.data.model.tab.Tab.SearchTab
import app.core.data.model.tab.Tab.SettingsTab
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.tabs.home.HomeFragmentArgs
import app.presentation.fragments.main.authorized.tabs.home.HomeStateParcelable
import app.presentation.fragments.main.authorized.tabs.profile.ProfileFragmentArgs
import app.presentation.fragments.main.authorized.tabs.profile.ProfileStateParcelable
import adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsFragmentArgs
import adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.subscription.container.SubscriptionContainerFragmentArgs
import z.adv.presentation.fragments.main.authorized.tabs.subscription.container.SubscriptionContainerState
import z.adv.presentation.fragments.main.authorized.tabs.support.root.SupportFragmentArgs
import z.adv.presentation.fragments.main.authorized.tabs.support.root.SupportStateParcelable

@AndroidEntryPoint
class TabContainerFragment : Hilt_TabContainerFragment<NavHostBinding, TabContainerViewModel, TabContainerState, TabContainerState, ViewEvent>() {
    /**
     * `viewModels()` scopes the view model to this fragment, so each tab container keeps its own
     * state.
     */
    override val viewModel by viewModels<TabContainerViewModel>()
    override val layoutResId = R.layout.root_container
    override fun createBinding(view: View) = NavHostBinding.bind(view)

    override fun afterViewCreated() {
        // The destructuring follows the data class's field order: tab first, then deeplink.
        val (tab, deeplink) = viewModel.getState()
        // Each tab hosts its own navigation graph, started with the tab's arguments
        navController.setGraph(tab.getNavigationId(), createTabArguments(tab, deeplink))
        // Clearing right after the graph is set means the deeplink is used once, so a later
        // afterViewCreated call rebuilds the tab without replaying it.
        viewModel.clearDeeplink()
    }

    /**
     * Only `SearchTab` and `ChatTab` pass the deeplink on, so any deeplink held for another tab is
     * dropped once it is cleared. Both `when` expressions have no `else`, so adding a `Tab` value
     * will not compile until both handle it.
     */
    private fun createTabArguments(tab: Tab, deeplink: String) = when (tab) {
        HomeTab -> ProfileFragmentArgs(ProfileStateParcelable).toBundle()
        SearchTab -> SubscriptionContainerFragmentArgs(SubscriptionContainerState(deeplink)).toBundle()
        ProfileTab -> HomeFragmentArgs(HomeStateParcelable).toBundle()
        ChatTab -> SupportFragmentArgs(SupportStateParcelable(deeplink)).toBundle()
        SettingsTab -> SettingsFragmentArgs(SettingsStateParcelable).toBundle()
    }

    companion object {
        /**
         * This is private to the companion, so only this fragment maps tabs to graph resources.
         */
        private fun Tab.getNavigationId() = when (this) {
            HomeTab -> R.navigation.tab_profile
            SearchTab -> R.navigation.tab_subscription
            ProfileTab -> R.navigation.tab_home
            ChatTab -> R.navigation.tab_support
            SettingsTab -> R.navigation.tab_settings
        }
    }
}
