package io.talvaria.standin

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.deviceids.factory.ChannelFactory
import app.deviceids.factory.NetworkInterceptorFactory
import app.player.api.Player
import app.prefs.api.PairSource
import io.grpc.ClientInterceptor
import io.reactivex.Scheduler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource

/**
 * Test helper: the stand-in backend running for one test, and what DaggerAppComponent hands the
 * app's clients (the interceptor factory, the default options, the auth interceptor).
 */
class StandIn : ExternalResource() {

    lateinit var backend: StandInBackend

    val context: Context get() = ApplicationProvider.getApplicationContext()

    val interceptors get() = NetworkInterceptorFactory(context.getSystemService(ConnectivityManager::class.java))

    val options get() = ChannelFactory.newDefaultOptions()

    /** The app's scheduler pair for a test: the test thread is the main looper's, so "main" work runs in place. */
    val schedulers = object : PairSource {
        override val first: Scheduler = Schedulers.trampoline()
        override val second: Scheduler = Schedulers.io()
        override val computation: Scheduler = Schedulers.computation()
    }

    override fun before() {
        backend = StandInBackend.start(0)
    }

    override fun after() {
        backend.close()
    }

    /** The app's auth interceptor, sending [accessToken] the way it does after a sign-in. */
    fun authInterceptor(accessToken: String): ClientInterceptor = ChannelFactory.newAuthInterceptor(SignedInPlayer { accessToken })

    /** The app's auth interceptor for a fresh user of the stand-in. */
    fun signedIn(userId: String = "user-1"): ClientInterceptor =
        authInterceptor(backend.tokens.issue(userId, "test", Tokens.ACCESS, 600))

    /** A player that only holds the access token [token] gives (empty before a sign-in); the rest is unused here. */
    class SignedInPlayer(private val token: () -> String) : Player {
        override fun getTitle() = token()
        override fun getCurrentUrl() = ""
        override fun getPosition() = 0L
        override fun getDisposable(): Completable = Completable.complete()
        override fun observePlaying(): Single<Boolean> = Single.just(true)
        override fun observeTitle(): Observable<String> = Observable.just(token())
        override fun scheduleTask(name: String, task: (Result<Unit>) -> Unit) = false
        override fun isPrepared() = true
        override fun release() {}
    }
}

/** The app's calls refuse the main thread (GrpcOptions.checkInUiThread), as on a device. */
fun <T : Any> Single<T>.await(): T = subscribeOn(Schedulers.io()).blockingGet()
