// Stand-in for AppMetrica (com.yandex.android:mobmetricalib). The registry serves the real SDK, but
// it refuses the app's placeholder API key when the app activates it, so it can't run here. This
// keeps what the app reports, once activated, in memory, as the SDK queues reports for sending.
package com.yandex.metrica

import android.app.Application
import android.content.Context

object YandexMetrica {

    /** The reports kept since activation: an event's name and parameters, or an error's name. */
    val reports: MutableList<Pair<String, Any?>> = mutableListOf()

    var config: YandexMetricaConfig? = null
        private set

    var isActivityAutoTrackingEnabled = false
        private set

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        isActivityAutoTrackingEnabled = config != null
    }

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any>?) {
        if (config != null) reports += eventName to attributes
    }

    @JvmStatic
    fun reportError(message: String, error: Throwable?) {
        if (config != null) reports += message to error
    }
}
