/*
 * Implements TabSource by forwarding every call to an OverlayPointHolder. Selection maps to
 * setPoint, closing maps to updatePoint, and the two streams come from pointState and pointFlow.
 */
package app.tabs.source

import app.client.contract.OverlayPointHolder
import app.core.data.model.tab.Tab
import io.reactivex.Observable

class TabSourceDelegate(
    private val tabsSource: OverlayPointHolder,
) : TabSource {
    override fun observeSelectedTab(): Observable<Tab> {
        return tabsSource.pointState
    }

    override fun selectTab(tab: Tab) {
        tabsSource.setPoint(tab)
    }

    override fun observeTabs(): Observable<Tab> {
        return tabsSource.pointFlow
    }

    override fun closeTab(tab: Tab) {
        tabsSource.updatePoint(tab)
    }

    /**
     * Throws NullPointerException when the holder has no point yet, so callers must select a tab
     * first.
     */
    override fun currentTab(): Tab {
        return tabsSource.point!!
    }
}
