package app.prefs.api

import app.grpc.channel.TargetProvider
import bradabex.hefvkgec.sggxkaay
import bradabex.hefvkgec.twsepwuf
import bradabex.hefvkgec.winpjcbv_2

interface RxPreferenceBridge {
    fun <U : Any> observeSingle(target: TargetProvider, key: String): sggxkaay<U, U>
    fun <U : Any> observeFlowable(target: TargetProvider, key: String): twsepwuf<U, U>
    fun <U : Any> observeMaybe(target: TargetProvider, key: String): sggxkaay<U, U>
    fun observeInt(target: TargetProvider, key: String): winpjcbv_2
    /**
     * The value is an Int while the bounds and result are Long.
     */
    fun clampLong(value: Int, minimum: Long, maximum: Long): Long
    fun <U : Any> observeLongWithDefault(
        target: TargetProvider,
        key: String,
        defaultValue: Long,
        minimum: Long
    ): sggxkaay<U, U>

    /**
     * Takes both bounds, unlike observeLongWithDefault, which takes a default and only a minimum.
     */
    fun <U : Any> observeLongRange(
        target: TargetProvider,
        key: String,
        minimum: Long,
        maximum: Long
    ): twsepwuf<U, U>
}
