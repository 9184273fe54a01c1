/*
 * Turns each registration event from pushSource into a facadeSource.subscribe request. It logs a
 * start before each request, a success for each result, and a final completion or failure. The
 * chain subscribes on schedulersProvider.second and is wrapped with the transformer that
 * retryProvider builds for facadeSource under the label "RegisterPushNotifications". Nothing is
 * returned, so the subscription runs until the stream ends or fails.
 */
package app.trainer.actions

import app.logging.logFailure
import app.logging.logStarted
import app.logging.logSuccess
import app.analytics.events3.PushRegistration
import app.prefs.api.PairSource
import app.prefs.api.RxPreferenceBridge
import app.player.rx.subscribeBeforeNext
import app.client.contract.ApiClient
import app.trainer.metrics.listener.ListenerBinding
import org.slf4j.LoggerFactory

class PushRegistrationAction(
    private val schedulersProvider: PairSource,
    private val retryProvider: RxPreferenceBridge,
    private val facadeSource: ApiClient,
    private val pushSource: ListenerBinding
) {
    private val logger = LoggerFactory.getLogger("trainer")

    fun registerPushNotifications() {
        pushSource.observeRegistrations()
            .doOnNext{ logRegistrationStart(it) }
            .flatMapSingle { createPushRegistration(it) }
            .subscribeOn(schedulersProvider.second)
            .compose(retryProvider.observeMaybe(facadeSource, "RegisterPushNotifications"))
            .subscribe(subscribeBeforeNext(
                onNext = {
                    logger.logSuccess("RegisterPushNotifications", "")
                },
                onComplete = {
                    logger.logSuccess("RegisterPushNotifications", "completed")
                },
                onError = {
                    logger.logFailure("RegisterPushNotifications", it)
                }
            ))
    }

    private fun logRegistrationStart(event: PushRegistration) {
        logger.logStarted("RegisterPushNotifications", "")
    }

    private fun createPushRegistration(event: PushRegistration) = facadeSource.subscribe(event)
}
