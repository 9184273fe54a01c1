package app.client.contract

import bradabex.hefvkgec.isyzsoyw

interface PurchaseToggle {
    val isActive: Boolean
    val enabledState: isyzsoyw<Boolean>

    /**
     * Takes no argument; isActive and enabledState only report the result.
     */
    fun toggle()
}
