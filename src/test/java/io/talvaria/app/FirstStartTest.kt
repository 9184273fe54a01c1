/*
 * Robolectric tests that drive EntryActivity through its first start and through what arrives from
 * outside: deep links, Pushy and silent push broadcasts, connectivity broadcasts and analytics
 * events. Every activity comes from start(), which records its controller in started so the @After
 * can tear it down, then idles the main looper. waitFor keeps idling until its check holds and, on
 * failure, reports the resumed fragments and on-screen texts. signedIn stores an access token from
 * the class-wide StandIn rule in app_prefs, so it must run before start for the activity to see
 * it.
 */
package io.talvaria.app

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.core.data.model.tab.DeeplinkTab
import app.core.data.model.tab.Tab
import app.feature.deeplink.DeepLinkResolverImpl
import app.presentation.activities.entry.EntryActivity
import app.presentation.fragments.main.onboarding.OnboardingDialogFragment
import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import io.talvaria.app.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import io.talvaria.standin.StandIn
import io.talvaria.standin.Tokens
import java.time.Duration
import me.pushy.sdk.config.PushyPermissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings
import presentation.app.ConnectivityReceiver

/** The first start and what reaches the app from outside: links, pushes, connectivity, analytics. */
@RunWith(AppTestRunner::class)
class FirstStartTest {

    /** The activities a test started end with it, and so does a signed-in user's trainer. */
    @After
    fun clearFirebase() {
        // Each recorded controller is driven through pause, stop and destroy so no activity
        // outlives its test.
        started.forEach { it.pause().stop().destroy() }
        stopAppTrainer()
        // Clearing the Firebase instances lets the next test's application initialise Firebase
        // again without finding the default app already registered.
        FirebaseApp.clearInstancesForTest()
    }

    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Controllers are kept in start order; the onboarding test recreates the last one.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<EntryActivity>>()

