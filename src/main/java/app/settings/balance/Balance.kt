package app.settings.balance

import com.gojuno.koptional.Optional
import io.reactivex.Observable

/**
 * The Long balance wrapped in Optional, both through Observable and directly.
 */
interface Balance {

    val balance: Observable<Optional<Long>>

    val balanceState: Optional<Long>
}
