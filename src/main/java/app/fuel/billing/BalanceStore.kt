/*
 * Keeps the latest balance in a replaying relay, read either as a snapshot or as a stream.
 */
package app.fuel.billing

import app.client.contract.BalanceHolder
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class BalanceStore : BalanceHolder {

    private val balanceRelay = BehaviorRelay.createDefault<Optional<Long>>(None)

    override fun setBalance(balance: Long) {
        balanceRelay.accept(balance.toOptional())
    }

    /**
     * The relay is seeded with None and so always has a value; this reads None before any
     * setBalance call.
     */
    override val balanceState: Optional<Long> get() = balanceRelay.value!!

    override val balance: Observable<Optional<Long>> get() = balanceRelay.hide()
}
