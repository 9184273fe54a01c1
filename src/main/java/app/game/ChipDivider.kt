/*
 * Divides a chip count, converted by toWholeUnits, and truncates the quotient toward zero.
 */
package app.game

import app.ui.extensions.BalanceFormatter.toWholeUnits

object ChipDivider {
    @JvmStatic
    fun divide(chips: Long, divideBy: Double): Long {
        return ((chips.toWholeUnits() / divideBy).toLong())
    }
}
