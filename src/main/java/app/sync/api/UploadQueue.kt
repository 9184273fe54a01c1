/*
 * TargetProvider contract to enqueue a string for an Int, check emptiness and flush.
 */
package app.sync.api

import app.grpc.channel.TargetProvider
import io.reactivex.Single

interface UploadQueue : TargetProvider {
    fun enqueue(item: String): Single<Int>
    fun isEmpty(): Boolean
    fun flush()
}
