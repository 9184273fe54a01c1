/*
 * Uploads stored client logs on request and reports a progress flag through observeEnabled.
 * onRequest runs sendLogs with a toast and the progress flag set. It reads the install id, uploads
 * every batch the log sink emits, then calls countBetween on the sent id range and ends with a
 * toast. On a connection error it waits for the connectivity flag to become true and retries once
 * without progress UI. progressRelay is the shared state that stops a new send while a
 * user-requested one is running.
 */
package app.auth

import android.content.Context
import app.android.ui.showToastResId
import app.android.ui.showToastShort
import app.client.contract.InstallIdProvider
import app.logging.logFailure
import app.logging.logStarted
import app.logging.logSuccess
import app.player.api.PermissionRequester
import app.player.rx.subscribeCompletable
import app.player.rx.subscribeSingle
import app.prefs.api.FlagPreferences
import app.prefs.api.PairSource
import app.sync.logs.ClientLogSink
import app.sync.logs.ClientLogs
import app.sync.logs.LogUploader
import com.jakewharton.rxrelay2.BehaviorRelay
import io.talvaria.app.R
import io.reactivex.Observable
import io.reactivex.Single
import org.slf4j.LoggerFactory
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.domain.core.exceptions.handle
import z.adv.domain.core.exceptions.isConnectionError

class ClientLogsSender(
    private val context: Context,
    private val schedulersProvider: PairSource,
    private val connectivityProvider: FlagPreferences,
    private val loggingSource: ClientLogSink,
    private val logRemoteSource: LogUploader,
    private val installIdSource: InstallIdProvider
) : PermissionRequester {
    private val logger = LoggerFactory.getLogger("logging")
    /**
     * Starts false and becomes true only while a send started with showProgress is running;
     * sendLogs returns early while it is true.
     */
    private val progressRelay = BehaviorRelay.createDefault(false)

    private fun sendClientLogs(clientLogs: ClientLogs): Single<Int> =
        clientLogs.let { logs ->
            val from = logs.logs.firstOrNull()?.id ?: 0
            val to = logs.logs.lastOrNull()?.id ?: 0

            logRemoteSource.upload(logs)
                .doOnSuccess { logger.logSuccess("SendClientLogs", "sent ${logs.logs.size} logs: from $from to $to") }
                .flatMap {
                    // Runs only after the upload succeeds; the count it returns becomes the
                    // Single's value and is logged as the deleted total.
                    loggingSource.countBetween(from, to)
                        .doOnSuccess { logger.logSuccess("SendClientLogs", "deleted $it logs") }
                }
        }
            .subscribeOn(schedulersProvider.second)

    // Sends the logs again once the connection is back.
    private fun subscribeToSendResult() {
        // Only the first true value passes, so one reconnect triggers one retry; each connection
        // failure sets up a new one-shot wait.
        connectivityProvider.observeFlag()
            .filter { it }
            .firstOrError()
            .subscribeOn(schedulersProvider.first)
            .subscribe(
                subscribeSingle(
                    { sendLogs(false) },
                    { handle(it) }
                )
            )
    }

    private fun sendLogs(showProgress: Boolean) {
        // Retries started with showProgress false never set the flag, so they are not blocked by
        // this check.
        if (progressRelay.value != true) {
            logger.logStarted("SendClientLogs", "")

            if (showProgress) {
                context.showToastResId(R.string.sending, isShort = false)
                progressRelay.accept(true)
            }
            // Each batch emitted by readLogs becomes one upload, and ignoreElements keeps only
            // completion or the first error.
            installIdSource.installIdAsync
                .flatMapObservable { installId ->
                    loggingSource.readLogs()
                        .flatMapSingle { logs ->
                            sendClientLogs(ClientLogs(installId, logs))
                        }
                }
                .subscribeOn(schedulersProvider.second)
                .observeOn(schedulersProvider.first)
                .ignoreElements()
                .subscribe(
                    subscribeCompletable(
                        {
                            logger.logSuccess("SendClientLogs", "")
                            context.showToastResId(R.string.logs_sent)
                            // Cleared on both success and failure so a later request is not
                            // blocked.
                            progressRelay.accept(false)
                        },
                        {
                            logger.logFailure("SendClientLogs", it)
                            progressRelay.accept(false)

                            when {
                                it.isConnectionError() -> {
                                    // A retry stays silent about the missing connection; only a
                                    // user request shows this toast.
                                    if (showProgress) {
                                        context.showToastShort(R.string.no_internet)
                                    }
                                    // The retry is scheduled even for a user request, and it runs
                                    // with showProgress false.
                                    subscribeToSendResult()
                                }

                                else -> {
                                    context.showToastShort(it.getErrorMessageRes())
                                }
                            }
                        }
                    )
                )
        }
    }

    /**
     * Read-only view of the relay; new observers get the current value first.
     */
    override fun observeEnabled(): Observable<Boolean> = progressRelay.hide()

    override fun onRequest() = sendLogs(true)
}
