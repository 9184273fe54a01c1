package app.sync.api

import app.grpc.channel.TargetProvider
import bradabex.hefvkgec.fwtjukzu

interface UploadQueue : TargetProvider {
    /**
     * enqueue yields an Int; isEmpty and flush return unwrapped values.
     */
    fun enqueue(item: String): fwtjukzu<Int>
    fun isEmpty(): Boolean
    fun flush()
}
