package app.overlay

import app.ui.extensions.BalanceFormatter.toWholeUnits
import com.gojuno.koptional.Optional

// Maps the balance (in whole units) onto the warning level whose range it falls into.
inline fun balanceLevel(balance: Optional<Long>): BalanceLevel {
    // A null value maps to NONE. Each level covers (next threshold, own threshold], e.g. 50 is
    // SOFT, 5 is STRONG, 0 or below is HARDEST, above 70 is NONE.
    val value = balance.toNullable()
    return when {
        value == null -> BalanceLevel.NONE
        value.toWholeUnits() in (BalanceLevel.STRONG.threshold + 1)..BalanceLevel.SOFT.threshold -> BalanceLevel.SOFT
        value.toWholeUnits() in (BalanceLevel.HARDEST.threshold + 1)..BalanceLevel.STRONG.threshold -> BalanceLevel.STRONG
        value.toWholeUnits() <= BalanceLevel.HARDEST.threshold -> BalanceLevel.HARDEST
        else -> BalanceLevel.NONE
    }
}
