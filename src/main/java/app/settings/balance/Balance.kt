package app.settings.balance

import wfolgmqh.hefvkgec.tkqjneoa.hefvkgec_2
import bradabex.hefvkgec.isyzsoyw

/**
 * The Long balance wrapped in hefvkgec_2, both through isyzsoyw and directly.
 */
interface Balance {

    val balance: isyzsoyw<hefvkgec_2<Long>>

    val balanceState: hefvkgec_2<Long>
}
