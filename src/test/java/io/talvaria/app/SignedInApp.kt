package io.talvaria.app

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.presentation.activities.entry.EntryActivity
import com.google.firebase.FirebaseApp
import java.net.ServerSocket
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** Test helper: the app started at EntryActivity, signed in by e-mail on its sign-in screen, and its screens. */
class SignedInApp {

    lateinit var activity: Activity
    private var started: ActivityController<EntryActivity>? = null

    /**
     * Set where a screen animates without end (the security-code screens): frames then run only as the
     * clock goes on, 40 ms a step, as a looper left to run every frame would never be idle.
     */
    var rationFrames = false
        set(value) {
            field = value
            ShadowChoreographer.setPaused(value)
        }

    fun idle() = shadowOf(Looper.getMainLooper()).let { if (rationFrames) it.idleFor(Duration.ofMillis(40)) else it.idle() }

    /** Lets the main looper and the app's background loads run until [check] holds. */
    fun waitFor(what: String, check: () -> Boolean) {
        repeat(200) {
            idle()
            if (runCatching(check).getOrDefault(false)) return
            Thread.sleep(25)
        }
        throw AssertionError("$what: ${shown()} ${LaunchApp.texts(screen())}")
    }

    /** The top window: a showing dialog, else the activity. */
    fun screen(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    fun texts() = LaunchApp.texts(screen())

    fun <T : View> view(id: Int): T = screen().findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Clicks the view [id] of the shown screen [screen] (other tabs keep their views). */
    fun clickIn(screen: String, id: Int) {
        fragment(screen)!!.requireView().findViewById<View>(id).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    /** The simple names of the resumed, shown fragments. */
    fun shown(fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): List<String> =
        fm.fragments.flatMap { f: Fragment ->
            (if (f.isResumed && f.view?.isShown != false) listOf(f.javaClass.simpleName) else emptyList()) + shown(f.childFragmentManager)
        }

    fun fragment(name: String, fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): Fragment? =
        fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { it.javaClass.simpleName == name && it.isResumed } ?: fragment(name, f.childFragmentManager) }

    /** The list [id] of the shown screen [screen], laid out so that its rows exist. */
    fun rows(screen: String, id: Int): RecyclerView = fragment(screen)!!.requireView().findViewById<RecyclerView>(id).also { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun launch() {
        started?.pause()?.stop()?.destroy()
        languageChosen()
        started = Robolectric.buildActivity(EntryActivity::class.java).setup()
        activity = started!!.get()
        idle()
    }

    /**
     * Signs in on the app's sign-in screen as the stand-in's player, who has seen this version's changelog
     * unless [changelogSeen] is false.
     */
    fun signIn(changelogSeen: Boolean = true, password: String = "stand-in-pass") {
        ShadowSettings.setCanDrawOverlays(true)
        repeat(600) {
            if (runCatching { listOf(7125, 7126).forEach { ServerSocket(it).close() } }.isSuccess) return@repeat
            Thread.sleep(100)
        }
        prefs().edit().putBoolean("should_show_signup", false).putString("last_version", "2.9.3".takeIf { changelogSeen }).commit()
        launch()
        click(R.id.byEmail)
        click(R.id.emailWay)
        type(R.id.emailText, "player@talvaria.test")
        type(R.id.passwordText, password)
        click(R.id.confirm)
        waitFor("signed in") { "AuthorizedContainerFragment" in shown() }
    }

    /** Starts the app again (a signed-in user) and opens the tab [navId] showing [screen]. */
    fun openTab(navId: Int, screen: String) {
        launch()
        waitFor("a tab") { "AuthorizedContainerFragment" in shown() }
        click(navId)
        waitFor(screen) { screen in shown() }
    }

    /** Ends the test's activity and the app's trainer session, so later tests get their ports and events. */
    fun close() {
        started?.pause()?.stop()?.destroy()
        stopAppTrainer()
        rationFrames = false
        FirebaseApp.clearInstancesForTest()
    }
}
