package io.talvaria.app

import android.os.Looper
import app.presentation.activities.entry.EntryActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The app's start, as the start command runs it: App from the manifest, EntryActivity as a launcher starts it. */
@RunWith(AppTestRunner::class)
class AppStartTest {

    /** App.onCreate runs once a process; each test here is a new start, so Firebase's apps go. */
    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    private fun startTexts(): List<String> {
        languageChosen()
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return LaunchApp.texts(activity.window.decorView)
    }

    @Test
    fun withoutOverlayPermissionTheFirstScreenAsksForIt() {
        assertTrue(startTexts().toString(), startTexts().any { it.contains("needs permission") })
    }

    @Test
    fun aUserWithNoSessionIsRoutedToTheFirstSignInScreen() {
        ShadowSettings.setCanDrawOverlays(true)
        val texts = startTexts()
        assertTrue(texts.toString(), texts.contains("Welcome to Talvaria"))
        assertTrue(texts.toString(), texts.contains("Continue with Google"))
    }
}
