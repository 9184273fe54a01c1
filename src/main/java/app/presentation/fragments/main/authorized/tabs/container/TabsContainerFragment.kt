/*
 * Hosts a ViewPager2 of per-tab fragments under a bottom navigation bar and keeps the pager page,
 * the bar selection and the view model's current tab in step. The tab list is built once from
 * config flags, and the adapter, the page listener and the index lookups all read that same list.
 * A swipe reaches the view model through onTabTapped, a bar click scrolls the pager and calls
 * onTabSelected, and an OnSelectTabWithAnimation event moves both pager and bar. render draws the
 * dot indicators and shows or hides a popup anchored to the support item; an emission from the
 * injected action provider also closes that popup.
 */
package app.presentation.fragments.main.authorized.tabs.container

import android.app.Activity
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.player.api.ActionProvider
import app.features.AppConfig
import app.core.data.model.tab.Tab
import app.ui.binding.MainScreenBinding
import app.auth.ActivityAlertHelper
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import z.adv.presentation.core.widgets.TabPopupWindow
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class TabsContainerFragment :
    Hilt_TabsContainerFragment<MainScreenBinding, TabsContainerViewModel, TabsContainerState, TabsContainerState, TabsContainerAction>() {

    @Inject
    lateinit var tabsMessageHelper: ActionProvider

    @Inject
    lateinit var appConfig: AppConfig

    override val viewModel: TabsContainerViewModel by viewModels()
    override val layoutResId: Int = R.layout.root_container_with_bottom_pager

    private val activityWrapper by lazy {
        ActivityAlertHelper<Activity>(requireActivity())
    }

    // Built lazily because appConfig is injected after construction
    private val tabs by lazy {
        // Order matters because it sets page positions: restricted gives Profile, Home, optional
        // Chat, Settings, while full gives Home, optional Search, Profile, optional Chat,
        // Settings; with both flags off, full yields three pages: Home, Profile, Settings.
        ArrayList<Tab>().apply {
            if (appConfig.isRestricted) {
                addRestrictedTabs(this)
            } else {
                addFullTabs(this)
            }
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The position maps straight into tabs because the adapter builds page i from tabs[i].
            val tappedTab = tabs[position]
            updateSelectedTab(tappedTab)
            viewModel.onTabTapped(tappedTab)
        }
    }

    private fun createTabFragment(tab: Tab): TabContainerFragment {
        return TabContainerFragment().apply {
            // Only the page for the view model's current tab gets the stored deeplink; every other
            // page gets an empty string.
            val deeplink = if (tab == this@TabsContainerFragment.viewModel.getState().tab) {
                this@TabsContainerFragment.viewModel.getState().deeplink
            } else {
                ""
            }
            arguments = bundleOf("state" to TabContainerState(tab, deeplink))
        }
    }

    private val realMoneyPopup by lazy { TabPopupWindow(requireContext(), viewModel::dismissDialogs) }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the callback is registered once per start rather
        // than stacking up across restarts.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onStop() {
        super.onStop()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onDestroyView() {
        // The popup is anchored to a view in this layout, so it is closed before that view is torn
        // down.
        if (realMoneyPopup.isShowing) {
            realMoneyPopup.dismiss()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadAlerts()
    }

    override fun createBinding(view: View) = MainScreenBinding.bind(view)

    override fun afterViewCreated() {
        subscribeToHideMessage()

        binding.root.hideNavigationAndKeyboard()
        binding.bottomNavigationView.setOnTabClick { _, newTab ->
            showTabPage(newTab)
            viewModel.onTabSelected(newTab)
        }

        binding.viewPager.apply {
            // Keeps every tab page alive off screen; for example, four tabs give a limit of three.
            // Both lists always hold at least three tabs, so the limit never drops below two.
            offscreenPageLimit = tabs.size - 1
            adapter = object : FragmentStateAdapter(this@TabsContainerFragment) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): TabContainerFragment {
                    return createTabFragment(tabs[position])
                }
            }
        }

        val initialTab = viewModel.getState().tab
        // The restored tab is reported to the view model before the pager and bar are positioned
        // on it.
        viewModel.onTabReselected(initialTab)

        // Jumps without animation so the first frame already shows the restored tab.
        scrollToTab(initialTab)
        updateSelectedTab(initialTab)

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back on the profile tab closes the activity
            if (viewModel.getState().tab == Tab.ProfileTab) {
                requireActivity().finish()
            } else {
                // On any other tab, Back returns to the default tab chosen by the view model.
                viewModel.selectDefaultTab()
            }
        }
    }

    /**
     * Returns -1 for a tab absent from the list, such as SearchTab under the restricted config.
     */
    private fun indexOfTab(tab: Tab) = tabs.indexOf(tab)

    private fun scrollToTab(tab: Tab) = with(binding.viewPager) {
        setCurrentItem(indexOfTab(tab), false)
    }

    private fun updateSelectedTab(tab: Tab) = with(binding.bottomNavigationView) {
        selectedTab = tab
    }

    private fun showTabPage(tab: Tab) = with(binding.viewPager) {
        // Uses the animated scroll, unlike scrollToTab.
        setCurrentItem(indexOfTab(tab))
    }

    /**
     * Tabs shown when the app config is not restricted.
     */
    private fun addFullTabs(tabsList: MutableList<Tab>) {
        tabsList.add(Tab.HomeTab)
        if (appConfig.isSearchEnabled) {
            tabsList.add(Tab.SearchTab)
        }
        tabsList.add(Tab.ProfileTab)
        if (appConfig.isChatEnabled) {
            tabsList.add(Tab.ChatTab)
        }
        tabsList.add(Tab.SettingsTab)
    }

    /**
     * Tabs shown when the app config is restricted.
     */
    private fun addRestrictedTabs(tabsList: MutableList<Tab>) {
        tabsList.add(Tab.ProfileTab)
        tabsList.add(Tab.HomeTab)
        if (appConfig.isChatEnabled) {
            tabsList.add(Tab.ChatTab)
        }
        tabsList.add(Tab.SettingsTab)
    }

    private fun subscribeToHideMessage() {
        // The subscription is added to disposableContainer; each emission closes the popup.
        disposableContainer += tabsMessageHelper.requestAction().subscribe { realMoneyPopup.dismiss() }
    }


    override fun onEvent(event: TabsContainerAction) {
        when (event) {
            is TabsContainerAction.OnSelectTabWithAnimation -> {
                val selectedTab = event.tab

                showTabPage(selectedTab)
                updateSelectedTab(selectedTab)
            }
            is TabsContainerAction.ShowWarning -> {
                // A dismissible warning replaces the current alert; otherwise the progress
                // indicator is cleared first. In both cases the new message is shown afterwards.
                if (event.dismissible) {
                    activityWrapper.dismissAlert()
                } else {
                    activityWrapper.dismissProgress()
                }

                activityWrapper.showAlert(event.warningMessage)
            }
        }
    }

    override fun render(state: TabsContainerState) {
        // The chat and settings dots follow their state flags on every render.
        setTabVisible(state.isSupportIndicatorVisible, Tab.ChatTab)
        setTabVisible(state.isSettingsIndicatorVisible, Tab.SettingsTab)

        // render runs on every state change; these checks avoid showing the popup twice or
        // dismissing one that isn't shown.
        if (state.isRealMoneyPopupVisible && !realMoneyPopup.isShowing) {
            // The popup is anchored to the navSupport item inside the bottom bar.
            val anchor = binding.bottomNavigationView.findViewById<View>(R.id.navSupport)
            realMoneyPopup.showTab(
                anchor = anchor,
                icon = R.drawable.ic_real_money_popup,
                text = R.string.real_money_popup
            )
        } else if (!state.isRealMoneyPopupVisible && realMoneyPopup.isShowing) {
            realMoneyPopup.dismiss()
        }
    }

    /**
     * Turns the dot on or off for the given tab in the bottom bar.
     */
    fun setTabVisible(isVisible: Boolean, tab: Tab) {
        binding.bottomNavigationView.setTabDotVisible(isVisible, tab)
    }
}
