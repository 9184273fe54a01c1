/*
 * Checks BalanceFormatter's four formatters against fixed inputs in a single test, each assertion
 * mapping a list of inputs through one formatter and comparing the whole list of resulting strings
 * at once.
 */
package app.ui.extensions

import app.realmoney.payment.Currency
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the Subscription tab writes prices, inCoins and hand counts. */
class AmountsFormatTest {

    @Test
    fun pricesCoinsAndBlinds() = with(BalanceFormatter) {
        assertEquals(listOf("$10", "$9.99", "$0.5"), listOf(10.0, 9.99, 0.5).map { formatCurrency(it, Currency.USD) })
        // 1_999_999_999 gives "1", not "2": the whole part is cut off, not rounded.
        assertEquals(listOf("100", "1"), listOf(100_000_000_000L, 1_999_999_999L).map { toWholeString(it) })
        assertEquals(listOf("0.5", "2", "0.25"), listOf(0.5f, 2f, 0.25f).map { formatTwoMaxDecimals(it) })
        assertEquals(listOf("2", "0.50"), listOf(2_500_000_000L, 500_000_000L).map { formatShortBalance(it) })
    }
}
