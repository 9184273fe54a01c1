/*
 * Contract for checking whether a filter is set, applying it to PokerApp lists and clearing it.
 */
package app.client.contract

import app.poker.cache.PokerApp

interface AppFilter {
    fun hasFilter(): Boolean
    fun filterAllowed(apps: List<PokerApp>): List<PokerApp>
    fun clearFilter()
}
