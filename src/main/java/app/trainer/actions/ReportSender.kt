/*
 * Sends user reports to the API client from a background thread. submitReport queues a report and
 * shows a toast when the connectivity flag is set, or a no-internet toast otherwise. start runs a
 * loop that takes each report and hands it to sendWithRetry, and stop clears the queue and
 * interrupts that loop. The retry predicate decides whether to retry and sleeps between attempts,
 * and the final outcome is only logged.
 */
package app.trainer.actions

import android.content.Context
import android.os.NetworkOnMainThreadException
import app.analytics.events3.Report
import app.android.ui.showToastShort
import app.client.contract.ApiClient
import app.logging.logFailure
import app.logging.logInterrupted
import app.logging.logStarted
import app.logging.logSuccess
import app.player.rx.subscribeSingle
import app.prefs.api.FlagPreferences
import io.talvaria.app.R
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread
import org.slf4j.LoggerFactory
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.NotAuthorizedException

class ReportSender(
    private val context: Context,
    private val connectivityProvider: FlagPreferences,
    private val facadeDataSource: ApiClient,
) {

    private val logger = LoggerFactory.getLogger("trainer")!!
    private val grpcLogger = LoggerFactory.getLogger("gRPC")!!

    private val reports = LinkedBlockingQueue<Report>()

    private var thread: Thread? = null

    private fun describe(report: Report) = "type: ${report.type}, session id: ${report.sessionId}, millis: ${report.millis}"

    private fun sendWithRetry(report: Report) {
        logger.logStarted("SendUserReport", describe(report))
        // The predicate gets the attempt count and the error: a timeout at count 1 with an empty
        // queue sleeps five seconds and retries, while at count 3 it gives up. The sleep runs on
        // whichever thread evaluates the predicate.
        facadeDataSource.sendMessage(report).retry { i, t ->
            grpcLogger.logStarted("SendUserReport", "retry count: $i, ${describe(report)}")
            // Retry only while no newer report is waiting and the error is not a connectivity/auth one
            val needRetry = i < ConstantFeedback.MAX_RETRY_MESSAGE && reports.none()
            // Connectivity, main-thread network and authorization errors end retries at once,
            // whatever the count.
            val can = t !is NoConnectionException && t !is NetworkOnMainThreadException && t !is NotAuthorizedException
            val retry = needRetry && can
            if (retry) Thread.sleep(ConstantFeedback.MAX_TIME_WAIT)
            retry
        }.subscribe(
            subscribeSingle(
                {
                    logger.logSuccess("SendUserReport", describe(report))
                },
                {
                    logger.logFailure("SendUserReport", it)
                }
            )
        )
    }

    fun start() {
        // Reports are taken in queue order and passed to sendWithRetry one at a time; take blocks
        // until a report arrives or stop interrupts the thread.
        thread = thread {
            try {
                while (true) {
                    val report = reports.take()
                    sendWithRetry(report)
                }
            } catch (e: InterruptedException) {
                logger.logInterrupted("SendUserReport")
            }
        }
    }

    fun stop() {
        // Pending reports are discarded, not sent, when the sender stops.
        reports.clear()
        thread?.interrupt()
        thread = null
    }

    fun submitReport(reportInfo: Report) {
        // The sent toast is shown when the report is queued, before delivery on the worker thread.
        if (connectivityProvider.getFlag()) {
            reports.add(reportInfo)
            context.showToastShort(R.string.message_is_sent)
        } else context.showToastShort(R.string.no_internet)
    }

    companion object {
        private object ConstantFeedback {
            /**
             * Retries are allowed while the count is below 3, with a five-second pause before
             * each.
             */
            const val MAX_RETRY_MESSAGE = 3
            const val MAX_TIME_WAIT = 5000L
        }
    }
}
