/*
 * Drives the app through SignedInApp from sign-in to the authorized container, then checks its
 * tabs, Home's room list and balance, and the dialogs Home queues after start. Each UI test first
 * seeds shared preferences, the package manager or the StandIn backend's data sections, then calls
 * startOnHome. It then waits with waitFor on the fragment simple names that shown() reports,
 * because loads finish on background work. StandIn is a class rule, so tests that edit its data
 * restore it in finally for the tests after them. The last test builds a DialogQueue from
 * hand-made presenters to check its order without any screen.
 */
package io.talvaria.app

import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.AppenderBase
import com.yandex.metrica.YandexMetrica
import app.domain.pojo.template.Template
import app.domain.pojo.template.toJson
import io.talvaria.standin.StandIn
import z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter.DialogPresenter
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogQueue
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogState
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.slf4j.LoggerFactory

/** A signed-in user, from the app's start: the authorized container with its tabs. */
@RunWith(AppTestRunner::class)
class SignedInTest {

    /**
     * rationFrames is on because Home animates without end: with the choreographer paused, each
     * idle() advances the clock 40 ms instead of draining a looper that would never become idle.
     */
    private val app = SignedInApp(rationFrames = true)

    /**
     * Runs even after a failure, ending the activity and the trainer session and clearing Firebase
     * instances, so the next test gets its ports and events.
     */
    @After
    fun close() = app.close()

    @Test
    fun startsOnHomeAndTheBottomBarOpensEachTab() = with(app) {
        // Signs in with the changelog unseen, then relaunches, so Home is reached from a fresh
        // start as a signed-in user.
        startOnHome()
        // Each pair is a bottom-bar button and the fragment name it must show; the list ends on
        // Home, so the loop leaves the user on the first tab.
        val tabs = listOf(
            R.id.navSubscription to "SubscriptionV2Fragment", R.id.navProfile to "ProfileFragment",
            R.id.navSupport to "SupportFragment", R.id.navSettings to "SettingsFragment", R.id.navHome to "HomeFragment"
        )
        for ((button, screen) in tabs) {
            click(button)
            waitFor(screen) { screen in shown() }
        }
        // From another tab, system back returns to Home rather than leaving the app.
        click(R.id.navSettings)
        back()
        waitFor("back to Home") { "HomeFragment" in shown() }
        // Exactly one shown fragment whose name ends in TabsContainerFragment, so switching tabs
        // did not stack a second container.
        assertEquals(1, shown().count { it.endsWith("TabsContainerFragment") })
        assertFalse(activity.isFinishing)
        // On Home, back finishes the activity.
        back()
        assertTrue("back on Home leaves", activity.isFinishing)
    }

    @Test
    fun eachTabsTapReportsItsOwnOpenEvent() = with(app) {
        startOnHome()
        // Keeps only the event name of each report, filtered to the two tab-open events, so other
        // reports sent during loading don't affect the order checked below.
        val tabEvents = { YandexMetrica.reports.map { it.first }.filter { it == "Main Open" || it == "Profile Open" } }
        // Cleared after start-up, so only the taps below are counted.
        YandexMetrica.reports.clear()
        click(R.id.navProfile)
        waitFor("Profile's event") { "ProfileFragment" in shown() && tabEvents().isNotEmpty() }
        click(R.id.navHome)
        // size > 1 waits for a second event, because Profile's event already made the list
        // non-empty.
        waitFor("Home's event") { "HomeFragment" in shown() && tabEvents().size > 1 }
        assertEquals(listOf("Profile Open", "Main Open"), tabEvents())
    }

    @Test
    fun homeListsTheRoomAppsWithTheInstalledOneAndTheUnpaidZeroBalance() = with(app) {
        // Installed before the start, so Home's first listing already finds the package.
        SignedInApp.installRoom("com.example.room.ppp")
        startOnHome()
        // A single row must carry both the room's label and the installed status.
        waitFor("the installed room app on Home") { rows().any { it.containsAll(listOf("PPP", "Installed")) } }
        waitFor("the zero balance") { activity.findViewById<TextView>(R.id.balance).text.toString() == "0" }
    }

