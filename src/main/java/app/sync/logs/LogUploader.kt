/*
 * TargetProvider contract that sends one ClientLogs value; the Single emits Unit on success.
 */
package app.sync.logs

import app.grpc.channel.TargetProvider
import io.reactivex.Single

interface LogUploader : TargetProvider {
    fun upload(clientLogs: ClientLogs): Single<Unit>
}
