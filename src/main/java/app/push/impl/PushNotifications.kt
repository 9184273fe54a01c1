/*
 * start() first disposes the listener registry, then runs pushSource.shutdown() inside a
 * Completable on schedulersProvider.second. Success logs at debug level. Failures go to handle,
 * with a predicate that picks out PushyNetworkException. onMessage passes each message straight to
 * the registry's register.
 */
package app.push.impl

import app.core.data.model.push.PushMessage
import app.prefs.api.PairSource
import app.trainer.metrics.listener.ListenerBinding
import app.trainer.metrics.listener.ListenerRegistry
import app.player.rx.subscribeCompletable
import io.reactivex.Completable
import me.pushy.sdk.util.exceptions.PushyNetworkException
import org.slf4j.LoggerFactory
import z.adv.domain.core.exceptions.handle

class PushNotifications(
    private val schedulersProvider: PairSource,
    private val pushSource: ListenerBinding,
    private val pushNotificationSource: ListenerRegistry
) : PushCallback {

    private val logger = LoggerFactory.getLogger("push")

    override fun start() {
        pushNotificationSource.dispose()
        registerService()
    }

    override fun onMessage(message: PushMessage) {
        pushNotificationSource.register(message)
    }

    /**
     * The shutdown call happens in fromAction, so it runs only on subscription and on the given
     * scheduler.
     */
    private fun registerService() {
        Completable.fromAction {
            pushSource.shutdown()
        }.subscribeOn(
            schedulersProvider.second
        ).subscribe(
            subscribeCompletable(
                {
                    logger.debug("pushy service registered")
                },
                { error ->
                    handle(error) {
                        it is PushyNetworkException
                    }
                }
            )
        )
    }
}
