package io.talvaria.app

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.presentation.activities.entry.EntryActivity
import com.google.firebase.FirebaseApp
import io.talvaria.standin.StandIn
import java.net.ServerSocket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The Settings tab of a signed-in user: its rows, switches and the language screen. */
@RunWith(AppTestRunner::class)
class SettingsTest {

    @After
    fun clearFirebase() {
        stopAppTrainer()
        FirebaseApp.clearInstancesForTest()
    }

    private lateinit var activity: Activity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(200) {
            idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("$what: ${shown()} ${runCatching { rows(R.id.settings).adapter?.itemCount }} ${LaunchApp.texts(activity.window.decorView)}")
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun shown(fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): List<String> =
        fm.fragments.flatMap { f: Fragment ->
            (if (f.isResumed && f.view?.isShown == true) listOf(f.javaClass.simpleName) else emptyList()) + shown(f.childFragmentManager)
        }

    private fun launch() {
        activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        idle()
    }

    private fun waitForTrainerPorts() = repeat(600) {
        if (runCatching { listOf(7125, 7126).forEach { ServerSocket(it).close() } }.isSuccess) return
        Thread.sleep(100)
    }

    private fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** Signs in on the app's sign-in screen, starts it again and opens the Settings tab. */
    private fun openSettings() {
        ShadowSettings.setCanDrawOverlays(true)
        waitForTrainerPorts()
        prefs().edit().putBoolean("should_show_signup", false).commit()
        launch()
        click(R.id.byEmail)
        click(R.id.emailWay)
        activity.findViewById<EditText>(R.id.emailText).setText("player@talvaria.test")
        activity.findViewById<EditText>(R.id.passwordText).setText("stand-in-pass")
        click(R.id.confirm)
        waitFor("signed in") { "AuthorizedContainerFragment" in shown() }
        reopenSettings()
    }

    private fun reopenSettings() {
        launch()
        waitFor("a tab") { "HomeFragment" in shown() || "SettingsFragment" in shown() }
        click(R.id.navSettings)
        waitFor("Settings") { "SettingsFragment" in shown() }
    }

    private fun fragment(name: String, fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): Fragment? =
        fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { it.javaClass.simpleName == name && it.isResumed } ?: fragment(name, f.childFragmentManager) }

    private fun rows(id: Int): RecyclerView = fragment(if (id == R.id.settings) "SettingsFragment" else "LanguageFragment")!!
        .requireView().findViewById<RecyclerView>(id).also { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    @Test
    fun theRowsOpenTheirScreensAndTheBalanceSwitchPersists() {
        openSettings()
        val screens = listOf("TextSettingsFragment", "IconSettingsFragment", "LanguageFragment")
        waitFor("the settings rows") { rows(R.id.settings).childCount == screens.size }
        for ((row, screen) in screens.withIndex()) {
            rows(R.id.settings).getChildAt(row).performClick()
            waitFor(screen) { screen in shown() }
            reopenSettings()
            waitFor("the settings rows") { rows(R.id.settings).childCount == screens.size }
        }
        click(R.id.templates)
        waitFor("templates") { "TemplatesListFragment" in shown() }
        reopenSettings()

        val balance = { activity.findViewById<CompoundButton>(R.id.inCoinSwitcher) }
        val was = balance().isChecked
        balance().performClick()
        idle()
        assertEquals(!was, prefs().getBoolean("show_balance_on_overlay", was))
        reopenSettings()
        waitFor("the balance switch after a restart") { balance().isChecked == !was }
    }

    @Test
    fun aPickedLanguagePersists() {
        openSettings()
        waitFor("the settings rows") { rows(R.id.settings).childCount == 3 }
        rows(R.id.settings).getChildAt(2).performClick()
        waitFor("languages") { "LanguageFragment" in shown() && rows(R.id.languages).childCount > 1 }
        val list = rows(R.id.languages)
        val checked = { i: Int -> list.getChildAt(i).findViewById<CompoundButton>(R.id.checkbox).isChecked }
        val pick = (0 until list.childCount).first { !checked(it) }
        list.getChildAt(pick).performClick()
        waitFor("the picked language checked") { checked(pick) }
        val code = JSONObject(prefs().getString("app_locale", "")!!).getString("language")
        assertEquals(code, java.util.Locale.getDefault().language)
        reopenSettings()
        rows(R.id.settings).getChildAt(2).performClick()
        waitFor("the picked language after a restart") {
            rows(R.id.languages).let { it.childCount > pick && it.getChildAt(pick).findViewById<CompoundButton>(R.id.checkbox).isChecked }
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandIn()
    }
}