    /** Welcome leads Home's dialog queue; a later dialog shows only once welcome has passed. */
    @Test
    fun theUnpaidTrialGateKeepsTheWelcomeDialogHidden() = with(app) {
        startOnHome()
        // The changelog dialog is due because startOnHome leaves this version's changelog unseen;
        // reaching it means the queue got past welcome.
        waitFor("a later dialog of the queue") { "BottomChangelogDialogFragment" in shown() }
        assertEquals(false, "WelcomeBottomDialogFragment" in shown())
    }

    /** Switching a ready room app on tells of its clubs, then offers the tutorial; skipping it routes to the room's connected sheet. */
    @Test
    fun togglingAReadyRoomAppChecksClubsOffersTheTutorialThenConnects() = with(app) {
        SignedInApp.installRoom("com.example.room.ppp")
        startOnHome()
        waitFor("the room app") { rows().any { "PPP" in it } }
        // The switcher inside the PPP row is clicked, not the row itself.
        click(row("PPP").findViewById<View>(R.id.switcher))
        waitFor("the clubs check") { "PokerClubsDialogFragment" in shown() }
        // Dismissing the clubs dialog is what lets the tutorial offer follow.
        click(screen("PokerClubsDialogFragment")!!.findViewById<View>(R.id.iKnow))
        waitFor("the tutorial offer") { "TutorialStartDialogFragment2" in shown() }
        click(screen("TutorialStartDialogFragment2")!!.findViewById<View>(R.id.skip))
        waitFor("connected to the room") { "BottomConnectedFragment" in shown() }
    }

    /** The data sections' warning for signed-in users is set on the screen's top alert, shown only while its row is enabled. */
    @Test
    fun theWarningFromTheDataSectionsShowsOnlyWhileEnabled() = with(app) {
        // The JSON object itself is taken from the shared section, so the addProperty calls below
        // change what the app loads next.
        val warning = standIn.backend.clientData.section("warning_widget")[0].asJsonObject
        startOnHome()
        // The text is filled even while the row is disabled, so matching it proves the section
        // loaded before visibility is checked.
        waitFor("the disabled warning") { activity.findViewById<TextView>(R.id.alert).text.toString() == warning["text"].asString }
        assertFalse(activity.findViewById<View>(R.id.alert).isShown)
        warning.addProperty("enabled", true)
        try {
            // Started again so the app reads the now enabled section.
            launch()
            waitFor("the warning shown") { activity.findViewById<View>(R.id.alert).isShown }
        } finally {
            // Restored whatever happens, because every test in the class shares this data.
            warning.addProperty("enabled", false)
        }
    }

    /** A due interview reminder opens step 1; accepting leads to step 2, whose contact reaches the backend, then step 3. */
    @Test
    fun aDueInterviewReminderTakesTheContactToTheBackend() = with(app) {
        // Sets the reminder flag with a stored shown date of 1.
        prefs().edit().putBoolean("interview_should_remind", true).putLong("interview_shown_date", 1L).commit()
        startOnHome()
        waitFor("interview step 1") { "InterviewStep1Fragment" in shown() }
        click(screen("InterviewStep1Fragment")!!.findViewById<View>(R.id.positiveButton))
        waitFor("interview step 2") { "InterviewStep2Fragment" in shown() }
        val step2 = screen("InterviewStep2Fragment")!!
        // setText does not idle the looper; the click that follows does.
        step2.findViewById<EditText>(R.id.userContactText).setText("player@talvaria.test")
        click(step2.findViewById<View>(R.id.contactMe))
        waitFor("interview step 3") { "InterviewStep3Fragment" in shown() }
        // single() also fails unless exactly one contact was recorded.
        assertEquals("player@talvaria.test", standIn.backend.facade.interviewContacts.values.single())
        click(screen("InterviewStep3Fragment")!!.findViewById<View>(R.id.gotIt))
        // After step 3 the queue continues to the changelog dialog, the next one due.
        waitFor("the queue goes on") { "BottomChangelogDialogFragment" in shown() }
    }

