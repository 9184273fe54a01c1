/*
 * Presents a BalanceHolder as Balance; both getters query the holder on every access and keep no
 * copy of their own.
 */
package app.settings.balance

import app.client.contract.BalanceHolder
import com.gojuno.koptional.Optional
import io.reactivex.Observable

class BalanceDomainWrapper(
    private val balanceSource: BalanceHolder
) : Balance {

    override val balance: Observable<Optional<Long>>
        get() = balanceSource.balance

    override val balanceState: Optional<Long>
        get() = balanceSource.balanceState
}
