package app.tcp.server

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.auth.logout.LogoutController
import app.extensions.remote.EnabledPokerAppStore
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager
import io.talvaria.app.AppTestRunner
import io.talvaria.app.R
import io.talvaria.standin.StandIn
import io.talvaria.standin.Tokens
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.ConnectException
import java.net.InetAddress
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import presentation.app.DaggerAppComponent

/**
 * The trainer session from the running app's component, against the stand-in backend: a signed-in
 * user, the room app com.example.room.ppp installed and selected, a room app's TCP client.
 */
@RunWith(AppTestRunner::class)
class TrainerSessionTest {

    @get:Rule
    val standIn = StandIn()

    private val context: Context get() = standIn.context
    private lateinit var component: DaggerAppComponent
    private val trainer get() = provided<TrainerSessionController>("trainerSessionProvider")

    /** What the component's provider [field] holds; the component offers no accessor for it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T = DaggerAppComponent::class.java.getDeclaredField(field)
        .apply { isAccessible = true }.get(component).let { it as javax.inject.Provider<T> }.get()

    @After
    fun tearDown() {
        if (::component.isInitialized) trainer.stop()
        idle()
        FirebaseApp.clearInstancesForTest()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(200) {
            idle()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError(what)
    }

    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views

    private fun shown(id: Int): List<View> = windows().mapNotNull { it.findViewById<View>(id) }.filter { it.isShown }

    /** Signs user-1 in, installs and selects the room app and starts the session as MainContainer does. */
    private fun startSession(): String {
        ShadowSettings.setCanDrawOverlays(true)
        val token = standIn.backend.tokens.issue("user-1", "test", Tokens.ACCESS, 3600)
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putString("native_session_access_token", token)
            .putLong("native_session_access_token_expired_at", System.currentTimeMillis() / 1000 + 3600).commit()
        val room = "com.example.room.ppp"
        val signer = Signature(room.toByteArray())
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = room
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply {
                packageName = room
                metaData = Bundle().apply {
                    putString("hint/protocol-name", "holdem-json")
                    putString("hint/protocol-version", "3")
                    putString("hint/hook-version", "1.0")
                }
            }
            signatures = arrayOf(signer)
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(signer)) }
        })
        component = (context as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent
        provided<EnabledPokerAppStore>("enabledPokerAppStoreProvider").setTitle(room)
        var result: Result<Unit>? = null
        trainer.executeWhen(true) { result = it }
        assertTrue(result!!.isSuccess)
        waitFor("an account session") { standIn.backend.facade.sessions.isNotEmpty() }
        return standIn.backend.facade.sessions.keys.single()
    }

    private fun frame(out: DataOutputStream, stream: String, seq: Int, record: ByteArray) {
        val header = """{"incarnation":"inc-1","stream":"$stream","seq":$seq,"ts":1700000000000,"nd":1}""".toByteArray()
        out.writeInt(header.size)
        out.write(header)
        out.writeInt(record.size)
        out.write(record)
        out.flush()
    }

    @Test
    fun sessionStartsWithControlFeedbackAndClockSyncAndShowsConnected() {
        val sessionId = startSession()
        assertEquals("user-1", standIn.backend.facade.sessions.getValue(sessionId).userId)
        // Clock sync rounds reach the backend on the metrics channel, which exists once the
        // control channel has handed out the feedback subscription.
        waitFor("clock-sync metrics") { standIn.backend.trainer.metrics["user-1"].orEmpty().any { it.hasClockSyncParams() } }
        waitFor("the status window shows connected") { shown(R.id.enabled).isNotEmpty() && shown(R.id.disconnected).isEmpty() }
    }

    @Test
    fun framesFromTheRoomAppReachTheTrainerAndABadFrameClosesOnlyItsClient() {
        val sessionId = startSession()
        waitFor("clock sync, the last step of the feedback subscription") {
            standIn.backend.trainer.metrics["user-1"].orEmpty().any { it.hasClockSyncParams() }
        }
        val loopback = InetAddress.getLoopbackAddress()
        Socket(loopback, TrainerSessionController.TCP_PORT_FEEDBACK_CHANNEL).use { good ->
            Socket(loopback, TrainerSessionController.TCP_PORT_CONTROL_CHANNEL).use { bad ->
                val out = DataOutputStream(good.getOutputStream())
                frame(out, "table-1", 1, byteArrayOf(1, 2, 3))
                waitFor("the first frame pushed") { standIn.backend.trainer.messages(sessionId).size == 1 }

                DataOutputStream(bad.getOutputStream()).apply { writeInt(4); write("nope".toByteArray()); flush() }
                bad.soTimeout = 5_000
                assertEquals("the bad client is closed", -1, DataInputStream(bad.getInputStream()).read())

                frame(out, "table-2", 2, byteArrayOf(4))
                waitFor("the second frame pushed") { standIn.backend.trainer.messages(sessionId).size == 2 }
            }
        }
        val pushed = standIn.backend.trainer.messages(sessionId)
        assertEquals(listOf("table-1", "table-2"), pushed.map { it.stream })
        assertEquals(listOf(1L, 2L), pushed.map { it.sequence })
        assertEquals(listOf(listOf<Byte>(1, 2, 3), listOf<Byte>(4)), pushed.map { it.data.toByteArray().takeLast(it.sequence.toInt() % 2 * 2 + 1) })
    }

    @Test
    fun theTrainersDecisionShowsInTheTableHint() {
        startSession()
        waitFor("clock sync") { standIn.backend.trainer.metrics["user-1"].orEmpty().any { it.hasClockSyncParams() } }
        Socket(InetAddress.getLoopbackAddress(), TrainerSessionController.TCP_PORT_FEEDBACK_CHANNEL).use {
            frame(DataOutputStream(it.getOutputStream()), "table-1", 1, byteArrayOf(1))
            waitFor("the decision in the table hint") {
                shown(R.id.decision).any { view -> (view as TextView).text.toString() == "Check" }
            }
        }
    }

    @Test
    fun statusMenuReportsReachTheBackendAndZeroBalanceShowsTheHardestWarning() {
        val sessionId = startSession()
        waitFor("the status window") { shown(R.id.enabled).isNotEmpty() }
        windows().firstNotNullOf { it.findViewById<View>(R.id.missingBackground) }.performClick()
        windows().firstNotNullOf { it.findViewById<View>(R.id.poorBackground) }.performClick()
        waitFor("both reports sent") { standIn.backend.facade.reports["user-1"].orEmpty().size == 2 }
        val reports = standIn.backend.facade.reports.getValue("user-1")
        assertEquals(listOf("HINT_MISSING", "POOR_HINT_QUALITY"), reports.map { it.type })
        assertEquals(listOf(sessionId, sessionId), reports.map { it.sessionId })
        val hardest = context.getString(R.string.overlay_balance_warning_hardest)
        waitFor("the hardest balance warning") { shown(R.id.text).any { (it as TextView).text.toString() == hardest } }
    }

    @Test
    fun logoutStopsTheSessionAndRemovesEveryWindow() {
        startSession()
        waitFor("the status window") { shown(R.id.enabled).isNotEmpty() }
        provided<LogoutController>("logoutControllerProvider").logout()
        waitFor("no window left") { windows().isEmpty() }
        val refused = runCatching { Socket(InetAddress.getLoopbackAddress(), TrainerSessionController.TCP_PORT_FEEDBACK_CHANNEL).close() }
        assertTrue(refused.exceptionOrNull() is ConnectException)
    }
}
