package app.client.contract

import app.core.data.model.tab.Tab
import bradabex.hefvkgec.isyzsoyw

interface OverlayPointHolder {
    /**
     * Nullable, while both state properties carry a non-null Tab.
     */
    val point: Tab?
    val pointState: isyzsoyw<Tab>
    val pointFlow: isyzsoyw<Tab>

    fun setPoint(point: Tab)
    fun updatePoint(point: Tab)
}
