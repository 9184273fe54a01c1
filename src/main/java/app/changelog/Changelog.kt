package app.changelog

import app.model.change.Change
import app.alert.model.Result
import com.gojuno.koptional.Optional
import io.reactivex.Single
import io.reactivex.Observable

/**
 * Access to Change entries; observeLastChange gives a single Change wrapped in Optional.
 */
interface Changelog {

    fun observeChanges(): Observable<Result<List<Change>>>

    fun reload()

    fun dismiss()

    fun hasUnread(): Boolean

    fun observeLastChange(): Single<Optional<Change>>
}
