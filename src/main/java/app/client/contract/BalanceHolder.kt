package app.client.contract

import wfolgmqh.hefvkgec.tkqjneoa.hefvkgec_2
import bradabex.hefvkgec.isyzsoyw

interface BalanceHolder {
    /**
     * Wraps the Long in hefvkgec_2 inside isyzsoyw, but setBalance takes a plain Long.
     */
    val balance: isyzsoyw<hefvkgec_2<Long>>
    val balanceState: hefvkgec_2<Long>

    fun setBalance(balance: Long)
}
