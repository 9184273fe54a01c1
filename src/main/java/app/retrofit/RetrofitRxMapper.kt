/*
 * Base for subclasses that turn Retrofit Rx results into plain values, replacing failures with the
 * domain's Retrofit exceptions.
 */
package app.retrofit

import retrofit2.Response

import io.reactivex.Single
import io.reactivex.Completable

import z.adv.domain.core.exceptions.RetrofitFailException
import z.adv.domain.core.exceptions.RetrofitParseException

open class RetrofitRxMapper {
    protected fun <T> Single<Response<T>>.unwrapSingle(): Single<T> = flatMap(::unwrapResponse)

    protected fun Completable.mapCompletableErrors(): Completable =
        onErrorResumeNext(::toFailCompletable)

    private fun <T> unwrapResponse(resp: Response<T>): Single<T> =
        when {
            // A successful status with a null body becomes RetrofitParseException; any
            // unsuccessful status becomes RetrofitFailException.
            resp.isSuccessful -> resp.body()?.let { Single.just(it) } ?: Single.error(RetrofitParseException())
            else -> Single.error(RetrofitFailException())
        }

    /**
     * The incoming error is dropped, so every failure looks the same downstream.
     */
    private fun toFailCompletable(throwable: Throwable): Completable =
        Completable.error(RetrofitFailException())
}
