package app.sync.api

import app.alert.model.Result
import app.grpc.channel.TargetProvider
import app.realmoney.payment.FuelWithPayment
import io.reactivex.Observable

interface SessionSource : TargetProvider {
    fun isActive(): Boolean
    /**
     * isActive returns a plain Boolean; fetchSession wraps a Result list in Observable.
     */
    fun fetchSession(): Observable<Result<List<FuelWithPayment>>>
}
