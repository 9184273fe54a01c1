// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served here). It works
// offline: defaults set by the app are kept and read back, and a fetch completes with no remote
// values, so the defaults stay active.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** Replaces the in-app defaults; values are kept as their string form. */
    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Fetches and activates remote values. There is no server here, so the fetch brings no values
     * and the result is false: nothing new was activated, the defaults stay in force.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** The active value for [key]: its default, or empty when it has none. */
    @Synchronized
    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(defaults[key] ?: "")

    companion object {
        private val instances = mutableMapOf<String, FirebaseRemoteConfig>()

        /** The instance of the default FirebaseApp, which must be initialized first. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return synchronized(instances) { instances.getOrPut(app.name) { FirebaseRemoteConfig() } }
        }
    }
}
