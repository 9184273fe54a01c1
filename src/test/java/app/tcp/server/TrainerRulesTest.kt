package app.tcp.server

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.overlay.BalanceLevel
import app.player.api.Player
import io.talvaria.app.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.overlay.balanceLevel
import app.deviceids.factory.ChannelFactory
import app.deviceids.factory.DefaultSessionFactory
import app.fuel.billing.FacadeClient
import app.grpc.channel.GrpcEndpoint
import app.poker.cache.PokerProtocol
import app.trainer.model.RoomData
import app.trainer.session.SessionState
import io.reactivex.schedulers.Schedulers
import io.talvaria.standin.StandIn
import io.talvaria.standin.await
import com.gojuno.koptional.None
import com.gojuno.koptional.toOptional
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the trainer session rests on: frames as TcpServer reads them, an unknown session, hint placeholders, balance levels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrainerRulesTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun theControlChannelReportsASessionTheBackendDoesNotKnowAsInvalid() {
        val auth = standIn.signedIn()
        val protocol = PokerProtocol("holdem-json", "3", "7")
        // A real account session is connected first, so the endpoint URL is valid and only the
        // session id is unknown.
        val session = FacadeClient(ChannelFactory.newAuthFullChannelA(standIn.context, standIn.options, auth, standIn.interceptors)).connect(protocol).await()
        val unknown = DefaultSessionFactory(standIn.context, standIn.options, standIn.interceptors, auth)
            .createProtocolSession(protocol, "no-such-session", GrpcEndpoint(session.url, true))
        // awaitDone waits at most five seconds for the stream to end; exactly one event must
        // arrive, and it must be InvalidSession.
        val events = unknown.events.subscribeOn(Schedulers.io()).test().awaitDone(5, TimeUnit.SECONDS)
        assertTrue(events.values().single() is SessionState.InvalidSession)
    }

    @Test
    fun aFrameIsItsJsonHeaderAndRecordsCopiedVerbatim() {
        val server = TcpServer(TrainerSessionController.TCP_PORT_CONTROL_CHANNEL)
        val received = LinkedBlockingQueue<RoomData>()
        // The listener puts each RoomData into a blocking queue, which hands it from the server's
        // thread to the test thread.
        server.events.addListener { received.put(it) }
        server.start()
        // The try/finally stops the server even when an assertion fails.
        try {
            val frame = ByteArrayOutputStream()
            DataOutputStream(frame).apply {
                // A frame is a 4-byte big-endian length (DataOutputStream's order), the JSON
                // header, then length-prefixed records.
                val header = """{"incarnation":"i-7","stream":"t-3","seq":42,"ts":1700000000123,"nd":2}""".toByteArray()
                writeInt(header.size); write(header)
                // Two records follow the header: the bytes 9 and 8, then an empty one with length
                // 0.
                writeInt(2); write(byteArrayOf(9, 8))
                writeInt(0)
            }
            Socket(InetAddress.getLoopbackAddress(), TrainerSessionController.TCP_PORT_CONTROL_CHANNEL).use {
                it.getOutputStream().write(frame.toByteArray())
                // poll returns null after five seconds without a frame, and !! then fails the
                // test.
                val data = received.poll(5, TimeUnit.SECONDS)!!
                // The header's seq and ts arrive in RoomData as Long values.
                assertEquals(listOf("i-7", "t-3", 42L, 1700000000123L), listOf(data.incarnation, data.stream, data.sequence, data.timestamp))
                // data holds the whole frame as sent, length prefixes and header included, not
                // only the records.
                assertArrayEquals(frame.toByteArray(), data.data)
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun placeholdersTakeTheGivenValueElseTheirDefault() {
        val params = mapOf("fuel_name" to "inCoins")
        // A placeholder is ${ followed by a one-entry JSON object mapping a name to its default;
        // every occurrence of a given name takes the passed value.
        assertEquals("Top up inCoins: 5 inCoins", "Top up \${\"fuel_name\":\"coins\"}: 5 \${\"fuel_name\":\"coins\"}".replacePlaceholders(params))
        // name is not among the params, so its default guest is used.
        assertEquals("Hi guest", "Hi \${\"name\":\"guest\"}".replacePlaceholders(params))
        // A placeholder body that is not such JSON is left as written.
        assertEquals("Broken \${oops}", "Broken \${oops}".replacePlaceholders(params))
    }

    @Test
    fun aTokenInsideItsFiveMinuteMarginIsRefreshedAtOnceAndOneOutsideItWaits() {
        val refreshed = mutableListOf<String>()
        // Each timer's access token expires expiresInSeconds after the current time.
        fun timer(expiresInSeconds: Long) = refreshTimer(expiresInSeconds, refreshed)
        // At 600 seconds the token lies outside the 300-second margin, so no refresh is asked for
        // before stop.
        timer(600).apply { scheduleRefresh(false); stop() }
        assertEquals(emptyList<String>(), refreshed)
        // At 120 seconds (inside the margin) and at -60 (already expired) a refresh is asked for
        // at once, named by the token's title.
        timer(120).apply { scheduleRefresh(false); stop() }
        timer(-60).apply { scheduleRefresh(false); stop() }
        assertEquals(listOf("access-token", "access-token"), refreshed)
    }

    @Test
    fun aDueTokenWhoseRefreshIsAlreadyRunningWaitsForTheNextTimer() {
        val asked = mutableListOf<String>()
        // started = false makes scheduleTask report that the task did not start.
        val timer = refreshTimer(-60, asked, started = false)
        timer.scheduleRefresh(false)
        timer.stop()
        // The timer asks exactly once and does not retry at once.
        assertEquals(1, asked.size)
    }

    /** A timer for an access token that expires in [expiresInSeconds]; each refresh it asks for lands in [asked], and [started] is the answer. */
    private fun refreshTimer(expiresInSeconds: Long, asked: MutableList<String>, started: Boolean = true) = TokenRefreshTimer(object : Player {
        override fun getTitle() = "access-token"
        // The expiry is in epoch seconds: the current milliseconds divided by 1000, plus the
        // offset.
        override fun getPosition() = System.currentTimeMillis() / 1000 + expiresInSeconds
        override fun scheduleTask(name: String, task: (Result<Unit>) -> Unit): Boolean { asked += name; return started }
        override fun getCurrentUrl() = TODO()
        override fun getDisposable() = TODO()
        override fun observePlaying() = TODO()
        override fun observeTitle() = TODO()
        override fun isPrepared() = TODO()
        override fun release() = TODO()
    })

    @Test
    fun theDecisionPulseStopsAfterHide() {
        // An activity is set up so the inflated overlay_table has a window and its animations run
        // on the main looper.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val view = LayoutInflater.from(activity).inflate(R.layout.overlay_table, null)
        activity.setContentView(view)
        val pulse = PulseHighlighter(view)
        val container = view.findViewById<View>(R.id.decisionContainer)
        pulse.show()
        // The pulse runs for 450 ms of main-looper time before hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450))
        pulse.hide()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The animation attached one second after hide is kept so it can be compared by identity.
        val last = container.animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After two more seconds the same animation object must still be attached, meaning no new
        // pulse was started.
        assertTrue("no pulse starts after hide", container.animation === last)
        controller.pause().stop().destroy()
    }

    @Test
    fun balanceLevelsAreSoftStrongAndHardestInWholeUnits() {
        // Whole units become nanos at 1_000_000_000 per unit, so 71 is 71_000_000_000.
        fun level(units: Long) = balanceLevel((units * 1_000_000_000).toOptional())
        // The samples fix the edges: 71 is NONE, 70 and 21 are SOFT, 20 and 2 are STRONG, and 1
        // and 0 are HARDEST.
        assertEquals(
            listOf(BalanceLevel.NONE, BalanceLevel.SOFT, BalanceLevel.SOFT, BalanceLevel.STRONG, BalanceLevel.STRONG, BalanceLevel.HARDEST, BalanceLevel.HARDEST),
            listOf(71L, 70L, 21L, 20L, 2L, 1L, 0L).map(::level)
        )
        // An unknown balance (None) is NONE, the same as a high one.
        assertEquals(BalanceLevel.NONE, balanceLevel(None))
    }
}
