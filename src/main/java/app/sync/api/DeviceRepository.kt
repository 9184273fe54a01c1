/*
 * TargetProvider contract yielding Operations as one list, or as a Page looked up by index and
 * value.
 */
package app.sync.api

import app.alert.model.Page
import app.grpc.channel.TargetProvider
import app.realmoney.payment.Operation
import io.reactivex.Single

interface DeviceRepository : TargetProvider {
    fun listDevices(): Single<List<Operation>>
    fun loadRecordsByIndex(index: Int, value: String): Single<Page<Operation>>
}