    /** News due after its second run shows once; closing it marks it read and the queue goes on. */
    @Test
    fun dueNewsShowsOnceThenTheQueueGoesOn() = with(app) {
        prefs().edit().putBoolean("should_show_update", true).putInt("run_app_counter_for_update_show", 1).commit()
        startOnHome()
        waitFor("the news") { "NewsDialogFragment" in shown() }
        click(screen("NewsDialogFragment")!!.findViewById<View>(R.id.later))
        waitFor("the queue goes on") { "BottomChangelogDialogFragment" in shown() }
        // The defaults are the opposite of the expected values, so a key that was never written
        // fails the check.
        assertTrue(prefs().getBoolean("update_indicator_visibility", false))
        assertFalse(prefs().getBoolean("should_show_update", true))
    }

    /** A due rating is sent to the form; a failed send offers a retry, which then succeeds. */
    @Test
    fun aDueRatingFailsToSendThenSucceedsOnRetry() = with(app) {
        // Seeds a due rating: flag on, last shown date 1, session counter 2.
        prefs().edit().putBoolean("rating_dialog_should_show", true).putLong("rating_dialog_last_shown_date", 1L)
            .putInt("session_counter", 2).commit()
        startOnHome()
        waitFor("the rating") { "FeedbackFragment" in shown() }
        val rating = screen("FeedbackFragment")!!
        // Picks a smiley and enters text; sendFeedback leads to the contact fields, which sit
        // under the same fragment view.
        click(rating.findViewById<View>(R.id.imageSmiles))
        rating.findViewById<EditText>(R.id.feedbackText).setText("Good hints")
        click(rating.findViewById<View>(R.id.sendFeedback))
        rating.findViewById<EditText>(R.id.chatText).setText("player@talvaria.test")
        click(rating.findViewById<View>(R.id.contactMe))
        // Nothing is listening yet where the form is later served, so the first send fails and the
        // error screen shows.
        waitFor("no form to send to") { "FeedbackErrorFragment" in shown() }
        val posted = mutableListOf<String>()
        // Listens on loopback port 80 so that the retry reaches this server; a backlog of 0 leaves
        // the queue length to the system.
        val form = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0)
        // Records the path and body of each request; a length of -1 answers 200 with no response
        // body.
        form.createContext("/") { exchange ->
            posted += exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        form.start()
        val httpLines = mutableListOf<String>()
        // Collects every formatted message logged to the retrofit logger while the retry runs.
        val httpLog = object : AppenderBase<ILoggingEvent>() {
            override fun append(event: ILoggingEvent) { httpLines += event.formattedMessage }
        }.apply { start() }
        val http = LoggerFactory.getLogger("retrofit") as Logger
        http.addAppender(httpLog)
        // finally stops the server and detaches the appender even on failure, so port 80 and the
        // logger are left for later tests.
        try {
            click(screen("FeedbackErrorFragment")!!.findViewById<View>(R.id.retry))
            waitFor("sent") { "FeedbackSuccessFragment" in shown() }
        } finally {
            form.stop(0)
            http.detachAppender(httpLog)
        }
        // single() fails on zero or several posts; the body is URL-encoded, so the space in the
        // feedback reads as %20.
        assertTrue(posted.single(), posted.single().contains("Good%20hints") && posted.single().contains("formResponse"))
        // A release build logs no request body.
        assertEquals(emptyList<String>(), httpLines.filter { "Good%20hints" in it })
    }

    /** A newer published version offers the update; taking it opens the download. */
    @Test
    fun aNewerVersionOffersTheUpdateAndOpensItsDownload() = with(app) {
        // Both the published version and the changelog's version are raised so the app sees a
        // newer release; the finally block below resets both.
        val version = standIn.backend.clientData.section("mobile_application_version")[0].asJsonObject
        val change = standIn.backend.clientData.section("mobile_application_changelog")[0].asJsonObject["mobile_application_version"].asJsonObject
        version.addProperty("name", "2.10.0")
        change.addProperty("name", "2.10.0")
        // Registers an activity for https views, so the ACTION_VIEW intent for the download has an
        // activity to resolve to.
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        }
        try {
            startOnHome()
            waitFor("the update") { "BottomCheckForUpdatesDialogFragment" in shown() }
            click(screen("BottomCheckForUpdatesDialogFragment")!!.findViewById<View>(R.id.update))
            // peekNextStartedActivity leaves the intent in place; nextStartedActivity then takes
            // it.
            waitFor("the download") { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("https://example.com/app", shadowOf(activity).nextStartedActivity.dataString)
        } finally {
            version.addProperty("name", "2.9.3")
            change.addProperty("name", "2.9.3")
        }
    }

