package app.sync.api

import app.alert.model.Result
import app.grpc.channel.TargetProvider
import app.realmoney.payment.FuelWithPayment
import bradabex.hefvkgec.isyzsoyw

interface SessionSource : TargetProvider {
    fun isActive(): Boolean
    /**
     * isActive returns a plain Boolean; fetchSession wraps a Result list in isyzsoyw.
     */
    fun fetchSession(): isyzsoyw<Result<List<FuelWithPayment>>>
}
