/*
 * Turns tab taps and reselections into selection requests and analytics events, and folds several
 * RxJava streams into the shared TabsContainerState. Tab changes reported by the tab source update
 * the stored tab, which the tap handler later compares against to spot a repeat tap. Indicator
 * flags and the real-money popup flag come from combined interactor streams. One-off UI actions
 * such as animated tab switches and alert warnings go out through postEvent rather than state.
 * Every subscription is delivered on the first scheduler of the pair and is added to the base
 * class's disposables.
 */
package app.presentation.fragments.main.authorized.tabs.container

import androidx.lifecycle.SavedStateHandle
import app.features.AppConfig
import app.feature.alerts.AlertsSource
import app.analytics.appsflyer.Analytics
import com.app.core.domain.news.NewsState2
import sylevan.SyleVanView
import app.tabs.source.TabSource
import app.update.ui.UpdateView
import app.analytics.event.AnalyticsEvent
import app.core.data.model.tab.Tab
import app.core.data.model.tab.TabIndicatorState
import app.prefs.api.PairSource
import io.reactivex.Observable
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel

/**
 * View model holding the selected tab and the tab indicator state.
 */
class TabsContainerViewModel(
    private val schedulersProvider: PairSource,
    private val tabsInteractor: TabSource,
    private val analyticsInteractor: Analytics,
    private val newsInteractor: NewsState2,
    private val updateInteractor: UpdateView,
    private val syleVanInteractor: SyleVanView,
    private val appConfig: AppConfig,
    private val alertInteractor: AlertsSource,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TabsContainerState, TabsContainerState, TabsContainerAction>(
    null,
    savedStateHandle = savedStateHandle
) {

    /**
     * Starts the long-lived subscriptions once; loadAlerts is separate and only runs when the
     * screen calls it.
     */
    override fun onFirstAttach() {
        observeTabs()
        observeIndicators()
        checkSyleVan()
    }

    fun loadAlerts() {
        loadAuthorizedAlerts()
    }

    fun onTabSelected(tab: Tab) {
        analyticsInteractor.trackEvents(AnalyticsEvent.TabClick(tab))

        // A tap on the tab already stored in state also logs the tab's open event, so a repeat tap
        // produces two analytics events.
        if (tab == getState().tab) {
            analyticsInteractor.trackEvents(tab.toRouteTab())
        }
        // Picking the chat tab hides the real-money popup both in the interactor and in state.
        if (tab == Tab.ChatTab) {
            syleVanInteractor.hide()
            reduceState { getState().copy(isRealMoneyPopupVisible = false) }
        }
    }

    fun selectDefaultTab() {
        tabsInteractor.closeTab(Tab.ProfileTab)
    }

    /**
     * Unlike onTabSelected, this always logs the open event and actually asks the tab source to
     * switch.
     */
    fun onTabTapped(tab: Tab) {
        analyticsInteractor.trackEvents(tab.toRouteTab())
        selectTab(tab)
    }

    /**
     * Clears the popup flag set by checkSyleVan; that subscription never resets the flag itself.
     */
    fun dismissDialogs() {
        syleVanInteractor.hide()
        reduceState {
            getState().copy(
                isRealMoneyPopupVisible = false
            )
        }
    }

    fun onTabReselected(tab: Tab) {
        selectTab(tab)
    }

    /**
     * The tab source echoes the change back through observeTabs, which is what updates state.tab.
     */
    private fun selectTab(tab: Tab) {
        tabsInteractor.selectTab(tab)
        logDebug("select tab ${tab.javaClass.simpleName}")

        if (tab == Tab.ChatTab) {
            reduceState {
                getState().copy(
                    isRealMoneyPopupVisible = false
                )
            }
        }
    }

    private fun observeIndicators() {
        // combineLatest emits nothing until all three sources have emitted once. For example,
        // confirmed false, news true and update dialog true give support true and settings true.
        Observable.combineLatest(
            syleVanInteractor.observeConfirmed(),
            newsInteractor.observeHasNews(),
            updateInteractor.observeDialogVisible()
        ) { realMoneyIndicatorVisibility, newsIndicatorVisibility, updateIndicatorVisibility ->
            TabIndicatorState(
                supportIndicatorVisible = (realMoneyIndicatorVisibility
                        || newsIndicatorVisibility),
                settingsIndicatorVisible = updateIndicatorVisibility
            )
        }.observeOn(schedulersProvider.first)
            .subscribe({
                reduceState {
                    getState().copy(
                        isSupportIndicatorVisible = it.supportIndicatorVisible,
                        isSettingsIndicatorVisible = it.settingsIndicatorVisible
                    )
                }
            }, this::handle)
            .addToDisposables()
    }

    private fun observeTabs() {
        // Selections from the tab source become one-shot animated switch actions instead of state,
        // so they are not replayed from stored state.
        tabsInteractor.observeSelectedTab()
            .observeOn(schedulersProvider.first)
            .subscribe({ tab ->
                // Emitted on Back from a non-home tab and on Buy inCoins
                postEvent(TabsContainerAction.OnSelectTabWithAnimation(tab))
            }, this::handle)
            .addToDisposables()

        // Keeps state.tab current; onTabSelected relies on it to detect a repeat tap.
        tabsInteractor.observeTabs()
            .observeOn(schedulersProvider.first)
            .subscribe({ tab ->
                // Emitted on every tab change
                reduceState {
                    getState().copy(
                        tab = tab
                    )
                }
            }, this::handle)
            .addToDisposables()
    }

    private fun checkSyleVan() {
        // When the config flag is off, no subscription is made and the popup can never be shown
        // from here.
        if (appConfig.isSyleVanEnabled()) {
            syleVanInteractor.observeVisible()
                .observeOn(schedulersProvider.first)
                .subscribeOn(schedulersProvider.second)
                .subscribe({
                    // False emissions are ignored, so a visible popup stays until dismissDialogs
                    // or a chat-tab selection clears it.
                    if (it) {
                        reduceState { getState().copy(isRealMoneyPopupVisible = true) }
                        syleVanInteractor.show()
                        syleVanInteractor.setShowing(true)
                    }
                }, this::handle)
                .addToDisposables()
        }
    }

    private fun loadAuthorizedAlerts() {
        // Only the first alert in the list is shown; an empty list posts nothing, and its isShow
        // value decides whether the warning can be dismissed.
        alertInteractor.getAlerts("authorized")
            .observeOn(schedulersProvider.first)
            .subscribe({ alertList ->
                alertList.firstOrNull()?.let {
                    postEvent(
                        TabsContainerAction.ShowWarning(
                            warningMessage = it.alertText,
                            dismissible = it.isShow
                        )
                    )
                }
            }, this::handle)
            .addToDisposables()
    }

    companion object {
        /**
         * A when used as an expression must be exhaustive, so every Tab case maps to exactly one
         * analytics event.
         */
        private fun Tab.toRouteTab() = when (this) {
            Tab.HomeTab -> AnalyticsEvent.ProfileOpen
            Tab.SearchTab -> AnalyticsEvent.SubscriptionOpen
            Tab.ProfileTab -> AnalyticsEvent.MainOpen
            Tab.ChatTab -> AnalyticsEvent.HelpOpen
            Tab.SettingsTab -> AnalyticsEvent.SettingsOpen
        }
    }

}
