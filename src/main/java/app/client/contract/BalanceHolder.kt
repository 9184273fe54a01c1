package app.client.contract

import com.gojuno.koptional.Optional
import io.reactivex.Observable

interface BalanceHolder {
    /**
     * Wraps the Long in Optional inside Observable, but setBalance takes a plain Long.
     */
    val balance: Observable<Optional<Long>>
    val balanceState: Optional<Long>

    fun setBalance(balance: Long)
}
