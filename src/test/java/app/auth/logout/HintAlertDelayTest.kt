package app.auth.logout

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rule the hint alert's custom delay dialog keeps: 1..15 seconds, other input clamped or refused. */
class HintAlertDelayTest {

    private val delay = NumberRange()

    @Test
    fun onlyOneToFifteenIsValidAndOtherInputIsClampedIntoIt() {
        assertEquals(listOf(false, true, true, false, false, false),
            listOf("0", "1", "15", "16", "", "99999999999").map(delay::isInRange))
        assertEquals(listOf(15, 1, 1, 7), listOf("40", "-3", "x", "7").map(delay::parseClamped))
    }
}
