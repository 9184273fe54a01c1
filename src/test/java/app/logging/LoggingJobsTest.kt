/*
 * Runs the logging path end to end on real Room databases and the StandIn backend. LogQueue takes
 * logger output from SecretMasker.configure and writes masked lines to ClientLogStore. It stamps
 * each line with the player's token identity and a session id. ClientLogsSender uploads the stored
 * lines over gRPC, deletes them, and reports progress through toasts, waiting for NetworkMonitor
 * when offline. LogEventSender does the same for connection metrics through LocalLogEventStore. In
 * every test the queue is started before SecretMasker is configured, and logback is reset before
 * counting, so no further lines arrive.
 */
package app.logging

import android.net.ConnectivityManager
import io.talvaria.app.holdsWithin
import android.os.Looper
import app.auth.ClientLogsSender
import app.auth.directions.data.model.logging.ClientMetricLogEvent
import app.auth.directions.data.model.logging.ClientMetricLogEvent.ClientMetricReason
import app.auth.directions.data.model.logging.LogEvent
import app.device.platform.NetworkMonitor
import app.device.platform.SchedulerProvider
import app.deviceids.factory.ChannelFactory
import app.deviceids.factory.DatabaseModule
import app.deviceids.factory.DeviceIdSourceFactory
import app.deviceids.factory.PreferencesProvider
import app.fuel.billing.DeviceUuidStore
import app.logs.data.ClientLogStore
import app.logs.data.GrpcClientLogs
import app.logs.data.GrpcClientMetrics
import app.logs.data.LocalLogEventStore
import app.logs.data.SessionIdProvider
import app.metrics.sender.LogEventSender
import app.metrics.sender.LogQueue
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import io.talvaria.standin.StandIn
import io.talvaria.standin.await
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.Reason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.slf4j.LoggerFactory
import talvaria.auth.users.grpc.UsersGrpcAuthService

