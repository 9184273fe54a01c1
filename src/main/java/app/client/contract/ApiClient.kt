package app.client.contract

import app.analytics.events3.AnalyticsEvent
import app.analytics.events3.DeviceInfo
import app.analytics.events3.PushRegistration
import app.analytics.events3.Report
import app.analytics.events3.Session
import app.grpc.channel.TargetProvider
import app.poker.cache.PokerProtocol
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.hefvkgec_2

/**
 * Extends TargetProvider; every call except findSession returns a typed fwtjukzu.
 */
interface ApiClient : TargetProvider {
    fun connect(protocol: PokerProtocol): fwtjukzu<Session>
    fun subscribe(subscription: PushRegistration): fwtjukzu<Unit>
    fun register(data: DeviceInfo): fwtjukzu<Unit>
    /**
     * Returns an untyped hefvkgec_2 rather than fwtjukzu, unlike the rest of this interface.
     */
    fun findSession(id: String): hefvkgec_2
    fun sendMessage(message: Report): fwtjukzu<Unit>
    fun addSubscription(event: AnalyticsEvent): fwtjukzu<Unit>
}
