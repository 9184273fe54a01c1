/*
 * Runs the trainer session inside the app's real Dagger component, which AppTestRunner builds,
 * against the StandIn backend. signInWithRoomApp writes the stored tokens and selects the room
 * app, and only then fetches the component, so its objects read that state. startSession then
 * starts the trainer. From there the tests drive both sides. Room-app clients open loopback
 * sockets and write frames, and the backend pushes messages, table clears and balance changes. The
 * tests watch the overlay windows that ShadowWindowManagerImpl records. All waiting goes through
 * waitFor, which idles the main looper until a condition holds, and tearDown stops the trainer and
 * clears Firebase between tests.
 */
package app.tcp.server

import android.content.Context
import io.talvaria.app.holdsWithin
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.auth.logout.LogoutController
import app.extensions.remote.EnabledPokerAppStore
import app.fuel.billing.OverlayPositionStore
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.trainer.metrics.template.TemplateStore
import app.domain.pojo.template.FastButton
import app.domain.pojo.template.Template
import app.domain.pojo.template.fromJson
import app.presentation.activities.entry.EntryActivity
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager
import io.talvaria.app.AppTestRunner
import io.talvaria.app.R
import io.talvaria.app.languageChosen
import io.talvaria.app.SignedInApp
import io.talvaria.standin.BillingService
import io.talvaria.standin.StandIn
import io.talvaria.standin.Tokens
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.ConnectException
import java.net.InetAddress
import java.net.ServerSocket
import norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState
import norrator.hint.trainer.v1alpha.TrainerOuterClass.FeedbackState.Message.LocalizedTextMessage
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.slf4j.LoggerFactory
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
    /**
     * Set only in signInWithRoomApp, after the preferences are written.
     */
    private lateinit var component: DaggerAppComponent
    /**
     * A getter, so each use goes back to the component's provider.
     */
    private val trainer get() = provided<TrainerSessionController>("trainerSessionProvider")

    /** What the component's provider [field] holds; the component offers no accessor for it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T = DaggerAppComponent::class.java.getDeclaredField(field)
        .apply { isAccessible = true }.get(component).let { it as javax.inject.Provider<T> }.get()

    @After
    fun tearDown() {
        // The isInitialized check keeps tearDown from throwing when a test failed before a
        // component was taken.
        if (::component.isInitialized) trainer.stop()
        // Idling lets the work that stop posted run before the next test begins.
        idle()
        // Clears every FirebaseApp instance, so the next test's application can initialize
        // Firebase again.
        FirebaseApp.clearInstancesForTest()
    }

    /** How far each idle moves the clock: 0 runs what is due now, more lets paused animation frames run too. */
    private var frameMillis = 0L

    /**
     * With frameMillis above 0, idleFor moves the clock forward and runs whatever falls due; idle
     * runs only what is due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).let { if (frameMillis > 0) it.idleFor(java.time.Duration.ofMillis(frameMillis)) else it.idle() }

    private fun waitFor(what: String, check: () -> Boolean) {
        // holdsWithin keeps idling and checking; when the check never holds, the AssertionError
        // carries the description.
        if (!holdsWithin(::idle, check)) throw AssertionError(what)
    }

    /**
     * Every view the app added to the window manager, meaning every overlay window, shown or not.
     */
    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views

    /**
     * isShown needs the view and all its ancestors visible and attached, so hidden windows and
     * views drop out.
     */
    private fun shown(id: Int): List<View> = windows().mapNotNull { it.findViewById<View>(id) }.filter { it.isShown }

    /** Signs user-1 in, installs and selects the room app and starts the session as MainContainer does. */
    private fun startSession(): String {
        signInWithRoomApp()
        var result: Result<Unit>? = null
        // The callback must already have run when executeWhen returns, since result is read
        // straight after.
        trainer.executeWhen(true) { result = it }
        assertTrue(result!!.isSuccess)
        waitFor("an account session") { standIn.backend.facade.sessions.isNotEmpty() }
        // single() also fails if more than one account session was opened.
        return standIn.backend.facade.sessions.keys.single()
    }

    /** user-1 signed in (the stored tokens a sign-in leaves, unless [tokens] is false), the room app installed and selected unless [select] is false. */
    private fun signInWithRoomApp(tokens: Boolean = true, select: Boolean = true) {
        // Overlay permission is granted, so the app may add its windows.
        ShadowSettings.setCanDrawOverlays(true)
        if (tokens) {
            // The access token is valid for 3600 seconds, and its stored expiry uses the same span
            // in epoch seconds.
            val token = standIn.backend.tokens.issue("user-1", "test", Tokens.ACCESS, 3600)
            // commit writes synchronously, so the tokens are stored before the component is taken
            // below.
            context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putString("native_session_access_token", token)
                .putLong("native_session_access_token_expired_at", System.currentTimeMillis() / 1000 + 3600).commit()
        }
        val room = "com.example.room.ppp"
        // The room app is installed only when it is also selected.
        if (select) SignedInApp.installRoom(room)
        // The component is taken from the application after the tokens and the install, so it
        // starts from that state.
        component = (context as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent
        if (select) provided<EnabledPokerAppStore>("enabledPokerAppStoreProvider").setTitle(room)
    }

    private fun frame(out: DataOutputStream, stream: String, seq: Int, record: ByteArray) {
        // The header declares one record (nd 1), and every frame shares the incarnation inc-1.
        val header = """{"incarnation":"inc-1","stream":"$stream","seq":$seq,"ts":1700000000000,"nd":1}""".toByteArray()
        out.writeInt(header.size)
        out.write(header)
        out.writeInt(record.size)
        out.write(record)
        // flush sends the frame right away rather than when the socket closes.
        out.flush()
    }

    @Test
    fun sessionStartsWithControlFeedbackAndClockSyncAndShowsConnected() {
        val sessionId = startSession()
        assertEquals("user-1", standIn.backend.facade.sessions.getValue(sessionId).userId)
        // Clock sync rounds reach the backend on the metrics channel, which exists once the
        // control channel has handed out the feedback subscription.
        waitFor("clock-sync metrics") { standIn.backend.trainer.metrics["user-1"].orEmpty().any { it.hasClockSyncParams() } }
        // Connected means the enabled view is shown and the disconnected view is not.
        waitFor("the status window shows connected") { shown(R.id.enabled).isNotEmpty() && shown(R.id.disconnected).isEmpty() }
    }

    @Test
    fun framesFromTheRoomAppReachTheTrainerAndABadFrameClosesOnlyItsClient() {
        val sessionId = startSession()
        waitFor("clock sync, the last step of the feedback subscription") {
            standIn.backend.trainer.metrics["user-1"].orEmpty().any { it.hasClockSyncParams() }
        }
        val loopback = InetAddress.getLoopbackAddress()
        // The good client writes to the feedback port and the bad one to the control port, so a
        // broken control client can be shown not to disturb the feedback client.
        Socket(loopback, TrainerSessionController.TCP_PORT_FEEDBACK_CHANNEL).use { good ->
            Socket(loopback, TrainerSessionController.TCP_PORT_CONTROL_CHANNEL).use { bad ->
                val out = DataOutputStream(good.getOutputStream())
                frame(out, "table-1", 1, byteArrayOf(1, 2, 3))
                waitFor("the first frame pushed") { standIn.backend.trainer.messages(sessionId).size == 1 }

                // The length 4 is followed by the bytes nope, which are not a JSON header.
                DataOutputStream(bad.getOutputStream()).apply { writeInt(4); write("nope".toByteArray()); flush() }
                // With the 5-second timeout, read fails instead of blocking forever; -1 means the
                // server closed this socket.
                bad.soTimeout = 5_000
                assertEquals("the bad client is closed", -1, DataInputStream(bad.getInputStream()).read())

                // The good connection still carries a second frame after the bad client was
                // closed.
                frame(out, "table-2", 2, byteArrayOf(4))
                waitFor("the second frame pushed") { standIn.backend.trainer.messages(sessionId).size == 2 }
            }
        }
        val pushed = standIn.backend.trainer.messages(sessionId)
        assertEquals(listOf("table-1", "table-2"), pushed.map { it.stream })
        assertEquals(listOf(1L, 2L), pushed.map { it.sequence })
        // takeLast keeps sequence % 2 * 2 + 1 bytes: sequence 1 keeps the last 3 (1, 2, 3) and
        // sequence 2 keeps the last 1 (4), which are each pushed message's trailing record bytes.
        assertEquals(listOf(listOf<Byte>(1, 2, 3), listOf<Byte>(4)), pushed.map { it.data.toByteArray().takeLast(it.sequence.toInt() % 2 * 2 + 1) })
    }

    @Test
    fun theTrainersDecisionShowsInTheTableHint() {
        startSession()
        waitFor("clock sync") { standIn.backend.trainer.metrics["user-1"].orEmpty().any { it.hasClockSyncParams() } }
        Socket(InetAddress.getLoopbackAddress(), TrainerSessionController.TCP_PORT_FEEDBACK_CHANNEL).use {
            frame(DataOutputStream(it.getOutputStream()), "table-1", 1, byteArrayOf(1))
            waitFor("the decision in the table hint") {
                // Check is the decision text this test expects for the frame.
                shown(R.id.decision).any { view -> (view as TextView).text.toString() == "Check" }
            }
        }
        // Dragging the table hint keeps its place, and the chosen template's other settings, in a
        // game template, which becomes the selected one.
        val chosen = Template.default.copy(id = "t1", settings = Template.default.settings.copy(fastButton = FastButton.FAST_BUTTONS))
        provided<TemplateStore>("templateManagerProvider").run { applyTemplate(chosen); selectTemplate(chosen) }
        val window = windows().first { it.findViewById<View>(R.id.decision)?.isShown == true }
        val params = window.layoutParams as WindowManager.LayoutParams
        // Each touch sits at x = -5 - d and y = -5 + d, so the move and the release lie 60 pixels
        // lower than the press.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f).forEach { (action, d) ->
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, -5f - d, -5f + d, 0))
        }
        val store = provided<PreferenceStore>("preferenceStoreProvider")
        // The saved game template's overlay point must match the window's new y.
        waitFor("the game template") { store.getString(PreferenceKey.GameTemplate).fromJson()?.settings?.overlayPoint?.y == params.y }
        // The chosen template's other setting carries over into the game template.
        assertEquals(FastButton.FAST_BUTTONS, store.getString(PreferenceKey.GameTemplate).fromJson()?.settings?.fastButton)
    }

    private fun decisionTexts() = shown(R.id.decision).map { (it as TextView).text.toString() }

    /** The hint tutorial's window: overlay_hint, the one window with a close button and no install animation. */
    private fun tutorialShown() = windows().any { it.isShown && it.findViewById<View>(R.id.close) != null && it.findViewById<View>(R.id.animation) == null }

    @Test
    fun theHintTutorialShowsOnceWithTheFirstDecisionThinkingTicksAndDecisionsHideAfterTenSeconds() {
        val sessionId = startSession()
        waitFor("clock sync") { standIn.backend.trainer.metrics["user-1"].orEmpty().any { it.hasClockSyncParams() } }
        val store = provided<PreferenceStore>("preferenceStoreProvider")
        // The flag that triggers the hint tutorial starts out true.
        assertTrue(store.getBoolean(PreferenceKey.ShouldShowNorvaVik))
        assertFalse(tutorialShown())
        Socket(InetAddress.getLoopbackAddress(), TrainerSessionController.TCP_PORT_FEEDBACK_CHANNEL).use {
            frame(DataOutputStream(it.getOutputStream()), "table-1", 1, byteArrayOf(1))
            waitFor("the decision in the table hint") { "Check" in decisionTexts() }
            assertTrue("the tutorial shows with the first decision", tutorialShown())
            // Showing the tutorial clears the flag, so it does not show again.
            assertFalse("and only once", store.getBoolean(PreferenceKey.ShouldShowNorvaVik))
            frame(DataOutputStream(it.getOutputStream()), "table-2", 2, byteArrayOf(2))
            // A second stream counts as a second table, so two hints show Check.
            waitFor("a second table's hint") { decisionTexts().count { text -> text == "Check" } == 2 }
        }
        // A table sent with no message clears its own hint at once.
        standIn.backend.trainer.clearTable(sessionId, "table-2")
        waitFor("the second table's hint cleared") { decisionTexts().count { it == "Check" } == 1 }

        standIn.backend.trainer.sendGlobalMessages(sessionId, FeedbackState.Message.newBuilder()
            .setLocalizedTextMessage(LocalizedTextMessage.newBuilder().putText("en", "AI is thinking...").putText("ru", "Думаю...")
                .setMessageType(LocalizedTextMessage.MessageType.GAME_ACTION)).build())
        waitFor("the thinking state") { decisionTexts().any { it.startsWith("AI is thinking") } }
        val thinking = decisionTexts().first { it.startsWith("AI is thinking") }
        // 700 ms of main-looper time lets the thinking dots tick at least once.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        val ticked = decisionTexts().first { it.startsWith("AI is thinking") }
        // The text must change, and whatever follows the prefix must be dots only.
        assertTrue("the dots tick: $thinking, $ticked", thinking != ticked && ticked.removePrefix("AI is thinking").all { it == '.' })

        // Ten more seconds hide every decision, and decisionTexts then holds only empty strings.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertEquals("every decision hidden", emptyList<String>(), decisionTexts().filter { it.isNotEmpty() })
        assertFalse("the tutorial hidden", tutorialShown())
    }

    @Test
    fun statusMenuStartsClosedItsReportsReachTheBackendAndZeroBalanceShowsTheHardestWarningWhichABalanceOf250Hides() {
        val sessionId = startSession()
        waitFor("the status window") { shown(R.id.enabled).isNotEmpty() }
        assertTrue("the help menu starts closed", shown(R.id.supportBackground).isEmpty() && shown(R.id.back).isEmpty())
        // performClick works whether or not the view is shown, so both reports go out while the
        // menu stays closed.
        windows().firstNotNullOf { it.findViewById<View>(R.id.missingBackground) }.performClick()
        windows().firstNotNullOf { it.findViewById<View>(R.id.poorBackground) }.performClick()
        waitFor("both reports sent") { standIn.backend.facade.reports["user-1"].orEmpty().size == 2 }
        val reports = standIn.backend.facade.reports.getValue("user-1")
        // The reports arrive in click order: missing hint first, then poor quality.
        assertEquals(listOf("HINT_MISSING", "POOR_HINT_QUALITY"), reports.map { it.type })
        assertEquals(listOf(sessionId, sessionId), reports.map { it.sessionId })
        val hardest = context.getString(R.string.overlay_balance_warning_hardest)
        // The hardest warning is expected because the account starts with a zero balance.
        waitFor("the hardest balance warning") { shown(R.id.text).any { (it as TextView).text.toString() == hardest } }
        // 250 inCoins is level NONE: the holder hides the warning's wrapper, and its text and icon with it.
        standIn.backend.billing.setBalance("user-1", 250 * BillingService.NANOS_PER_UNIT)
        val warnings = listOf(hardest, context.getString(R.string.overlay_balance_warning_soft))
        // Neither the hardest nor the soft warning text may be shown any more.
        waitFor("no balance warning") { shown(R.id.text).none { (it as TextView).text.toString() in warnings } }
    }

    private fun click(id: Int) {
        windows().firstNotNullOf { it.findViewById<View>(id) }.performClick()
        // Idling runs the work the click posted before the caller checks its effect.
        idle()
    }

    @Test
    fun statusMenuOpensSupportSendsLogsRestartsAndDisablesTheRoomApp() {
        startSession()
        waitFor("the status window") { shown(R.id.enabled).isNotEmpty() }
        click(R.id.supportBackground)
        waitFor("the support contacts") { shown(R.id.contacts).isNotEmpty() }
        click(R.id.cancel)
        waitFor("the contacts closed") { shown(R.id.contacts).isEmpty() }

        // Writes a log line first, so there are logs to send.
        LoggerFactory.getLogger("app").info("before the overlay's logs")
        click(R.id.logsBackground)
        waitFor("the logs sent") { ShadowToast.getTextOfLatestToast() == "Logs sent" }
        assertTrue(standIn.backend.clientLogs.logs().isNotEmpty())

        click(R.id.restartBackground)
        // A restart opens a second account session on the backend.
        waitFor("a new account session") { standIn.backend.facade.sessions.size == 2 }
        waitFor("the status window again") { shown(R.id.enabled).isNotEmpty() }

        click(R.id.stopBackground)
        waitFor("no status window") { shown(R.id.enabled).isEmpty() }
        // Stopping shows this toast and takes the room app out of the status window.
        assertEquals("Disable poker app", ShadowToast.getTextOfLatestToast())
        // The enabled-app store's title is emptied, so no room app stays selected.
        assertEquals("", provided<EnabledPokerAppStore>("enabledPokerAppStoreProvider").getTitle())
    }

    @Test
    fun draggingTheStatusWindowMovesItAndSavesItsPlace() {
        startSession()
        waitFor("the status window") { shown(R.id.enabled).isNotEmpty() }
        val window = windows().first { it.findViewById<View>(R.id.enabled) != null }
        val params = window.layoutParams as WindowManager.LayoutParams
        val startY = params.y
        // Outside the window's children, so the window's own drag listener gets the gesture.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f).forEach { (action, d) ->
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, -5f - d, -5f + d, 0))
        }
        // The move from y -5 to y 55 shifts the window by 60 pixels.
        assertEquals(startY + 60, params.y)
        // The position store's fallback must hold the window's new x and y.
        val saved = provided<OverlayPositionStore>("overlayPositionStoreProvider").fallback
        assertEquals(listOf(params.x, params.y), listOf(saved.x, saved.y))
    }

    @Test
    fun aGlobalTrainerMessageShowsTheMultipleAccountsNoticeAndStopsHintsUntilItsRowIsTapped() {
        val sessionId = startSession()
        waitFor("clock sync") { standIn.backend.trainer.metrics["user-1"].orEmpty().any { it.hasClockSyncParams() } }
        // An ACCOUNT_PID_LOCKED message shows the multiple-accounts notice, found by its signIn
        // row.
        fun lock() {
            standIn.backend.trainer.sendGlobalMessages(sessionId, FeedbackState.Message.newBuilder()
                .setLocalizedTextMessage(LocalizedTextMessage.newBuilder().putText("en", "Several accounts")
                    .setMessageType(LocalizedTextMessage.MessageType.ACCOUNT_PID_LOCKED)).build())
            waitFor("the multiple-accounts notice") { shown(R.id.signIn).isNotEmpty() }
        }
        // Reads the data URI of the next activity that the application started.
        fun openedUrl() = shadowOf(standIn.context as android.app.Application).nextStartedActivity.data?.toString()
        // Purchase opens the subscription bundle, support the support contacts, each in the app.
        lock()
        click(R.id.purchase)
        waitFor("the notice hidden") { shown(R.id.signIn).isEmpty() }
        assertEquals("http://links.example/tabs/navigation/subscription/bundle", openedUrl())
        lock()
        click(R.id.support)
        waitFor("the notice hidden") { shown(R.id.signIn).isEmpty() }
        assertEquals("http://links.example/tabs/navigation/support/contacts", openedUrl())
        lock()

        fun feedbackCount() = standIn.backend.trainer.metrics["user-1"].orEmpty().count { it.hasFeedbackChannelLatency() }
        // Each notice counts as one feedback-channel latency metric, so the three locks above give
        // three.
        waitFor("three notices received") { feedbackCount() == 3 }
        Socket(InetAddress.getLoopbackAddress(), TrainerSessionController.TCP_PORT_FEEDBACK_CHANNEL).use {
            val out = DataOutputStream(it.getOutputStream())
            frame(out, "table-1", 1, byteArrayOf(1))
            // The fourth metric shows the frame's decision arrived even though the lock is still
            // on.
            waitFor("the decision received") { feedbackCount() == 4 }
            // One more idle lets any hint that the decision might show be laid out before the
            // check.
            idle()
            assertTrue("hints stay stopped", shown(R.id.decision).none { view -> (view as TextView).text.toString() == "Check" })

            // Tapping the signIn row opens EntryActivity and lifts the lock, so the next frame
            // shows a hint again.
            click(R.id.signIn)
            waitFor("the notice hidden") { shown(R.id.signIn).isEmpty() }
            assertEquals(EntryActivity::class.java.name, shadowOf(standIn.context as android.app.Application).nextStartedActivity.component?.className)
            frame(out, "table-1", 2, byteArrayOf(2))
            waitFor("hints again") { shown(R.id.decision).any { view -> (view as TextView).text.toString() == "Check" } }
        }
    }

    /** overlay_install_dialog, the one window with an animation and a close button. */
    private fun installDialog() = windows().firstOrNull { it.findViewById<View>(R.id.animation) != null && it.findViewById<View>(R.id.close) != null }

    /** The install dialog's title while its window is shown, else null. */
    private fun installStep(): String? = installDialog()?.takeIf { it.isShown }?.findViewById<TextView>(R.id.text)?.text?.toString()

    private fun tapInstallDialog() {
        // The install dialog must exist here, or !! fails the test.
        val dialog = installDialog()!!
        // A press and release at 5, 5 land inside the dialog's window.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 5f, 5f, 0)) }
        idle()
    }

    @Test
    fun theInstallDialogStepsLeadFromInstallingTheRoomAppBackToItAndToContacts() {
        // With select = false the room app is neither installed nor selected.
        signInWithRoomApp(select = false)
        val room = "com.example.room.ppp"
        // The callback's result is not checked in this test.
        trainer.executeWhen(true) {}
        // The home screen's install tap stores the room app's id (HomeViewModel.showInstallationDialogIfNeeded).
        app.realmoney.install.InstalledAppAdapter(provided("pokerAppIdRelayProvider")).install("aPD-qHvL5Ei3ShISGXhzq")
        waitFor("step 1: install a compatible room") { installStep() == context.getString(R.string.overlay_install_compatible_room) }

        SignedInApp.installRoom(room)
        waitFor("step 2, once the 5-second check sees it installed") { installStep() == context.getString(R.string.overlay_start_game_hint) }
        tapInstallDialog()
        waitFor("back to the app: the dialog hidden") { installStep() == null }
        // Tapping step 2 brings the app's EntryActivity to the front.
        assertEquals(EntryActivity::class.java.name, shadowOf(context as android.app.Application).nextStartedActivity.component?.className)

        // Selecting the room app just installed asks whether help is needed; the tap opens the contacts.
        provided<EnabledPokerAppStore>("enabledPokerAppStoreProvider").setTitle(room)
        waitFor("step 3: need help") { installStep() == context.getString(R.string.overlay_start_need_help) }
        tapInstallDialog()
        waitFor("the support contacts") { shown(R.id.contacts).isNotEmpty() && installStep() == null }
    }

    @Test
    fun theConnectionErrorScreenShowsWhileAPortIsTakenAndItsRetryStartsTheSession() {
        // The signed-in screens run endless animations: frames wait for the clock instead of moving it.
        ShadowChoreographer.setPaused(true)
        // Each idle then moves the paused clock 100 ms, so frames and timers due in that span run.
        frameMillis = 100
        signInWithRoomApp()
        // A restart refreshes the session at once (TokenRefreshTimer), which needs the refresh token a sign-in leaves.
        provided<PreferenceStore>("encryptedPreferenceStoreProvider").putString(PreferenceKey.NativeSessionRefreshToken,
            standIn.backend.tokens.issue("user-1", "test", Tokens.REFRESH, 3600))
        // Binding the feedback port on loopback first keeps the session from listening there,
        // which shows the connection error.
        val taken = ServerSocket(TrainerSessionController.TCP_PORT_FEEDBACK_CHANNEL, 50, InetAddress.getLoopbackAddress())
        languageChosen()
        val controller = Robolectric.buildActivity(EntryActivity::class.java).setup()
        try {
            val activity = controller.get()
            waitFor("the connection error") { activity.findViewById<View>(R.id.refresh)?.isShown == true }
            // The port is freed before retry, so the new session can bind it.
            taken.close()
            activity.findViewById<View>(R.id.refresh).performClick()
            waitFor("an account session") { standIn.backend.facade.sessions.isNotEmpty() }
            // The refresh view disappears once the connection error screen has gone.
            waitFor("the connection error left") { activity.findViewById<View>(R.id.refresh) == null }
        } finally {
            taken.close()
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun logoutStopsTheSessionAndRemovesEveryWindow() {
        startSession()
        waitFor("the status window") { shown(R.id.enabled).isNotEmpty() }
        provided<LogoutController>("logoutControllerProvider").logout()
        waitFor("no window left") { windows().isEmpty() }
        // A ConnectException means nothing listens on the feedback port any more.
        val refused = runCatching { Socket(InetAddress.getLoopbackAddress(), TrainerSessionController.TCP_PORT_FEEDBACK_CHANNEL).close() }
        assertTrue(refused.exceptionOrNull() is ConnectException)
    }
}
