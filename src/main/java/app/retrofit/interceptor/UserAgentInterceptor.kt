/*
 * Sets a User-Agent header, built once from the Android release, device model and brand, on every
 * request passing through OkHttp.
 */
package app.retrofit.interceptor

import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    private val userAgent = String.format(
        "(Android %s; %s; %s)",
        Build.VERSION.RELEASE,
        Build.MODEL,
        Build.BRAND
    )

    /**
     * header() replaces any User-Agent already on the request instead of adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request()
                .newBuilder()
                .header("User-Agent", userAgent)
                .build()
        )
}
