/*
 * Initializes a Firebase app from string resources and runs Firebase Remote Config on it, logging
 * the result of each step. onEnabled sets up the FirebaseApp, binds remoteConfig, and then fires
 * four asynchronous requests. These are an installation token request, config settings, in-app
 * defaults and fetch-and-activate. Each request only attaches a completion listener that logs
 * success or the exception. None is chained to another, so onEnabled returns without waiting on
 * any of them. ConfigKey and its subclasses keep the list of known keys in one place. That list
 * supplies both the defaults map and the logged snapshot of current values.
 */
package app.analytics

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.logging.SecretMasker
import app.trainer.metrics.channel.ChannelRemoteConfig
import io.talvaria.app.R

class FirebaseRemoteConfigService(private val context: Context) : AbstractAnalytics(), ChannelRemoteConfig {

    override val tag: String = "firebase"
    override val isEnabled: Boolean = true

    /**
     * Set only in onEnabled, which must run before any other private method here. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onEnabled() {
        val options = FirebaseOptions.Builder()
            .setApplicationId(context.getString(R.string.google_app_id))
            .setGcmSenderId(context.getString(R.string.gcm_defaultSenderId))
            .setDatabaseUrl(context.getString(R.string.firebase_database_url))
            .setApiKey(context.getString(R.string.google_api_key))
            .setProjectId(context.getString(R.string.project_id))
            .build()
        // FirebaseApp must exist before Firebase.remoteConfig is read on the next lines, which is
        // why this step comes first.
        FirebaseApp.initializeApp(context, options)

        remoteConfig = Firebase.remoteConfig
        requestInstallationToken()
        applySettings()
        fetchRemoteConfig()
        fetchAndActivate()
    }

    private fun requestInstallationToken() {
        val token = FirebaseInstallations
            .getInstance()
            .getToken(false)
        // getToken(false) asks for the token without forcing a refresh. The listener below only
        // logs the outcome, masked on success.
        token.addOnCompleteListener(::logInstallationToken)
    }

    private fun logInstallationToken(task: Task<InstallationTokenResult>) {
        if (task.isSuccessful) {
            val resultToken = task.result.token
            logger.debug("token is ${SecretMasker.mask(resultToken)}")
        } else {
            logger.error("failed to get token", task.exception)
        }
    }

    private fun fetchRemoteConfig() {
        // Despite the method's name, this installs the local defaults and fetches nothing. With
        // the current keys the map is {"show_messengers" to false}.
        val result = remoteConfig.setDefaultsAsync(ConfigKey.defaults())
        result.addOnCompleteListener(::logDefaultsResult)
    }

    private fun logDefaultsResult(task: Task<Void>) {
        if (task.isSuccessful) {
            logger.debug("defaults set")
        } else {
            logger.error("failed to set defaults", task.exception)
        }
    }

    private fun fetchAndActivate() {
        val future = remoteConfig.fetchAndActivate()
        future.addOnCompleteListener(::logFetchResult)
    }

    private fun logFetchResult(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // task.result is the Boolean from fetchAndActivate. It is logged as is, followed by a
            // snapshot of every key's current value.
            logger.debug("values fetched and activated ${task.result}")
            logger.debug("values ${ConfigKey.getValues(remoteConfig)}")
        } else {
            logger.error("failed to get config", task.exception)
        }
    }

    private fun applySettings() {
        val future = remoteConfig.setConfigSettingsAsync(buildConfigSettings())
        future.addOnCompleteListener(::logSettingsResult)

    }

    private fun logSettingsResult(task: Task<Void>) {
        if (task.isSuccessful) {
            logger.debug("settings set")
        } else {
            logger.error("failed to set settings", task.exception)
        }
    }

    private fun buildConfigSettings(): FirebaseRemoteConfigSettings {
        // The builder block is empty, so the library's default fetch settings are applied.
        return remoteConfigSettings {
        }
    }

    /**
     * Binds a Remote Config key to its typed default. pair feeds the defaults map, and toPair
     * reads the key's live value. A new key must be added to both defaults() and getValues();
     * otherwise it is either missing its default or left out of the logged values.
     */
    private sealed class ConfigKey<T>(
        protected val key: String,
        defaultValue: T
    ) {
        val pair: Pair<String, T> = key to defaultValue

        fun toPair(remoteConfig: FirebaseRemoteConfig): Pair<String, T> {
            return key to getValue(remoteConfig)
        }

        abstract fun getValue(remoteConfig: FirebaseRemoteConfig): T

        companion object {
            fun getValues(remoteConfig: FirebaseRemoteConfig): Map<String, Any> {
                return mapOf(
                    ShowMessengersKey.toPair(remoteConfig)
                )
            }

            fun defaults(): Map<String, Any> = mapOf(
                ShowMessengersKey.pair
            )
        }
    }

    private open class BooleanKey(
        key: String,
        defaultValue: Boolean
    ) : ConfigKey<Boolean>(key, defaultValue) {
        final override fun getValue(remoteConfig: FirebaseRemoteConfig): Boolean {
            // Reads through remoteConfig[key], so before any fetch is activated this yields the
            // default set earlier. For ShowMessengersKey that is false.
            return remoteConfig[key].asBoolean()
        }
    }

    private object ShowMessengersKey : BooleanKey("show_messengers", false)

    companion object {
    }
}
