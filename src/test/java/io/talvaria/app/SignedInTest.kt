package io.talvaria.app

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.presentation.activities.entry.EntryActivity
import com.google.firebase.FirebaseApp
import io.talvaria.standin.StandIn
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** A signed-in user, from the app's start: the authorized container with its tabs. */
@RunWith(AppTestRunner::class)
class SignedInTest {

    @After
    fun clearFirebase() {
        stopAppTrainer()
        FirebaseApp.clearInstancesForTest()
    }

    private lateinit var activity: Activity

    /** Runs the main looper and the app's background loads until [check] holds. */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("$what: ${shown()} ${LaunchApp.texts(activity.window.decorView)}")
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The simple names of the resumed fragments whose views are on screen. */
    private fun shown(fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): List<String> =
        fm.fragments.flatMap { f: Fragment ->
            (if (f.isResumed && f.view?.isShown == true) listOf(f.javaClass.simpleName) else emptyList()) + shown(f.childFragmentManager)
        }

    private fun launch() {
        activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The trainer's local servers take fixed ports: another app run on this machine must let them go first. */
    private fun waitForTrainerPorts() = repeat(600) {
        if (runCatching { listOf(7125, 7126).forEach { ServerSocket(it).close() } }.isSuccess) return
        Thread.sleep(100)
    }

    /** Signs in on the app's own sign-in screen, as a returning user with the stand-in's user. */
    private fun signIn() {
        waitForTrainerPorts()
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("should_show_signup", false).commit()
        launch()
        click(R.id.byEmail)
        click(R.id.emailWay)
        activity.findViewById<EditText>(R.id.emailText).setText("player@talvaria.test")
        activity.findViewById<EditText>(R.id.passwordText).setText("stand-in-pass")
        click(R.id.confirm)
        waitFor("signed in") { "AuthorizedContainerFragment" in shown() }
    }

    @Test
    fun startsOnHomeAndTheBottomBarOpensEachTab() {
        ShadowSettings.setCanDrawOverlays(true)
        signIn()
        launch()
        waitFor("Home from the start") { "HomeFragment" in shown() }
        val tabs = listOf(
            R.id.navSubscription to "SubscriptionV2Fragment", R.id.navProfile to "ProfileFragment",
            R.id.navSupport to "SupportFragment", R.id.navSettings to "SettingsFragment", R.id.navHome to "HomeFragment"
        )
        for ((button, screen) in tabs) {
            click(button)
            waitFor(screen) { screen in shown() }
        }
        click(R.id.navSettings)
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor("back to Home") { "HomeFragment" in shown() }
        assertEquals(1, shown().count { it.endsWith("TabsContainerFragment") })
    }

    /** Installs the stand-in's room app [room], signed as its entry in the stand-in's apps.json says. */
    private fun installRoom(room: String) {
        val signer = Signature(room.toByteArray())
        shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).installPackage(PackageInfo().apply {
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
    }

    /** The texts of each row on screen in Home's list of room apps. */
    private fun appRows(): List<List<String>> = activity.findViewById<RecyclerView>(R.id.apps)
        .let { list -> (0 until list.childCount).map { LaunchApp.texts(list.getChildAt(it)) } }

    @Test
    fun homeListsTheRoomAppsWithTheInstalledOneAndTheUnpaidZeroBalance() {
        ShadowSettings.setCanDrawOverlays(true)
        installRoom("com.example.room.ppp")
        signIn()
        launch()
        waitFor("the installed room app on Home") { appRows().any { it.containsAll(listOf("PPP", "Installed")) } }
        waitFor("the zero balance") { activity.findViewById<TextView>(R.id.balance).text.toString() == "0" }
    }

    /** Welcome leads Home's dialog queue; a later dialog shows only once welcome has passed. */
    @Test
    fun theUnpaidTrialGateKeepsTheWelcomeDialogHidden() {
        ShadowSettings.setCanDrawOverlays(true)
        signIn()
        launch()
        waitFor("a later dialog of the queue") { "BottomChangelogDialogFragment" in shown() }
        assertEquals(false, "WelcomeBottomDialogFragment" in shown())
    }

    companion object {
        /** For the class: the app builds its channels as it starts, before a test's own rules run. */
        @ClassRule
        @JvmField
        val standIn = StandIn()
    }
}
