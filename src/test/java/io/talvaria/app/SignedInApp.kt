package io.talvaria.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings

/**
 * Test helper: the app started at EntryActivity, signed in by e-mail on its sign-in screen as the
 * stand-in's player; bounded waits on the main looper and the app's background loads, clicks, the
 * screens and lists on show, the device's network, and room apps installed on the package manager.
 */
class SignedInApp(rationFrames: Boolean = false) {

    lateinit var activity: Activity
    internal var started: ActivityController<EntryActivity>? = null
        private set

    /**
     * Set where a screen animates without end (Home, whose selected room's icon blinks; the security-code
     * screens): frames then run only as the clock goes on, 40 ms a step, as a looper left to run every
     * frame would never be idle.
     */
    var rationFrames = false
        set(value) {
            field = value
            ShadowChoreographer.setPaused(value)
        }

    init {
        this.rationFrames = rationFrames
    }

    fun idle() = shadowOf(Looper.getMainLooper()).let { if (rationFrames) it.idleFor(Duration.ofMillis(40)) else it.idle() }

    /** Runs what is due on the main looper, and the frames of the next moment. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))

    /** Lets the main looper and the app's background loads run until [check] holds (see [holdsWithin]). */
    fun waitFor(what: String, check: () -> Boolean) {
        if (!holdsWithin(::idle) { runCatching(check).getOrDefault(false) }) throw AssertionError("$what: ${shown()} ${LaunchApp.texts(screen())}")
    }

    /** The top window: a showing dialog, else the activity. */
    fun screen(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    /** The view of the shown screen [name]. */
    fun screen(name: String): View? = fragment(name)?.view

    fun texts() = LaunchApp.texts(screen())

    /** The view [id] of the top window, else of the activity. */
    fun <T : View> view(id: Int): T = screen().findViewById(id) ?: activity.findViewById(id)

    /** The view [id] of the resumed fragment [screen]. */
    fun <T : View> view(screen: String, id: Int): T = fragment(screen)!!.requireView().findViewById(id)

    fun click(id: Int) = click(view<View>(id))

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Clicks the view [id] of the shown screen [screen] (other tabs keep their views). */
    fun clickIn(screen: String, id: Int) = click(view<View>(screen, id))

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    fun back() {
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Leaves [screen] by its toolbar's back, or else by the system back. */
    fun backFrom(screen: String) {
        fragment(screen)?.view?.findViewById<View>(R.id.toolbarBack)?.let(::click) ?: back()
    }

    /** The simple names of the resumed fragments whose views are on screen. */
    fun shown(fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): List<String> =
        fm.fragments.flatMap { f: Fragment ->
            (if (f.isResumed && f.view?.isShown == true) listOf(f.javaClass.simpleName) else emptyList()) + shown(f.childFragmentManager)
        }

    fun fragment(name: String, fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): Fragment? =
        fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { it.javaClass.simpleName == name && it.isResumed } ?: fragment(name, f.childFragmentManager) }

    /** The list [id] (0: the screen's root) of the shown screen [screen], laid out so that its rows exist. */
    fun list(screen: String, id: Int = 0): RecyclerView =
        (if (id == 0) fragment(screen)!!.requireView() as RecyclerView else view<RecyclerView>(screen, id)).also { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
        }

    /** Each row of [list] (Home's room apps unless named), the list laid out at its full height. */
    fun rowViews(list: RecyclerView = activity.findViewById(R.id.apps)): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(list.left, list.top, list.right, list.top + list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts of each row of [list]. */
    fun rows(list: RecyclerView = activity.findViewById(R.id.apps)): List<List<String>> = rowViews(list).map { LaunchApp.texts(it) }

    /** The row of [list] that shows [text]. */
    fun row(text: String, list: RecyclerView = activity.findViewById(R.id.apps)): View =
        rowViews(list).first { text in LaunchApp.texts(it) }

    fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** A new start of the app, the previous activity ended first. */
    fun launch() {
        finish()
        languageChosen()
        started = Robolectric.buildActivity(EntryActivity::class.java).setup()
        activity = started!!.get()
        idle()
    }

    /** Ends the activity, so its screens take no later test's session events. */
    fun finish() {
        started?.pause()?.stop()?.destroy()
        started = null
    }

    /**
     * Signs in on the app's sign-in screen as the stand-in's player, who has seen this version's changelog
     * unless [changelogSeen] is false.
     */
    fun signIn(changelogSeen: Boolean = true, password: String = "stand-in-pass") {
        ShadowSettings.setCanDrawOverlays(true)
        // The trainer's local servers take fixed ports: another app run on this machine must let them go first.
        holdsWithin({}) { runCatching { listOf(7125, 7126).forEach { ServerSocket(it).close() } }.isSuccess }
        prefs().edit().putBoolean("should_show_signup", false).putString("last_version", "2.9.3".takeIf { changelogSeen }).commit()
        launch()
        click(R.id.byEmail)
        click(R.id.emailWay)
        type(R.id.emailText, "player@talvaria.test")
        type(R.id.passwordText, password)
        click(R.id.confirm)
        waitFor("signed in") { "AuthorizedContainerFragment" in shown() }
    }

    /** Signs in and starts the app again, on Home, this version's changelog not yet seen. */
    fun startOnHome() {
        signIn(changelogSeen = false)
        launch()
        waitFor("Home from the start") { "HomeFragment" in shown() }
    }

    /** Starts the app again (a signed-in user) and opens the tab [navId] showing [screen]. */
    fun openTab(navId: Int, screen: String) {
        launch()
        waitFor("a tab") { "AuthorizedContainerFragment" in shown() }
        click(navId)
        waitFor(screen) { screen in shown() }
    }

    /** Signs in, this version's changelog not yet seen, starts the app again and opens the tab [navId] showing [screen]. */
    fun signInAndOpenTab(navId: Int, screen: String) {
        signIn(changelogSeen = false)
        openTab(navId, screen)
    }

    /** The device's network on or off, announced as the system does. */
    fun network(on: Boolean) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
    }

    /** Ends the test's activity and the app's trainer session, so later tests get their ports and events. */
    fun close() {
        try {
            finish()
        } finally {
            stopAppTrainer()
            rationFrames = false
            FirebaseApp.clearInstancesForTest()
        }
    }

    companion object {
        /**
         * Installs the stand-in's room app [room], signed as its entry in the stand-in's apps.json says
         * unless [signedBy] names another certificate, with the hook version [hook].
         */
        fun installRoom(room: String, hook: String = "1.0", signedBy: String = room) {
            val signer = Signature(signedBy.toByteArray())
            shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).installPackage(PackageInfo().apply {
                packageName = room
                versionName = "1.0"
                applicationInfo = ApplicationInfo().apply {
                    packageName = room
                    metaData = Bundle().apply {
                        putString("hint/protocol-name", "holdem-json")
                        putString("hint/protocol-version", "3")
                        putString("hint/hook-version", hook)
                    }
                }
                signatures = arrayOf(signer)
                signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(signer)) }
            })
        }
    }
}

/**
 * Runs [step] (a looper's idle), with the app's background work going on meanwhile, until [check] holds;
 * false after a minute without it, far beyond what a slow machine needs.
 */
fun holdsWithin(step: () -> Unit, check: () -> Boolean): Boolean {
    val deadline = System.nanoTime() + Duration.ofMinutes(1).toNanos()
    while (System.nanoTime() < deadline) {
        step()
        if (check()) return true
        Thread.sleep(25)
    }
    return false
}
