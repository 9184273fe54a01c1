package io.talvaria.app

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.core.data.model.tab.DeeplinkTab
import app.core.data.model.tab.Tab
import app.feature.deeplink.DeepLinkResolverImpl
import app.presentation.activities.entry.EntryActivity
import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import io.talvaria.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings
import presentation.app.ConnectivityReceiver

/** The first start and what reaches the app from outside: links, pushes, connectivity, analytics. */
@RunWith(AppTestRunner::class)
class FirstStartTest {

    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    private val app: Context get() = ApplicationProvider.getApplicationContext()

    private fun start(intent: Intent? = null): Activity {
        val activity = Robolectric.buildActivity(EntryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun texts(activity: Activity) = LaunchApp.texts(activity.window.decorView)

    @Test
    fun thePermissionScreenOpensSettingsAndTheGrantLeadsOn() {
        val activity = start()
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("needs permission") })
        activity.findViewById<View>(R.id.openSettings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        assertEquals("package:io.talvaria.app", settings.intent.dataString)
        // Back from Settings with the permission: the screen checks again and moves on.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity).toString(), texts(activity).contains("Welcome to Talvaria"))
    }

    @Test
    fun anUnknownLinkOpensNothing() {
        ShadowSettings.setCanDrawOverlays(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://links.example/tabs/navigation/nowhere"))
        assertTrue(texts(start(link)).contains("Welcome to Talvaria"))
    }

    @Test
    fun tabLinksResolveToTheirTabs() {
        val resolver = DeepLinkResolverImpl()
        assertEquals(DeeplinkTab(Tab.ChatTab, "/contacts"), resolver.resolve(Uri.parse(resolver.contactsUrl)))
        assertEquals(DeeplinkTab(Tab.SearchTab, "/bundle"), resolver.resolve(Uri.parse(resolver.bundleUrl)))
        assertNull(resolver.resolve(Uri.parse("https://links.example/tabs/navigation/support")))
        assertNull(resolver.resolve(Uri.parse("http://links.example/tabs/navigation/nowhere")))
    }

    @Test
    fun aPushyPushPostsANotificationThatOpensTheApp() {
        start()
        val push = Intent("pushy.me").setPackage(app.packageName).putExtra("title", "Hi").putExtra("message", "Hands await")
        assertTrue(app.packageManager.queryBroadcastReceivers(push, 0).any { it.activityInfo.name == "presentation.app.PushReceiver" })
        app.sendBroadcast(push)
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Hands await", shadowOf(posted).contentText)
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(EntryActivity::class.java.name, opens.component?.className)
    }

    @Test
    fun theSilentReceiverAndTheFirebaseServiceAreDeclared() {
        val silent = Intent("io.talvaria.app.action.ymp.SILENT_PUSH_RECEIVE").setPackage(app.packageName)
        assertEquals("presentation.app.SilentPushReceiver", app.packageManager.queryBroadcastReceivers(silent, 0).single().activityInfo.name)
        app.sendBroadcast(silent.putExtra(".extra.payload", "{}"))
        shadowOf(Looper.getMainLooper()).idle()
        val messaging = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        assertEquals("presentation.app.FirebaseMessagingMasterService", app.packageManager.queryIntentServices(messaging, 0).single().serviceInfo.name)
    }

    @Test
    fun theConnectivityFlagFollowsTheNetwork() {
        start()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        fun network(transport: Int?) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            transport?.let { shadowOf(capabilities).addTransportType(it) }
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
            @Suppress("DEPRECATION")
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val receiver = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<ConnectivityReceiver>().single()
        network(null)
        assertFalse(receiver.connectivityProvider.getFlag())
        network(NetworkCapabilities.TRANSPORT_WIFI)
        assertTrue(receiver.connectivityProvider.getFlag())
    }

    @Test
    fun anEventOfTheStartReachesTheChannels() {
        YandexMetrica.reports.clear()
        start()
        assertTrue(YandexMetrica.reports.toString(), YandexMetrica.reports.any { it.first == "Permissions Open" })
    }
}
