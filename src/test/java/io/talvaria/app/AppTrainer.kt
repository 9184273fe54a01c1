package io.talvaria.app

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.tcp.server.TrainerSessionController
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import org.robolectric.Shadows.shadowOf
import presentation.app.DaggerAppComponent

/** What the running app's component holds under its provider [field]; the component offers no accessor. */
fun <T> appProvided(field: String): T {
    val component = (ApplicationProvider.getApplicationContext<Context>() as GeneratedComponentManager<*>).generatedComponent()
    val provider = DaggerAppComponent::class.java.getDeclaredField(field).apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    return (provider.get(component) as Provider<T>).get()
}

/**
 * Stops the running app's trainer session after a test that signed in: its TCP servers hold fixed
 * ports, which the next test's app needs.
 */
fun stopAppTrainer() {
    appProvided<TrainerSessionController>("trainerSessionProvider").stop()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The first start's language picker answered before the app starts: English stored as the picker stores it, unless a language is stored. */
fun languageChosen() {
    val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    if (!prefs.contains("app_locale")) prefs.edit().putString("app_locale", """{"language":"en","country":"","variant":""}""").commit()
}
