package app.settings.balance

import app.client.contract.BalanceHolder
import wfolgmqh.hefvkgec.tkqjneoa.hefvkgec_2
import bradabex.hefvkgec.isyzsoyw

/**
 * Both members read the BalanceHolder on every access; nothing is cached here.
 */
class BalanceDomainWrapper(
    private val balanceSource: BalanceHolder
) : Balance {

    override val balance: isyzsoyw<hefvkgec_2<Long>>
        get() = balanceSource.balance

    override val balanceState: hefvkgec_2<Long>
        get() = balanceSource.balanceState
}
