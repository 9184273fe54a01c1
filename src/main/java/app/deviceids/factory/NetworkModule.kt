/*
 * Builds the HTTP stack in steps meant to be chained: createHttpLogger supplies the logger for
 * createHttpClient, that client feeds createRetrofit, and the resulting Retrofit backs the two API
 * factory methods. Instances hold no state of their own, and the only shared state is the
 * companion's logger.
 */
package app.deviceids.factory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.slf4j.LoggerFactory

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.gson.GsonConverterFactory

import io.talvaria.app.BuildConfig
import app.retrofit.AppsFlyerApi
import app.retrofit.EventApi
import app.retrofit.Slf4jHttpLogger
import app.retrofit.interceptor.UserAgentInterceptor

class NetworkModule {
    fun createHttpClient(logger: HttpLoggingInterceptor.Logger): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(HttpLoggingInterceptor(logger).setLevel(if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
    }

    fun createHttpLogger(): HttpLoggingInterceptor.Logger {
        return Slf4jHttpLogger(logger)
    }

    fun createAppsFlyerApi(retrofit: Retrofit): AppsFlyerApi {
        return retrofit.create(AppsFlyerApi::class.java)
    }

    /**
     * Retrofit rejects a base URL without a trailing slash, and relative method paths resolve
     * against this one.
     */
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("http://localhost/")
            .client(okHttpClient)
            .build()

    fun createGoogleFormApi(retrofit: Retrofit): EventApi {
        return retrofit.create(EventApi::class.java)
    }

    companion object {
        /**
         * Inside NetworkModule, logger resolves to this companion value rather than the
         * package-level gRPC logger declared with the endpoints.
         */
        private val logger = LoggerFactory.getLogger("retrofit")
    }
}
