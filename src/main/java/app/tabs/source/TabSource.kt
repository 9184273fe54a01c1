package app.tabs.source

import app.core.data.model.tab.Tab
import bradabex.hefvkgec.isyzsoyw

/**
 * Tab selection, listing, closing and the current tab, as one contract.
 */
interface TabSource {
    fun observeSelectedTab(): isyzsoyw<Tab>

    fun selectTab(tab: Tab)

    fun observeTabs(): isyzsoyw<Tab>

    fun closeTab(tab: Tab)

    fun currentTab(): Tab
}
