/*
 * Posts an event as a form-encoded body to a caller-given URL, each map entry becoming one form
 * field.
 */
package app.retrofit

import retrofit2.http.FormUrlEncoded
import retrofit2.http.Url
import retrofit2.http.FieldMap
import retrofit2.http.POST

import io.reactivex.Completable

interface EventApi {
    @FormUrlEncoded
    @POST
    fun postEvent(@Url url: String, @FieldMap fields: Map<String, String>): Completable
}
