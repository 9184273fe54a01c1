package app.analytics.appsflyer

import app.analytics.event.AnalyticsError
import app.analytics.event.AnalyticsEvent
import app.trainer.metrics.channel.ChannelConnection
import app.trainer.metrics.channel.ChannelEvents
import app.trainer.metrics.channel.ChannelHandle
import app.trainer.metrics.channel.ChannelLabel
import app.trainer.metrics.channel.ChannelRemoteConfig
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * The one analytics entry point of the app: App starts every channel through it once, and screens
 * and navigation hand it their events and errors, which go on to the channels that report them.
 */
class Analytics(
    private val appsFlyer: ChannelLabel,
    private val yandex: ChannelEvents,
    private val facebook: ChannelHandle,
    private val remoteConfig: ChannelRemoteConfig,
    private val installReferrer: ChannelConnection,
) {

    private val logger = LoggerFactory.getLogger("analytics")

    fun initialize() {
        listOf(appsFlyer, yandex, facebook, remoteConfig, installReferrer).forEach { it.shutdown() }
    }

    fun initializeAppsFlyer(): Completable = Completable.fromAction { appsFlyer.shutdown() }

    fun trackEvents(event: AnalyticsEvent, vararg more: AnalyticsEvent) {
        (listOf(event) + more).forEach {
            logger.debug("event ${it.name}")
            appsFlyer.attach(it)
            yandex.attachListener(it)
        }
    }

    fun reportError(eventError: AnalyticsError) {
        yandex.attachHandler(eventError)
    }
}
