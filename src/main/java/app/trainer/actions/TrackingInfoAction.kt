/*
 * Sends a FirstStart analytics event carrying the install id and the address from
 * installReferrerSource. It sends only when that source is not connected and the address is not
 * blank. The request goes through facadeSource.addSubscription on schedulersProvider.second,
 * wrapped with retryProvider's transformer labelled "SendTrackingInfo". connect() is called on the
 * source only after a successful send. The isConnected check gates every later trackInstall call.
 */
package app.trainer.actions

import app.logging.logFailure
import app.logging.logStarted
import app.logging.logSuccess
import app.analytics.events3.AnalyticsEvent
import app.prefs.api.PairSource
import app.prefs.api.RxPreferenceBridge
import app.player.rx.subscribeSingle
import app.client.contract.ApiClient
import app.client.contract.InstallIdProvider
import app.trainer.metrics.channel.ChannelConnection
import org.slf4j.LoggerFactory

class TrackingInfoAction(
    private val schedulersProvider: PairSource,
    private val retryProvider: RxPreferenceBridge,
    private val facadeSource: ApiClient,
    private val installReferrerSource: ChannelConnection,
    private val installIdSource: InstallIdProvider
) {
    private val logger = LoggerFactory.getLogger("trainer")

    fun trackInstall() {
        val isConnected = installReferrerSource.isConnected
        val address = installReferrerSource.address
        val installId = installIdSource.installId

        logger.debug("referrer url is $address")
        logger.debug("install id is $installId")

        // A whitespace-only address counts as blank, so no event is sent for it.
        val addressEmpty = address.isBlank()
        // A connected source or a blank address means nothing is sent and nothing is logged beyond
        // the debug lines.
        if (!isConnected && !addressEmpty)
            AnalyticsEvent.FirstStart(installId = installId, appVersion = "2.9.3", referrerUrl = address)
                .also { e -> sendTrackingInfo(e) }

    }

    private fun sendTrackingInfo(event: AnalyticsEvent) {
        // Logged before the request is even subscribed, so a start can appear without a matching
        // success or failure if the chain never completes.
        logger.logStarted("SendTrackingInfo", "")
        facadeSource.addSubscription(event)
            .subscribeOn(schedulersProvider.second)
            .compose(retryProvider.observeFlowable(facadeSource, "SendTrackingInfo"))
            .subscribe(subscribeSingle(
                onSuccess = {
                    logger.logSuccess("SendTrackingInfo", "")
                    installReferrerSource.connect()
                },
                onError = {
                    logger.logFailure("SendTrackingInfo", it)
                }
            ))
    }
}