    /** A game template changed in play, once the templates are loaded, asks on Home to save the changes; saving reaches the backend. */
    @Test
    fun aChangedGameTemplateAsksToSaveItsChanges() = with(app) {
        // The default template with the game id and its own name, stored as JSON before start.
        val game = Template.default.copy(id = Template.GAME_TEMPLATE_ID, name = "Game")
        prefs().edit().putString("game_template", game.toJson()).commit()
        startOnHome()
        waitFor("the changelog") { "BottomChangelogDialogFragment" in shown() }
        // The changelog is the dialog on show after start, so it is closed before going to
        // Settings.
        click(screen("BottomChangelogDialogFragment")!!.findViewById<View>(R.id.gotIt))
        click(R.id.navSettings)
        click(R.id.templates)
        waitFor("templates") { "TemplatesListFragment" in shown() }
        // The list's toolbar back returns to Settings after the templates have loaded.
        click(screen("TemplatesListFragment")!!.findViewById<View>(R.id.toolbarBack))
        waitFor("Settings again") { "SettingsFragment" in shown() }
        // Back from the Settings tab returns to Home, where the save question must appear.
        back()
        waitFor("save the changes?") { "SaveChangesTemplateDialogFragment" in shown() }
        click(screen("SaveChangesTemplateDialogFragment")!!.findViewById<View>(R.id.save))
        waitFor("saved") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Template changes saved", ShadowToast.getTextOfLatestToast())
    }

    /** The queue asks its presenters in turn, stops at the first visible dialog, goes on when started again and ends empty. */
    @Test
    fun theDialogQueueShowsTheFirstVisibleDialogThenGoesOnWhenStartedAgain() {
        val asked = mutableListOf<String>()
        val dialogs = mutableListOf<String>()
        var empty = 0
        // Each presenter records its name, then either reports a state through onDialog or passes
        // on through nextExecute.
        fun presenter(name: String, answer: ((DialogState) -> Unit, () -> Unit) -> Unit) = object : DialogPresenter {
            override fun checkDialog(onDialog: (DialogState) -> Unit, nextExecute: () -> Unit) {
                asked += name
                answer(onDialog, nextExecute)
            }
        }
        // No start() is called before the first idle; running the looper alone sets the queue
        // going.
        val queue = DialogQueue()
            .addStrategy(presenter("welcome") { onDialog, _ -> onDialog(DialogState.Hidden(false)) })
            .addStrategy(presenter("interview") { _, next -> next() })
            .addStrategy(presenter("news") { onDialog, _ -> onDialog(DialogState.News(true)) })
            .addStrategy(presenter("changelog") { onDialog, _ -> onDialog(DialogState.Changelog(true)) })
            .setOnEmpty { empty++ }
            .setOnDialog { dialogs += it.javaClass.simpleName }
        shadowOf(Looper.getMainLooper()).idle()
        // Welcome's Hidden and interview's next both pass on; News is the first dialog reported,
        // and the queue stops there, so changelog is not asked yet.
        assertEquals(listOf("welcome", "interview", "news"), asked)
        assertEquals(listOf("News"), dialogs)
        // Starting again resumes after news: changelog is asked and shown, and the queue stops
        // again without reaching onEmpty.
        queue.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("News", "Changelog"), dialogs)
        assertEquals(0, empty)
        // A third start finds no presenter left: none is asked again, which keeps the count at 4,
        // and onEmpty runs once.
        queue.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, asked.size)
        assertEquals(1, empty)
    }

    companion object {
        /** For the class: the app builds its channels as it starts, before a test's own rules run. */
        @ClassRule
        @JvmField
        val standIn = StandIn()
    }
}
