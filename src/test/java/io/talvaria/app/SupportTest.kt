/*
 * Robolectric tests that drive a signed-in app's Support tab through the SignedInApp helper: they
 * click views found by fragment name and id, then wait with waitFor until a condition on the shown
 * fragments holds. The class rule keeps one StandIn backend running for all tests in the class,
 * and each test gets its own `app`, which is closed after the test. The tutorial helpers find
 * buttons by view tags that pair a slide id with a ButtonAction, so slide() and tagged() read the
 * current slide from the view tree. The last two tests build their own SignedInApp with
 * rationFrames and close it in finally.
 */
package io.talvaria.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.poker.action.ButtonAction
import android.webkit.WebView
import android.widget.TextView
import app.device.platform.NetworkMonitor
import com.yandex.metrica.YandexMetrica
import contacts.ContactsApi
import io.talvaria.standin.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The Support tab of a signed-in user: its items, FAQ, news, landing and tutorials. */
@RunWith(AppTestRunner::class)
class SupportTest {

    /**
     * JUnit makes a new class instance for each test, so each test gets a fresh app; close() shuts
     * it after every test, including the two that drive their own SignedInApp.
     */
    private val app = SignedInApp()

    @After
    fun close() = app.close()

    private fun item(id: Int): View = app.view("SupportFragment", id)

    /** Opens the Support item [id], waits for [screen] and goes back to Support. */
    private fun opens(id: Int, screen: String, close: Int = 0) {
        app.click(item(id))
        app.waitFor(screen) { screen in app.shown() }
        // With close left at 0 the screen is left with back; otherwise the view with id close on
        // that screen is clicked, as news needs R.id.later.
        if (close == 0) app.backFrom(screen) else app.click(app.view(screen, close))
        // Waits until Support is shown and the screen is gone, so the next item click lands on
        // Support and not on a screen that is still closing.
        app.waitFor("Support again after $screen") { "SupportFragment" in app.shown() && screen !in app.shown() }
    }

