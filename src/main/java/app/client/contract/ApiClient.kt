package app.client.contract

import app.analytics.events3.AnalyticsEvent
import app.analytics.events3.DeviceInfo
import app.analytics.events3.PushRegistration
import app.analytics.events3.Report
import app.analytics.events3.Session
import app.grpc.channel.TargetProvider
import app.poker.cache.PokerProtocol
import io.reactivex.Single
import io.reactivex.Completable

/**
 * Extends TargetProvider; every call except findSession returns a typed Single.
 */
interface ApiClient : TargetProvider {
    fun connect(protocol: PokerProtocol): Single<Session>
    fun subscribe(subscription: PushRegistration): Single<Unit>
    fun register(data: DeviceInfo): Single<Unit>
    /**
     * Returns an untyped Completable rather than Single, unlike the rest of this interface.
     */
    fun findSession(id: String): Completable
    fun sendMessage(message: Report): Single<Unit>
    fun addSubscription(event: AnalyticsEvent): Single<Unit>
}
