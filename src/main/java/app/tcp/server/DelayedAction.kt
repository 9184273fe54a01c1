/*
 * Runs a callback once after a fixed delay using an RxJava timer, with start, stop and both timer
 * callbacks synchronized on the instance. A non-null subscription marks the action as started;
 * stop disposes and clears it, so a timer callback arriving afterwards finds the action stopped
 * and does nothing. After firing, the subscription stays set, so further start calls are ignored
 * until stop is called.
 */
package app.tcp.server

import java.util.concurrent.TimeUnit
import org.slf4j.LoggerFactory
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import z.adv.domain.core.exceptions.handle

/**
 * Действие, которое сработает после указанной задержки.
 */
class DelayedAction(private val tag: String, private val delayMillis: Long, private val action: () -> Unit) {
    private var subscription: Disposable? = null
    private val logger = LoggerFactory.getLogger("trainer")

    @Synchronized
    private fun startTimer() {
        logger.debug(tag + " started")
        // The timer's success path runs fire and its error path runs onError, both re-checking the
        // started state under the lock.
        subscription = Single.timer(delayMillis, TimeUnit.MILLISECONDS).subscribe({
            fire()
        }) {
            onError(it)
        }
    }

    @Synchronized
    private fun onError(e: Throwable) {
        if (isStopped) {
            return
        }
        logger.debug("$tag: error $e")
        this.handle(e)
    }

    private val isStarted: Boolean
        get() = subscription != null

    private val isStopped: Boolean
        get() = !isStarted

    @Synchronized
    private fun fire() {
        // Covers a tick that was already on its way when stop ran.
        if (isStopped) {
            return
        }
        logger.debug("$tag: fired")
        action()
    }

    /**
     * Остановка действия.
     */
    @Synchronized
    fun stop() {
        if (subscription != null) {
            if (!subscription!!.isDisposed) {
                logger.debug(" " + tag + " stopped")
                subscription!!.dispose()
            }
            // Cleared even if the timer already disposed itself, so a later start creates a fresh
            // timer.
            subscription = null
        }
    }

    /**
     * Запуск действия с задержкой. Повторные запуски игнорируются.
     */
    @Synchronized
    fun start() {
        if (isStarted) {
            logger.debug("$tag: already started")
        }
        else {
            startTimer()
        }
    }
}