    /**
     * Unless firstStart is true, languageChosen() runs before the activity is built; only the
     * language-picker test passes true.
     */
    private fun start(intent: Intent? = null, firstStart: Boolean = false): Activity {
        if (!firstStart) languageChosen()
        // setup() takes the activity through create, start and resume. The controller is recorded
        // before get(), so @After still destroys it if a later step throws.
        val activity = Robolectric.buildActivity(EntryActivity::class.java, intent).setup().also { started += it }.get()
        // Idling runs the work posted during setup, so the first screen is laid out when start
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** A user signed in before this start: the session the stand-in issued is stored, and the overlay permission granted. */
    private fun signedIn() {
        // The first-start test shows that without the overlay permission a permission screen
        // appears instead of the app's content.
        ShadowSettings.setCanDrawOverlays(true)
        // commit() writes synchronously, so the token is in the preferences before the next start
        // reads them.
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putString("native_session_access_token", standIn.backend.tokens.issue("user-1", "test", Tokens.ACCESS, 600)).commit()
    }

    /** The simple names of the resumed fragments whose views are on screen. */
    private fun shown(fm: FragmentManager): List<String> =
        fragments(fm).filter { it.isResumed && it.view?.isShown != false }.map { it.javaClass.simpleName }

    /**
     * Depth-first: each fragment is followed by everything under its child manager. A
     * SupportFragment nested inside TabsContainerFragment is therefore found, although it is
     * absent from the activity's own manager.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun waitFor(activity: Activity, what: String, check: () -> Boolean) {
        // holdsWithin receives the looper's idle as its step and the check as its condition. The
        // error message carries the shown fragment names and texts to make a timeout readable.
        if (!holdsWithin(shadowOf(Looper.getMainLooper())::idle, check)) throw AssertionError("$what: ${shown((activity as FragmentActivity).supportFragmentManager)} ${texts(activity)}")
    }

    /**
     * Compares simple class names, so a check such as "SupportFragment" matches any resumed
     * fragment of that name at any depth.
     */
    private fun Activity.shows(screen: String) = screen in shown((this as FragmentActivity).supportFragmentManager)

    /**
     * Only visible, non-blank TextViews count.
     */
    private fun texts(activity: Activity) = LaunchApp.texts(activity.window.decorView)

    @Test
    fun theFirstStartAsksForTheLanguageThenThePermissionWhoseGrantLeadsOn() {
        // With firstStart the language step is not skipped, so the picker is the first screen.
        val activity = start(firstStart = true)
        val languages = { activity.findViewById<RecyclerView>(R.id.languages) }
        // A lambda, re-evaluated on each call, because the RecyclerView rebinds its rows. first()
        // throws while no row shows "Español", which is why the wait wraps it in runCatching.
        val spanish = { languages().let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.first { "Español" in LaunchApp.texts(it) } }
        waitFor(activity, "the language picker") { activity.shows("SelectLanguageFragment") && runCatching(spanish).isSuccess }
        spanish().performClick()
        // The checkbox state changes only after the click is processed, so it is waited for rather
        // than asserted.
        waitFor(activity, "Spanish checked") { spanish().findViewById<CompoundButton>(R.id.checkbox).isChecked }
        activity.findViewById<View>(R.id.ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The stored locale is text that contains the quoted code "es"; the check is a substring
        // match, not a parse.
        assertTrue(app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("app_locale", "")!!.contains("\"es\""))
        // The texts are the failure message, so a miss shows what was on screen.
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("necesita permiso") })
        activity.findViewById<View>(R.id.openSettings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivityForResult removes the recorded start, so it can be read only once.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        assertEquals("package:io.talvaria.app", settings.intent.dataString)
        // Back from Settings with the permission: the screen checks again and moves on.
        ShadowSettings.setCanDrawOverlays(true)
        // RESULT_CANCELED is sent on purpose: the screen must move on because it re-checks the
        // overlay permission, not because of the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity).toString(), texts(activity).contains("Te damos la bienvenida a Talvaria"))
    }

    @Test
    fun anUnknownLinkOpensNothing() {
        // The overlay permission is granted but no session is stored, so the start ends on the
        // welcome screen.
        ShadowSettings.setCanDrawOverlays(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://links.example/tabs/navigation/nowhere"))
        // The link is ignored and the app lands where a plain start would.
        assertTrue(texts(start(link)).contains("Welcome to Talvaria"))
    }

    @Test
    fun aLinkOpensItsTabForASignedInUser() {
        signedIn()
        // contactsUrl resolves to Tab.ChatTab (see tabLinksResolveToTheirTabs), and that tab's
        // screen is SupportFragment. The HomeFragment check proves the link replaced the default
        // tab rather than adding to it.
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkResolverImpl().contactsUrl)))
        waitFor(activity, "the Support tab") { activity.shows("SupportFragment") }
        assertFalse(activity.shows("HomeFragment"))
    }

    /** Support opens the onboarding dialog: three pages that survive a rotation, the timelines lead on to the last, "Lets start" ends it. */
    @Test
    fun theOnboardingDialogGoesThroughItsPagesAndFinishes() {
        signedIn()
        val first = start() as FragmentActivity
        waitFor(first, "the tabs") { first.shows("TabsContainerFragment") }
        first.findViewById<View>(R.id.navSupport).performClick()
        waitFor(first, "Support") { first.shows("SupportFragment") }
        first.findViewById<View>(R.id.onboarding).performClick()
        waitFor(first, "the onboarding dialog") { first.shows("OnboardingDialogFragment") }
        // A rotation rebuilds the dialog and its pages from their saved state.
        val activity = started.last().recreate().get()
        waitFor(activity, "the onboarding dialog again") { activity.shows("OnboardingDialogFragment") }
        // single() fails on zero or on two dialogs, so a rotation that restored the dialog twice
        // would fail here.
        val dialog = fragments(activity.supportFragmentManager).single { it is OnboardingDialogFragment }.requireView()
        val pager = dialog.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue(texts(activity).toString(), LaunchApp.texts(dialog).contains("Welcome to Talvaria"))
        // Advancing the looper clock by 40 seconds lets the time-driven page changes run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        // Index 2 is the last of the three pages counted above.
        waitFor(activity, "the last page, not ${pager.currentItem}") { pager.currentItem == 2 }
        dialog.findViewById<View>(R.id.letsStart).performClick()
        waitFor(activity, "the dialog closed") { !activity.shows("OnboardingDialogFragment") }
        assertTrue(activity.shows("SupportFragment"))
    }

    @Test
    fun tabLinksResolveToTheirTabs() {
        val resolver = DeepLinkResolverImpl()
        assertEquals(DeeplinkTab(Tab.ChatTab, "/contacts"), resolver.resolve(Uri.parse(resolver.contactsUrl)))
        assertEquals(DeeplinkTab(Tab.SearchTab, "/bundle"), resolver.resolve(Uri.parse(resolver.bundleUrl)))
        // A support path, though shaped like the other tab links, resolves to null.
        assertNull(resolver.resolve(Uri.parse("https://links.example/tabs/navigation/support")))
        assertNull(resolver.resolve(Uri.parse("http://links.example/tabs/navigation/nowhere")))
    }

    @Test
    fun aPushyPushPostsANotificationThatOpensTheApp() {
        // Starting first ensures the application and its receivers exist before the broadcast.
        start()
        val push = Intent("pushy.me").setPackage(app.packageName).putExtra("title", "Hi").putExtra("message", "Hands await")
        // Checks that the manifest routes the "pushy.me" action to PushReceiver, because a
        // broadcast with no receiver would pass silently and only the notification check would
        // fail.
        assertTrue(app.packageManager.queryBroadcastReceivers(push, 0).any { it.activityInfo.name == "presentation.app.PushReceiver" })
        app.sendBroadcast(push)
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one notification from one push.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Hands await", shadowOf(posted).contentText)
        // The saved intent of the notification's PendingIntent is what a tap would launch.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(EntryActivity::class.java.name, opens.component?.className)
    }

    /**
     * A start registers with Pushy (its stand-in here) and the trainer hands the device token to the backend. The app
     * is created after the permissions Pushy checks are granted, as a device grants them on install; the manifest
     * requests them.
     */
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Test
    fun aStartRegistersItsPushyTokenWithTheBackend() {
        // Before the app exists, only the instrumentation's grant (package-private in Robolectric) reaches its checks.
        ShadowInstrumentation::class.java.getDeclaredMethod("grantPermissions", Array<String>::class.java).apply { isAccessible = true }
            .invoke(shadowOf(InstrumentationRegistry.getInstrumentation()), PushyPermissions.REQUIRED_MANIFEST_PERMISSIONS)
        // The ClassRule backend lives for the whole class, so registrations left by earlier tests
        // are cleared.
        standIn.backend.facade.pushRegistrations.clear()
        signedIn()
        // Reads the permissions requested in the manifest, which must cover the ones granted
        // above.
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        assertTrue(requested.toString(), requested.containsAll(PushyPermissions.REQUIRED_MANIFEST_PERMISSIONS.toList()))
        val activity = start()
        // Registration happens asynchronously after start, so the test waits for the backend to
        // record it under the token's user, "user-1".
        waitFor(activity, "the push token registered") { standIn.backend.facade.pushRegistrations["user-1"].orEmpty().isNotEmpty() }
        val registration = standIn.backend.facade.pushRegistrations.getValue("user-1").single()
        assertEquals("PUSHY", registration.provider.name)
        // The device id sent to the backend must be one the Pushy side of the StandIn backend
        // issued.
        assertTrue(registration.deviceId in standIn.backend.pushy.devices)
    }

    @Test
    fun aSilentPushIsLoggedWithItsPayloadHidden() {
        val silent = Intent("io.talvaria.app.action.ymp.SILENT_PUSH_RECEIVE").setPackage(app.packageName)
        val payload = """{"token":"t-42"}"""
        // Worked example: the payload {"token":"t-42"} is 16 characters long, so the log must
        // contain "***(16)" and never the token itself.
        app.sendBroadcast(silent.putExtra(".extra.payload", payload))
        shadowOf(Looper.getMainLooper()).idle()
        // The app writes its log to logs/app.log under filesDir.
        val log = java.io.File(app.filesDir, "logs/app.log").readText()
        assertTrue(log, "received action: ${silent.action} with payload: ***(${payload.length})" in log)
        assertFalse(log, "t-42" in log)
    }

    @Test
    fun theConnectivityFlagFollowsTheNetwork() {
        start()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Sets the active network's capabilities, then sends the deprecated CONNECTIVITY_ACTION
        // broadcast the receiver listens for and idles so it is handled.
        fun network(transport: Int?) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            transport?.let { shadowOf(capabilities).addTransportType(it) }
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
            @Suppress("DEPRECATION")
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() requires exactly one ConnectivityReceiver registered on the application
        // context.
        val receiver = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<ConnectivityReceiver>().single()
        // No transport type, so the flag must read false; adding TRANSPORT_WIFI must turn it true.
        network(null)
        assertFalse(receiver.connectivityProvider.getFlag())
        network(NetworkCapabilities.TRANSPORT_WIFI)
        assertTrue(receiver.connectivityProvider.getFlag())
    }

    @Test
    fun anEventOfTheStartReachesTheChannels() {
        // The reports list is shared by every test in the JVM and is emptied first.
        YandexMetrica.reports.clear()
        start()
        // Without signedIn the overlay permission is not granted, so the permission screen opens
        // and reports "Permissions Open".
        assertTrue(YandexMetrica.reports.toString(), YandexMetrica.reports.any { it.first == "Permissions Open" })
    }

    companion object {
        /** The stand-in backend for the class: the app builds its channels as it starts, before a test's own rules run. */
        @ClassRule
        @JvmField
        val standIn = StandIn()
    }
}
