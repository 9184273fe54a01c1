/*
 * Registers the current session with the API client each time sendDeviceInfo is called. It logs
 * the start, the success and any failure under the SendDeviceInfo tag.
 */
package app.auth

import app.client.contract.ApiClient
import app.logging.logFailure
import app.logging.logStarted
import app.logging.logSuccess
import app.player.rx.subscribeSingle
import app.prefs.api.PairSource
import app.prefs.api.RxPreferenceBridge
import app.prefs.api.SessionProvider
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DeviceInfoSender(
    private val schedulersProvider: PairSource,
    private val retryProvider: RxPreferenceBridge,
    private val facadeSource: ApiClient,
    private val deviceInfoProvider: SessionProvider
) {
    private val logger: Logger = LoggerFactory.getLogger("trainer")

    fun sendDeviceInfo() {
        logger.logStarted("SendDeviceInfo", "")
        // Each session from observeSession is passed to register. The work subscribes on the
        // second scheduler of the PairSource. The stream is then wrapped by the transformer that
        // observeFlowable builds from the client and the tag.
        deviceInfoProvider.observeSession()
            .flatMap { facadeSource.register(it) }
            .subscribeOn(schedulersProvider.second)
            .compose(retryProvider.observeFlowable(facadeSource, "SendDeviceInfo"))
            .subscribe(subscribeSingle(
                { _ -> logger.logSuccess("SendDeviceInfo", "") },
                { error -> logger.logFailure("SendDeviceInfo", error) }
            ))
    }
}
