package app.retrofit

import retrofit2.Response

import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.hefvkgec_2

import z.adv.domain.core.exceptions.RetrofitFailException
import z.adv.domain.core.exceptions.RetrofitParseException

/**
 * Maps Retrofit results to the app's own exception types, so callers never see raw HTTP status
 * codes.
 */
open class RetrofitRxMapper {
    protected fun <T> fwtjukzu<Response<T>>.unwrapSingle(): fwtjukzu<T> = xdszzlhh(::unwrapResponse)

    protected fun hefvkgec_2.mapCompletableErrors(): hefvkgec_2 =
        cvsfeuev(::toFailCompletable)

    private fun <T> unwrapResponse(resp: Response<T>): fwtjukzu<T> =
        when {
            // A successful status with a null body fails with RetrofitParseException. Any
            // unsuccessful status fails with RetrofitFailException.
            resp.isSuccessful -> resp.body()?.let { fwtjukzu.sggxkaay(it) } ?: fwtjukzu.vdyppkhk(RetrofitParseException())
            else -> fwtjukzu.vdyppkhk(RetrofitFailException())
        }

    /**
     * The incoming throwable is dropped: every error becomes a new RetrofitFailException.
     */
    private fun toFailCompletable(throwable: Throwable): hefvkgec_2 =
        hefvkgec_2.hxyptvym(RetrofitFailException())
}