/** Client logs and metrics: written to Room, sent to the backend, through the classes DaggerAppComponent joins, on a real Room database and the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoggingJobsTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * A getter, so it reads the rule's context only after the rule has run.
     */
    private val context get() = standIn.context
    /**
     * The device-id source over the app's preferences; it feeds the session id and the install id
     * sent with the logs.
     */
    private val prefs by lazy {
        val preferences = PreferencesProvider().openPreferences(context)
        DeviceIdSourceFactory().createSource(preferences, PreferencesProvider().createPreferenceStore(preferences))
    }
    private val logStore by lazy { ClientLogStore(DatabaseModule.createLogsDatabase(context)) }

    /** The signed-in user's access token, as FarmAuthRepository.getTitle gives it; empty before a sign-in. */
    private var accessToken = ""
    /**
     * The lambda reads accessToken each time a line is stamped, so lines written before the
     * sign-in carry no user.
     */
    private val player = StandIn.SignedInPlayer { accessToken }

    /**
     * readLogs emits pages of rows; flatten joins them in order.
     */
    private fun stored(): List<LogEvent> = logStore.readLogs().toList().await().flatten()

    /** Waits for [done], running what the app posts to the main thread meanwhile. */
    private fun until(done: () -> Boolean) {
        // Each poll idles the main looper first, so work the app posts there, such as toasts, runs
        // while the test waits.
        assertTrue("timed out", holdsWithin(shadowOf(Looper.getMainLooper())::idle, done))
    }

    @Test
    fun appLogsAreMaskedAndStoredWithTheUsersIdentity() {
        // App.startLogging, with the LogQueue the component builds.
        val queue = LogQueue(player, SessionIdProvider(prefs), logStore)
        queue.start()
        SecretMasker.configure("${context.filesDir}/logs", queue)

        val users = UsersGrpcAuthService(ChannelFactory.newFactoryChannelB(context, standIn.options, standIn.interceptors))
        val credentials = NativeUserCredentials(UserLogin.UserLoginByEmail("player@talvaria.test"), UserSecret.UserSecretPassword("stand-in-pass"))
        // Sets the token that the player lambda reads from then on.
        accessToken = users.fetchWithHeaders(credentials, emptyMap()).await().accessToken.value
        // verify returns the user id that the token stands for, to compare with the stamped
        // customer id.
        val userId = standIn.backend.tokens.verify(accessToken, "access")
        LoggerFactory.getLogger("app").warn("signed in")

        until { stored().any { it.logLine.message == "signed in" } }
        val logs = stored()
        // The sign-in call's lines are found by method name in either the tag or the message.
        val signIn = logs.filter { "LoginByCredentials" in it.logLine.tag + it.logLine.message }
        assertTrue(signIn.any { "sendMessage" in it.logLine.message } && signIn.any { "onMessage" in it.logLine.message })
        // Neither the password nor the token appears in any stored line.
        assertTrue(logs.none { "stand-in-pass" in it.logLine.message || accessToken in it.logLine.message })
        // The first sign-in line was written before accessToken was set, so its customer id is
        // empty.
        assertEquals("", signIn.first().accessToken.customerId)
        val last = logs.last()
        assertEquals(listOf(userId, "your-auth-client-id", "WARNING", "app"),
            listOf(last.accessToken.customerId, last.accessToken.clientId, last.logLine.logLevel.name, last.logLine.tag))
        // Sequence numbers run 1 to n without gaps, in stored order.
        assertEquals((1..logs.size).toList(), logs.map { it.sequence })
    }

    @Test
    fun aLogLineIsStoredWithTheValuesOfItsArguments() {
        val queue = LogQueue(player, SessionIdProvider(prefs), logStore)
        queue.start()
        SecretMasker.configure("${context.filesDir}/logs", queue)
        // SLF4J placeholders are filled before storing: the message becomes "table 2 of 5".
        LoggerFactory.getLogger("home").info("table {} of {}", 2, 5)
        until { stored().any { it.logLine.tag == "home" } }
        assertEquals("table 2 of 5", stored().first { it.logLine.tag == "home" }.logLine.message)
    }

    @Test
    fun sendLogsUploadsTheStoredLinesAndDeletesThem() {
        val queue = LogQueue(player, SessionIdProvider(prefs), logStore)
        queue.start()
        SecretMasker.configure("${context.filesDir}/logs", queue)
        repeat(3) { LoggerFactory.getLogger("home").info("line $it") }
        until { stored().size >= 3 }
        // Resetting logback stops further lines reaching the store, so the count below stays fixed
        // during the upload.
        LoggerFactory.getILoggerFactory().let { (it as ch.qos.logback.classic.LoggerContext).reset() }
        val count = stored().size

        val sender = ClientLogsSender(context, SchedulerProvider(), NetworkMonitor(context.getSystemService(ConnectivityManager::class.java)),
            logStore, GrpcClientLogs(ChannelFactory.newAuthPartialChannelG(context, standIn.options, standIn.signedIn(), standIn.interceptors)),
            DeviceUuidStore(prefs))
        // The "Sending" toast is shown at once; "Logs sent" follows after the upload.
        sender.onRequest()
        assertEquals("Sending", ShadowToast.getTextOfLatestToast())
        until { ShadowToast.getTextOfLatestToast() == "Logs sent" }

        val sent = standIn.backend.clientLogs.logs()
        assertEquals(count, sent.size)
        // Sent lines keep their logging order.
        assertEquals(listOf("line 0", "line 1", "line 2"), sent.map { it.event().log }.filter { it.startsWith("line") })
        // Every sent line carries the same install id that DeviceUuidStore gives.
        assertEquals(listOf(DeviceUuidStore(prefs).installIdAsync.blockingGet()), sent.map { it.deviceId() }.distinct())
        // Uploaded lines are deleted from the store.
        assertEquals(emptyList<LogEvent>(), stored())
        assertEquals(false, sender.observeEnabled().blockingFirst())
    }

    @Test
    fun logsThatFoundNoInternetAreResentWhenTheConnectionComesBack() {
        val queue = LogQueue(player, SessionIdProvider(prefs), logStore)
        queue.start()
        SecretMasker.configure("${context.filesDir}/logs", queue)
        LoggerFactory.getLogger("home").info("offline line")
        until { stored().any { it.logLine.message == "offline line" } }
        LoggerFactory.getILoggerFactory().let { (it as ch.qos.logback.classic.LoggerContext).reset() }

        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // The online network info is kept so it can be restored below.
        val online = connectivity.activeNetworkInfo
        // With no active network, the monitor reports offline and the upload stops with a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val network = NetworkMonitor(connectivity)
        val sender = ClientLogsSender(context, SchedulerProvider(), network, logStore,
            GrpcClientLogs(ChannelFactory.newAuthPartialChannelG(context, standIn.options, standIn.signedIn(), standIn.interceptors)),
            DeviceUuidStore(prefs))
        sender.onRequest()
        until { ShadowToast.getTextOfLatestToast() == "No internet connection" }
        assertEquals(0, standIn.backend.clientLogs.logs().size)

        // As ConnectivityReceiver does on the system's connectivity broadcast.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Raising the flag alone resends the stored lines; onRequest is not called again.
        network.setFlag(true)
        until { ShadowToast.getTextOfLatestToast() == "Logs sent" }
        assertTrue(standIn.backend.clientLogs.logs().any { it.event().log == "offline line" })
        assertEquals(emptyList<LogEvent>(), stored())
    }

    @Test
    fun connectionIssuesAreStoredAndSentAsMetrics() {
        val store = LocalLogEventStore(DatabaseModule.createClientMetricLogDatabase(context))
        val sender = LogEventSender(SchedulerProvider(), store,
            GrpcClientMetrics(ChannelFactory.newAuthPartialChannelC(context, standIn.options, standIn.signedIn(), standIn.interceptors)))
        // As TrainerSessionController does on a session start and on failed calls.
        sender.start()
        // Three failures with two method names, to check both the per-reason counts and the total.
        listOf("PushProtocolMessage", "SubscribeToFeedbackChannel", "PushProtocolMessage").forEach {
            // fromMessage maps the method name to a reason; the !! fails the test if a name has no
            // reason.
            sender.addLogEvent(ClientMetricLogEvent.fromMessage(it, IllegalStateException("closed"))!!)
        }

        // Waits until every event is sent and removed from the store.
        until { standIn.backend.clientMetrics.metrics().size == 3 && store.readAll().blockingFirst().isEmpty() }
        assertEquals(listOf(2, 1), listOf(Reason.PUSH_PROTOCOL_MESSAGE, Reason.FEEDBACK_CHANNEL).map(standIn.backend.clientMetrics::count))
        // After stop, new events are still stored but no longer sent, so one row stays and the
        // backend still has 3.
        sender.stop()
        sender.addLogEvent(ClientMetricLogEvent(reason = ClientMetricReason.SESSION_CONTROL))
        until { store.readAll().blockingFirst().size == 1 }
        assertEquals(3, standIn.backend.clientMetrics.metrics().size)
    }
}
