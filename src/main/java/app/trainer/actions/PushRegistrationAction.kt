package app.trainer.actions

import app.trainer.common.logging.logFailure
import app.trainer.common.logging.logStarted
import app.trainer.common.logging.logSuccess
import app.analytics.events3.PushRegistration
import app.prefs.api.PairSource
import app.prefs.api.RxPreferenceBridge
import app.trainer.data.rx.observers.subscribeBeforeNext
import app.client.contract.ApiClient
import app.trainer.metrics.listener.ListenerBinding
import org.slf4j.LoggerFactory

/**
 * Sends every registration emitted by pushSource to facadeSource, logging each step under
 * "RegisterPushNotifications".
 */
class PushRegistrationAction(
    private val schedulersProvider: PairSource,
    private val retryProvider: RxPreferenceBridge,
    private val facadeSource: ApiClient,
    private val pushSource: ListenerBinding
) {
    private val logger = LoggerFactory.getLogger("trainer")

    fun registerPushNotifications() {
        // retryWhen resubscribes the whole chain, so after a failed send observeRegistrations is
        // subscribed again rather than only the one request retried.
        pushSource.observeRegistrations()
            .doOnNext{ logRegistrationStart(it) }
            .flatMap { createPushRegistration(it) }
            .subscribeOn(schedulersProvider.second)
            .retryWhen(retryProvider.observeMaybe(facadeSource, "RegisterPushNotifications"))
            .subscribe(subscribeBeforeNext(
                onNext = {
                    logSuccess(logger, "RegisterPushNotifications", "")
                },
                onComplete = {
                    logSuccess(logger, "RegisterPushNotifications", "completed")
                },
                onError = {
                    logFailure(logger, "RegisterPushNotifications", it)
                }
            ))
    }

    private fun logRegistrationStart(event: PushRegistration) {
        logStarted(logger, "RegisterPushNotifications", "")
    }

    private fun createPushRegistration(event: PushRegistration) = facadeSource.subscribe(event)
}
