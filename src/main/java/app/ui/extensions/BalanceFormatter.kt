/*
 * Converts balances held as Long nanos (one unit is 1_000_000_000 nanos) into Float units and
 * renders them through formatters built once and reused by every call, all with US symbols. The
 * short and overlay forms choose by size: values of at least 1 get a whole-number format, and
 * smaller values, negatives included, get exactly two decimals. The remaining methods expose the
 * individual formats directly for callers that already hold a Float.
 */
package app.ui.extensions

import app.realmoney.payment.Currency
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object BalanceFormatter {

    private val locale = Locale.US

    private val usdFormat = DecimalFormat(
        "$0.####",
        DecimalFormatSymbols.getInstance(locale)
    )

    private val spacedSymbols =
        DecimalFormatSymbols.getInstance(locale).apply { groupingSeparator = ' ' }

    /**
     * Groups thousands with a space and truncates the fraction, so 1234567.9 becomes "1 234 567".
     */
    private val balanceFormat = DecimalFormat("###,###", spacedSymbols).apply {
        roundingMode = RoundingMode.DOWN
    }

    /**
     * Pattern "#" with DOWN rounding keeps only the integer part, so 12.99 becomes "12", without
     * grouping.
     */
    private val balanceOverlayFormat = DecimalFormat(
        "#",
        DecimalFormatSymbols.getInstance(locale)
    ).apply {
        roundingMode = RoundingMode.DOWN
    }

    private val twoAfterDotFormat = DecimalFormat(
        "0.00",
        DecimalFormatSymbols.getInstance(locale)
    )

    private val twoMaxAfterDotFormat = DecimalFormat(
        "0.##",
        DecimalFormatSymbols.getInstance(locale)
    )

    /**
     * The when must cover every Currency constant; USD prints a literal dollar prefix with up to
     * four decimals, so 1.5 becomes "$1.5".
     */
    fun formatCurrency(price: Double, currency: Currency): String {
        return when (currency) {
            Currency.USD -> usdFormat.format(price)
        }
    }

    /**
     * 2_500_000_000 nanos gives 2.5 and so "2", while 500_000_000 nanos gives 0.5 and so "0.50".
     */
    fun formatShortBalance(balanceNanos: Long): String {
        val balance = balanceNanos.toFloatUnits()
        return if (balance >= 1) {
            formatBalanceValue(balance)
        } else {
            formatTwoDecimals(balance)
        }
    }

    fun formatOverlayBalance(balanceNanos: Long): String {
        val balance = balanceNanos.toFloatUnits()
        return if (balance >= 1) {
            formatBalanceOverlay(balance)
        } else {
            formatTwoDecimals(balance)
        }
    }

    fun formatTwoMaxDecimalsLong(balanceNanos: Long): String {
        return formatTwoMaxDecimals(balanceNanos.toFloatUnits())
    }

    fun formatMaxTwoDecimals(value: Float): String {
        return twoMaxAfterDotFormat.format(value)
    }

    /**
     * Integer division truncates toward zero, so 1_999_999_999 nanos gives "1".
     */
    fun toWholeString(balanceNanos: Long): String {
        return balanceNanos.toWholeUnits().toString()
    }

    fun formatTwoDecimals(value: Float): String {
        return twoAfterDotFormat.format(value)
    }


    fun formatBalanceOverlay(value: Float): String {
        return balanceOverlayFormat.format(value)
    }

    fun formatTwoMaxDecimals(value: Float): String {
        return formatMaxTwoDecimals(value)
    }

    fun formatBalanceValue(value: Float): String {
        return balanceFormat.format(value)
    }

    fun Long.toWholeUnits(): Long = this / 1_000_000_000

    fun Long.toFloatUnits(): Float = this.toFloat() / 1_000_000_000
}
