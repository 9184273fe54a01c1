package io.talvaria.app

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.tcp.server.TrainerSessionController
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import org.robolectric.Shadows.shadowOf
import presentation.app.DaggerAppComponent

/**
 * Stops the running app's trainer session after a test that signed in: its TCP servers hold fixed
 * ports, which the next test's app needs. The component offers no accessor, so its provider is read.
 */
fun stopAppTrainer() {
    val component = (ApplicationProvider.getApplicationContext<Context>() as GeneratedComponentManager<*>).generatedComponent()
    val provider = DaggerAppComponent::class.java.getDeclaredField("trainerSessionProvider").apply { isAccessible = true }
    ((provider.get(component) as Provider<*>).get() as TrainerSessionController).stop()
    shadowOf(Looper.getMainLooper()).idle()
}