    @Test
    fun theItemsOpenFaqNewsTutorialsLandingAndContacts() {
        app.signInAndOpenTab(R.id.navSupport, "SupportFragment")
        opens(R.id.faq, "FaqFragment")
        opens(R.id.news, "NewsDialogFragment", R.id.later)
        opens(R.id.realMoney, "LandingFragment")
        // The contacts are a list inside Support, and its rows are awaited before the first row is
        // clicked.
        val contacts = app.list("SupportFragment", R.id.contacts)
        app.waitFor("the contacts") { app.rows(contacts).isNotEmpty() }
        // The expected contact comes from the app's own contactsProvider, so the test follows
        // whatever that provider serves; first() throws if it serves none.
        val contact = appProvided<ContactsApi>("contactsProvider").getContacts().first()
        val chat = ComponentName("com.example.messenger", "com.example.messenger.Chat")
        // Registers an activity with an ACTION_VIEW filter for the contact URI's scheme, so a view
        // intent for that URI resolves to an activity.
        shadowOf(app.activity.packageManager).addActivityIfNotPresent(chat)
        shadowOf(app.activity.packageManager).addIntentFilterForActivity(chat, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(Uri.parse(contact.uri).scheme)
        })
        app.click(app.rowViews(contacts).first())
        // nextStartedActivity takes the last recorded started intent; with none it is null,
        // dataString is then null and the assertion fails.
        assertEquals(contact.uri, shadowOf(app.activity).nextStartedActivity?.dataString)
        app.click(item(R.id.tutorial))
        app.waitFor("the tutorial list") { "TutorialListFragment" in app.shown() }
        // single() requires each row to hold exactly one text, and the titles must match in this
        // order.
        app.waitFor("the tutorials listed") { tutorials().map { it.single() } == listOf("The basics", "Weak hands", "Bluffing", "Aggressive play", "Weak play") }
    }

    private fun tutorials() = app.rows(app.list("TutorialListFragment", R.id.tutorials))

    /** The shown views of the tutorial whose tag is the slide id with [action]. */
    private var tutorial: () -> View = { app.fragment("TutorialFragment")!!.requireView() }

    /**
     * Walks the view tree depth first, parent before children, and collects shown views whose tag
     * is a Pair with action as its second part; isShown also needs every ancestor to be visible.
     */
    private fun tagged(action: ButtonAction, view: View = tutorial()): List<View> =
        (if (view.isShown && (view.tag as? Pair<*, *>)?.second == action) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { tagged(action, group.getChildAt(it)) } } ?: emptyList())

    /** The id of the slide on screen, as its buttons carry it. */
    private fun slide(): Int = ButtonAction.values().firstNotNullOf { tagged(it).firstOrNull() }.let { (it.tag as Pair<*, *>).first as Int }

    /** Signs in and opens the basic tutorial from the Support tab's tutorial list, on its first slide. */
    private fun openTutorial() {
        app.signInAndOpenTab(R.id.navSupport, "SupportFragment")
        app.click(item(R.id.tutorial))
        app.waitFor("the tutorial list") { "TutorialListFragment" in app.shown() && tutorials().isNotEmpty() }
        app.click(app.rowViews(app.list("TutorialListFragment", R.id.tutorials)).first())
        // Slide id 0 marks the tutorial's first slide.
        app.waitFor("the basic tutorial") { "TutorialFragment" in app.shown() && slide() == 0 }
    }

    /** Steps on to the next slide by the first shown button of [actions]. */
    private fun next(vararg actions: ButtonAction = arrayOf(ButtonAction.Next)) = slide().let { from ->
        app.click(actions.flatMap { tagged(it) }.first())
        // Expects the next slide id to be exactly one higher, e.g. from 3 it waits for 4, so
        // next() only fits consecutive ids.
        app.waitFor("the slide after $from") { slide() == from + 1 }
    }

    @Test
    fun aTutorialStepsForwardAndBackTakesAWrongAnswerAndClosesToTheTutorialList() {
        openTutorial()
        // Steps forward until a Prev button is shown, because the first slide offers none.
        while (tagged(ButtonAction.Prev).isEmpty()) next()
        val back = slide()
        app.click(tagged(ButtonAction.Prev).first())
        // Prev must lower the id by one, e.g. from 2 back to 1.
        app.waitFor("the slide before $back") { slide() == back - 1 }
        while (tagged(ButtonAction.Wrong).isEmpty()) next()
        val question = slide()
        app.click(tagged(ButtonAction.Wrong).first())
        // A wrong answer's slide id is the question's id times 100, e.g. question 4 leads to slide
        // 400.
        app.waitFor("the wrong answer's slide") { slide() == question * 100 }
        app.click(tagged(ButtonAction.Next).first())
        // Next on the wrong-answer slide returns to the slide after the question, e.g. 5, not 401,
        // so this waits directly; next() would wait for 401.
        app.waitFor("the slide after the question") { slide() == question + 1 }
        while (tagged(ButtonAction.Close).isEmpty()) next()
        app.click(tagged(ButtonAction.Close).first())
        app.waitFor("back to the tutorial list") { "TutorialListFragment" in app.shown() && "TutorialFragment" !in app.shown() }
    }

    /** Through every section to the tutorial's last slide, whose "have questions" opens the Support tab. */
    @Test
    fun theLastSlidesHaveQuestionsOpensSupport() {
        openTutorial()
        // Buttons are gathered in argument order, so NextTutorial wins when it is shown and Next
        // is the fallback; next() still waits for from + 1, so slide ids run on across sections.
        while (tagged(ButtonAction.FinishWithQuestions).isEmpty()) next(ButtonAction.NextTutorial, ButtonAction.Next)
        app.click(tagged(ButtonAction.FinishWithQuestions).first())
        app.waitFor("the Support tab") { "SupportFragment" in app.shown() && "TutorialFragment" !in app.shown() }
    }

    @Test
    fun faqQuestionsExpandWhenPicked() {
        app.signInAndOpenTab(R.id.navSupport, "SupportFragment")
        app.click(item(R.id.faq))
        val faq = { app.list("FaqFragment", R.id.faq) }
        app.waitFor("the questions") { app.rows(faq()).size > 1 }
        // A lambda, so the row and its description are looked up again on every check and never
        // come from a stale view.
        val description = { app.rowViews(faq())[1].findViewById<TextView>(R.id.description).maxHeight }
        // A collapsed answer has maxHeight 0; picking its title must raise it above 0.
        assertEquals(0, description())
        app.click(app.rowViews(faq())[1].findViewById(R.id.title))
        app.waitFor("the picked answer open") { description() > 0 }
        app.back()
        app.waitFor("Support after FAQ") { "SupportFragment" in app.shown() && "FaqFragment" !in app.shown() }
    }

    @Test
    fun theLandingPageRetriesOnceOnlineAgainAndNewsCloses() {
        app.signInAndOpenTab(R.id.navSupport, "SupportFragment")
        app.click(item(R.id.news))
        app.waitFor("news") { "NewsDialogFragment" in app.shown() }
        app.click(app.view("NewsDialogFragment", R.id.later))
        app.waitFor("news closed") { "NewsDialogFragment" !in app.shown() }
        val network = appProvided<NetworkMonitor>("networkMonitorProvider")
        // Offline, the landing page shows its retry view instead of loading.
        network.setFlag(false)
        try {
            app.click(item(R.id.realMoney))
            app.waitFor("the landing error") { app.view<View>("LandingFragment", R.id.retry).isShown }
            network.setFlag(true)
            app.click(app.view("LandingFragment", R.id.retry))
            val web = app.view<WebView>("LandingFragment", R.id.webView)
            app.waitFor("the landing page") { web.isShown && shadowOf(web).lastLoadedUrl == "https://web.example/en" }
        } finally {
            // Puts the flag back online even when a wait above fails.
            network.setFlag(true)
        }
    }

    /** Closing the tutorial Home offers for a room app routes to that app's connected sheet. */
    @Test
    fun theTutorialHomeOffersClosesToTheRoomAppItWasOpenedFor() = with(SignedInApp(rationFrames = true)) {
        try {
            // tagged() and slide() default to tutorial(), so this points them at this test's own
            // SignedInApp rather than the shared app.
            tutorial = { screen("TutorialFragment")!! }
            SignedInApp.installRoom("com.example.room.ppp")
            startOnHome()
            waitFor("the room app") { rows().any { "PPP" in it } }
            click(row("PPP").findViewById<View>(R.id.switcher))
            waitFor("the tutorial offer") {
                // If the clubs offer shows up first, it is dismissed with iKnow inside the wait,
                // and the wait then goes on until the tutorial start dialog is shown.
                screen("PokerClubsDialogFragment")?.let { click(it.findViewById<View>(R.id.iKnow)) }
                "TutorialStartDialogFragment2" in shown()
            }
            click(screen("TutorialStartDialogFragment2")!!.findViewById<View>(R.id.letsSee))
            waitFor("the tutorial") { "TutorialFragment" in shown() && slide() == 0 }
            while (tagged(ButtonAction.Close).isEmpty()) slide().let { from ->
                click(tagged(ButtonAction.Next).first())
                // Accepts any new slide id, unlike next(), which requires from + 1.
                waitFor("the slide after $from") { slide() != from }
            }
            click(tagged(ButtonAction.Close).first())
            waitFor("the room app's connected sheet") { "BottomConnectedFragment" in shown() }
        } finally {
            close()
        }
    }

    /** Home's ready room app with a club: its offer opens the club page; back asks, quitting asks why, the reason reaches analytics. */
    @Test
    fun theClubPokerPageAsksBeforeQuittingAndReportsTheReason() = with(SignedInApp(rationFrames = true)) {
        try {
            SignedInApp.installRoom("com.example.room.ppp")
            startOnHome()
            waitFor("the room app") { rows().any { "PPP" in it } }
            click(row("PPP").findViewById<View>(R.id.switcher))
            waitFor("the clubs offer") { "PokerClubsDialogFragment" in shown() }
            click(screen("PokerClubsDialogFragment")!!.findViewById<View>(R.id.tellMe))
            // While there is no club screen or no web view the value is null, never equal to the
            // URL, so the wait keeps polling.
            waitFor("the club page") { screen("ClubPokerFragment")?.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } == "https://example.com/club" }
            back()
            waitFor("quit poker club?") { "QuitPokerClubDialogFragment" in shown() }
            click(screen("QuitPokerClubDialogFragment")!!.findViewById<View>(R.id.quit))
            waitFor("tell us the reason") { "TellUsReasonDialogFragment" in shown() }
            // Drops the events recorded so far, so the check below sees only what the reason click
            // reports.
            YandexMetrica.reports.clear()
            click(screen("TellUsReasonDialogFragment")!!.findViewById<View>(R.id.alreadyKnowThis))
            waitFor("the reason reported and the page closed") {
                YandexMetrica.reports.any { it.first == "Club Poker Tell Why Dialog Reason Already Know This Click" } && "ClubPokerFragment" !in shown()
            }
        } finally {
            close()
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandIn()
    }
}
