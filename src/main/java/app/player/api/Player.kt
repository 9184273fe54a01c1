package app.player.api

import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable

interface Player {

    fun getTitle(): String

    fun getCurrentUrl(): String

    fun getPosition(): Long

    fun getDisposable(): Completable

    fun observePlaying(): Single<Boolean>

    fun observeTitle(): Observable<String>

    /**
     * A Boolean is returned here, and task receives its outcome as a Result<Unit>.
     */
    fun scheduleTask(name: String, task: (Result<Unit>) -> Unit): Boolean

    fun isPrepared(): Boolean

    fun release()

}
