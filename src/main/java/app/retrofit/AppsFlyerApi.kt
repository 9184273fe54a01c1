/*
 * Retrofit calls that take their full URL per call: an RxJava Single fetching info for a uid, and
 * a PUT sending device identifiers.
 */
package app.retrofit

import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Url
import retrofit2.http.PUT
import retrofit2.Response

import io.reactivex.Single
import io.reactivex.Completable

import app.data.retrofit.dto.AppsFlyerInfoDto

interface AppsFlyerApi {
    @GET
    fun fetchAppsFlyerInfo(@Url url: String, @Query("uid") uid: String): Single<Response<AppsFlyerInfoDto>>

    /**
     * Returns a Completable, so only completion or failure is reported and no response body is
     * read.
     */
    @PUT
    fun sendInstallEvent(
        @Url url: String,
        @Query("advertising_id") advertisingId: String,
        @Query("android_id") androidId: String,
        @Query("imei") imei: String
    ): Completable
}
