package app.client.contract

import app.grpc.channel.TargetProvider
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Billing state of the signed-in account, read from the billing service.
 */
interface TrainerStatusSource : TargetProvider {
    fun observeRunning(): Single<Boolean>
    fun observeReady(): Observable<Boolean>
    fun observeLatencyMillis(): Observable<Long>
}
