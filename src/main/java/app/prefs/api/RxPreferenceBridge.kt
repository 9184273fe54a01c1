/*
 * Builds RxJava transformers tied to a TargetProvider and a String key, which callers apply with
 * compose in Observable, Single or Completable chains. Each generic transformer keeps its element
 * type U unchanged, and the Long variants also take bounds.
 */
package app.prefs.api

import app.grpc.channel.TargetProvider
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.CompletableTransformer

interface RxPreferenceBridge {
    fun <U : Any> observeSingle(target: TargetProvider, key: String): ObservableTransformer<U, U>
    fun <U : Any> observeFlowable(target: TargetProvider, key: String): SingleTransformer<U, U>
    fun <U : Any> observeMaybe(target: TargetProvider, key: String): ObservableTransformer<U, U>
    fun observeInt(target: TargetProvider, key: String): CompletableTransformer
    /**
     * The only call here that returns a plain value: it takes an Int value with Long bounds and
     * gives back a Long.
     */
    fun clampLong(value: Int, minimum: Long, maximum: Long): Long
    fun <U : Any> observeLongWithDefault(
        target: TargetProvider,
        key: String,
        defaultValue: Long,
        minimum: Long
    ): ObservableTransformer<U, U>

    fun <U : Any> observeLongRange(
        target: TargetProvider,
        key: String,
        minimum: Long,
        maximum: Long
    ): SingleTransformer<U, U>
}
