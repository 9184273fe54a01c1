// Stand-in for the Lingver library (com.yariksoffice.lingver.Lingver), which is not served here.
// Only the members this app calls: init, getInstance and setLocale.
package com.yariksoffice.lingver

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.yariksoffice.lingver.store.LocaleStore
import java.util.Locale

/**
 * Applies an in-app locale: sets the JVM default and updates the configuration of the application
 * resources (and of the given context). The choice is persisted through the [LocaleStore] and
 * re-applied when the system configuration changes.
 */
class Lingver private constructor(
    private val application: Application,
    private val store: LocaleStore
) {

    /** The device locale at start, used while the store follows the system locale. */
    private var systemLocale: Locale = Locale.getDefault()

    /** Persists [language]/[country]/[variant] as the app locale and applies it to [context]. */
    @JvmOverloads
    fun setLocale(context: Context, language: String, country: String = "", variant: String = "") {
        val locale = Locale(language, country, variant)
        store.setFeatureFlag(false)
        store.setLocale(locale)
        apply(context, locale)
    }

    private fun currentLocale(): Locale = if (store.isOverrideEnabled) systemLocale else store.locale

    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        updateResources(context, locale)
        val appContext = context.applicationContext
        if (appContext != null && appContext !== context) updateResources(appContext, locale)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, locale: Locale) {
        val resources = context.resources
        val config = Configuration(resources.configuration)
        if (config.locale == locale) return
        config.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.setLocales(LocaleList(locale))
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun onSystemConfigurationChanged(newConfig: Configuration) {
        @Suppress("DEPRECATION")
        systemLocale = newConfig.locale ?: systemLocale
        apply(application, currentLocale())
    }

    private fun start() {
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) =
                onSystemConfigurationChanged(newConfig)

            @Suppress("OVERRIDE_DEPRECATION")
            override fun onLowMemory() = Unit
        })
        apply(application, currentLocale())
    }

    companion object {
        private var instance: Lingver? = null

        /** Creates the instance for [application] and applies the stored locale to it. */
        @JvmStatic
        fun init(application: Application, store: LocaleStore): Lingver {
            return Lingver(application, store).also {
                instance = it
                it.start()
            }
        }

        /** The instance made by [init]. */
        @JvmStatic
        fun getInstance(): Lingver = checkNotNull(instance) { "Lingver.init was not called" }
    }
}
