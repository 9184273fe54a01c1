/*
 * Tests the rules under the logging jobs without a network. SecretMasker hides values, and
 * LoggingInterceptor keeps secrets out of gRPC call lines. The Room stores read rows in pages and
 * delete ranges, and triggers in the databases drop old rows. Room calls go through io(), and each
 * case's expected numbers follow from the rows inserted just before.
 */
package app.logging

import app.auth.directions.data.model.logging.AccessToken
import app.auth.directions.data.model.logging.ClientMetricLogEvent
import app.auth.directions.data.model.logging.ClientMetricLogEvent.ClientMetricReason
import app.auth.directions.data.model.logging.LogEvent
import app.auth.directions.data.model.logging.LogLevel
import app.auth.directions.data.model.logging.LogLine
import app.deviceids.factory.DatabaseModule
import app.deviceids.factory.grpcLogger
import app.logging.grpc.interceptor.LoggingInterceptor
import app.logs.data.ClientLogStore
import app.logs.data.LocalLogEventStore
import app.metrics.sender.LogEventCollector
import androidx.test.core.app.ApplicationProvider
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import norrator.hint.backoffice.v1alpha.Backoffice.ActivatePromoCodeResponse
import norrator.hint.backoffice.v1alpha.BackOfficePromoCodeGrpc
import norrator.hint.facade.v1alpha.FacadeGrpc
import norrator.hint.facade.v1alpha.FacadeOuterClass.RegisterPushNotificationsRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the logging jobs rest on: masking, the 1,000-row pages, and which rows go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoggingRulesTest {

    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** Room refuses the main thread. */
    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * The id also serves as the line's number and its message text.
     */
    private fun event(id: Long) = LogEvent(id, 1, id.toInt(), AccessToken("u", "c", ""), LogLine("t", "main", id, LogLevel.INFO, "line $id"))

    @Test
    fun secretsAreHidden() {
        // A value is replaced by *** and its length: "password=hunter2" has 16 characters,
        // "abc-12345" 9; an empty value stays empty.
        assertEquals(listOf("***(16)", "***(9)", ""), listOf("password=hunter2", "abc-12345", "").map(SecretMasker::mask))
        assertEquals("***(4)", "1234".masked())
    }

    @Test
    fun theInterceptorMasksThePushRequestSentAndThePromoCodeReply() {
        val lines = mutableListOf<String>()
        // The collector keeps only the message text, so the assertions see what would be logged.
        SecretMasker.configure("${context.filesDir}/logs", object : LogEventCollector {
            override fun start() {}
            override fun addLogEvent(logLine: LogLine) { lines += logLine.message }
        })
        // The channel's call delivers a promo code reply with fuel 77 as soon as it starts; its
        // other methods do nothing.
        val channel = object : Channel() {
            override fun authority() = "backend"
            override fun <Q, R> newCall(method: MethodDescriptor<Q, R>, options: CallOptions) = object : ClientCall<Q, R>() {
                // The cast is needed because R is generic here, while the reply has a fixed type.
                override fun start(listener: Listener<R>, headers: Metadata) { (listener as Listener<Any>).onMessage(ActivatePromoCodeResponse.newBuilder().setFuel(77).build()) }
                override fun request(numMessages: Int) {}
                override fun cancel(message: String?, cause: Throwable?) {}
                override fun halfClose() {}
                override fun sendMessage(message: Q) {}
            }
        }
        val interceptor = LoggingInterceptor(grpcLogger(), "backend")
        // Sending the push registration request logs the outgoing message, which holds the device
        // id.
        interceptor.interceptCall(FacadeGrpc.getRegisterPushNotificationsMethod(), CallOptions.DEFAULT, channel)
            .sendMessage(RegisterPushNotificationsRequest.newBuilder().setDeviceId("push-token-1").build())
        // Starting the call makes the channel deliver the reply, which the interceptor logs.
        interceptor.interceptCall(BackOfficePromoCodeGrpc.getActivatePromoCodeMethod(), CallOptions.DEFAULT, channel)
            .start(object : ClientCall.Listener<ActivatePromoCodeResponse>() {}, Metadata())

        // Neither the push token nor the fuel value 77 reaches a log line.
        assertEquals(listOf(false, false), lines.map { "push-token-1" in it || "77" in it })
        // The word after "=> " names the call step: one line for the sent request, one for the
        // received reply.
        assertEquals(listOf("sendMessage", "onMessage"), lines.map { it.substringAfter("=> ").substringBefore(" ") })
    }

    @Test
    fun logsAreReadInPagesOf1000AndDeletedByIdRangeKeepingTheNewest50000() {
        val db = DatabaseModule.createLogsDatabase(context)
        val store = ClientLogStore(db)
        // The 2500 inserts run in one transaction on the io thread.
        io { db.runInTransaction { (1L..2500L).forEach { store.openBatch(event(it)).blockingAwait() } } }

        // 2500 rows are read as 1000, 1000 and 500.
        assertEquals(listOf(1000, 1000, 500), io { store.readLogs().map { it.size }.toList().blockingGet() })
        // countBetween deletes ids 1001 to 2000, both ends included, and returns 1000, leaving
        // 1500 rows.
        assertEquals(1000, io { store.countBetween(1001, 2000).blockingGet() })
        assertEquals(1500, io { store.readLogs().toList().blockingGet().flatten().size })
        // The trigger keeps ids above the newest less 50,000: 2001..2500 and the new row.
        io { store.openBatch(event(52_000)).blockingAwait() }
        val kept = io { store.readLogs().toList().blockingGet().flatten().map { it.id } }
        // Trace: 52,000 - 50,000 = 2000, so ids 1 to 1000 go; 2001 to 2500 (500 rows) and 52,000
        // remain, 501 in all.
        assertEquals(listOf(501L, 2001L, 52_000L), listOf(kept.size.toLong(), kept.first(), kept.last()))
    }

    @Test
    fun metricsAreReadUpTo1000AndTheNewest1000Kept() {
        val store = LocalLogEventStore(DatabaseModule.createClientMetricLogDatabase(context))
        io { (1L..1001L).forEach { store.openRecords(ClientMetricLogEvent(it, ClientMetricReason.SESSION_CONTROL, it)).blockingAwait() } }
        // 1001 rows are stored, but a read returns at most 1000.
        assertEquals(1000, io { store.readAll().blockingFirst().size })
        // countRange deletes ids 1000 and 1001 and returns 2, leaving ids 1 to 999.
        assertEquals(2, io { store.countRange(1000, 1001).blockingGet() })
        io { store.openRecords(ClientMetricLogEvent(reason = ClientMetricReason.FEEDBACK_CHANNEL)).blockingAwait() }
        val kept = io { store.readAll().blockingFirst() }
        // The new row gets id 1002, after the highest id ever used. The trigger keeps ids above
        // 1002 - 1000 = 2, so 3 to 999 and 1002 remain: 998 rows.
        assertEquals(listOf(998, 3L, 1002L, ClientMetricReason.FEEDBACK_CHANNEL), listOf(kept.size, kept.first().id, kept.last().id, kept.last().reason))
    }
}
