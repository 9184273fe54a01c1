/*
 * Contract for observing, selecting and closing tabs, and reading the current one.
 */
package app.tabs.source

import app.core.data.model.tab.Tab
import io.reactivex.Observable

interface TabSource {
    fun observeSelectedTab(): Observable<Tab>

    fun selectTab(tab: Tab)

    fun observeTabs(): Observable<Tab>

    fun closeTab(tab: Tab)

    fun currentTab(): Tab
}
