/*
 * Refreshes an access token EXPIRY_MARGIN_SECONDS before the expiry that getPosition() reports,
 * using an RxJava timer. When the timer fires, refresh() passes the token to scheduleTask(). On
 * success the completion reschedules from the new expiry, and on failure it retries after one
 * minute. Every callback checks _timerRunning first, so after stop() they do nothing.
 */
package app.tcp.server

import app.player.api.Player
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import org.slf4j.LoggerFactory
import io.reactivex.Single
import z.adv.domain.core.exceptions.handle

class TokenRefreshTimer(
    private val authHelper: Player
) {
    private val log = LoggerFactory.getLogger("trainer")

    /**
     * Read outside the synchronized methods, including in the timer callback on an RxJava
     * scheduler thread.
     */
    @Volatile
    @Suppress("PropertyName")
    private var _timerRunning = false

    private var refreshSubscription: Disposable = Disposables.empty()

    /**
     * Disposes any pending timer before arming a new one, so only one is pending at a time.
     */
    @Synchronized
    private fun startTimer(delaySeconds: Long) {
        log.debug("will be refreshed with delay $delaySeconds sec. (approx. ${TimeUnit.SECONDS.toMinutes(delaySeconds)} min.)")

        stopTimer()
        _timerRunning = true

        refreshSubscription = Single
            .timer(delaySeconds, TimeUnit.SECONDS)
            .subscribe(
                {
                    if (isTimerStopped()) return@subscribe

                    refresh()
                },
                { e ->
                    if (isTimerStopped()) return@subscribe

                    // After a timer error nothing more is scheduled until scheduleRefresh() runs
                    // again.
                    handle(e)
                    stopTimer()
                }
            )
    }

    private fun isTimerStopped() = !_timerRunning

    private fun refresh() {
        log.debug("starting refresh now")

        val accessToken = authHelper.getTitle()

        // With no token, refresh() returns without arming another timer.
        if (accessToken.isNullOrBlank()) {
            log.debug("refresh: access token is null")
            return
        }

        val refreshStarted = authHelper.scheduleTask(accessToken) { response ->
            // A completion delivered after stop() is dropped.
            if (isTimerStopped()) return@scheduleTask

            val e = response.exceptionOrNull()
            if (e == null) {
                log.debug("token refreshed successfully")
                scheduleRefresh(false)
            } else {
                log.debug("failed to refresh token ", e)
                startTimer(RETRY_DELAY_SECONDS)
            }
        }

        if (!refreshStarted) {
            log.debug("refresh in progress or already refreshed")
            // Nothing was started, so the next timer is derived from the current expiry, or the
            // default delay when that is already due.
            val expiresInSeconds = authHelper.getPosition() - EXPIRY_MARGIN_SECONDS - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            startTimer(if (expiresInSeconds > 0L) expiresInSeconds else DEFAULT_DELAY_SECONDS)
        }
    }

    fun scheduleRefresh(forceNow: Boolean) {
        // Set before refresh() runs so that its scheduleTask completion is not dropped as stopped.
        _timerRunning = true
        val expiresAtSeconds = authHelper.getPosition()
        val currentTimeSeconds = System.currentTimeMillis().let(TimeUnit.MILLISECONDS::toSeconds)

        // For example, an expiry 1800 s ahead gives 1800 - 300 = 1500 s, so the timer fires in 25
        // minutes.
        val delaySeconds = expiresAtSeconds - EXPIRY_MARGIN_SECONDS - currentTimeSeconds

        when {
            forceNow -> refresh()
            // Inside the five-minute margin or past expiry, it refreshes at once.
            !forceNow && delaySeconds <= 0L -> refresh()
            else -> startTimer(delaySeconds)
        }
    }

    fun stop() {
        log.debug("stopping refresh timer")

        stopTimer()
    }

    @Synchronized
    private fun stopTimer() {
        // Cleared first so that a timer or completion already in flight returns early.
        _timerRunning = false

        if (!refreshSubscription.isDisposed) {
            refreshSubscription.dispose()
            refreshSubscription = Disposables.empty()
        }
    }

    companion object {
        // How long before the token expires the refresh is scheduled.
        private val EXPIRY_MARGIN_SECONDS = TimeUnit.MINUTES.toSeconds(5)
        private val DEFAULT_DELAY_SECONDS = TimeUnit.MINUTES.toSeconds(5)
        private val RETRY_DELAY_SECONDS = TimeUnit.MINUTES.toSeconds(1)
    }
}
