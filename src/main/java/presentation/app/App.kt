/*
 * The application entry point. Only in the main process does it set up logging, record build,
 * signing, device and locale details, start analytics and push, register the network observer,
 * install a global RxJava error handler, and initialize country data and Lingver. The order is
 * fixed: the device locale is captured first, logging starts before the logger is fetched and
 * used, and Lingver comes last. Companion helpers find the process name by matching the pid among
 * running processes, and compute the signing hash from package info.
 */
package presentation.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.LocaleList
import android.os.Process
import app.analytics.appsflyer.Analytics
import app.metrics.sender.LogEventCollector
import app.push.impl.PushCallback
import app.prefs.locale.LocaleSettingsProvider
import app.device.CountryCodeProvider
import app.device.info.DeviceInfo
import app.device.info.SignatureHasher
import app.device.info.getPackageInfoWithFlags
import app.device.info.isAtLeastN
import app.logging.SecretMasker
import com.blongho.country_data.World
import io.talvaria.app.R
import io.reactivex.exceptions.UndeliverableException
import java.io.File
import java.util.Locale
import javax.inject.Inject
import com.yariksoffice.lingver.Lingver
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import io.reactivex.plugins.RxJavaPlugins
import z.adv.presentation.core.utils.networkconnected.NetworkConnectedObserver

internal class App : InjectableApplication() {

    override fun onCreate() {
        super.onCreate()
        // Runs in every process, unlike initialize below.
        AppHolder.register(this)
        // Other processes of the app have a different name, so they skip initialization; it is
        // also skipped if the process name cannot be found.
        if (checkMainProcess()) {
            initialize()
        }
    }

    private fun initialize() {
        // Reads the default locale before Lingver runs at the end of this method.
        localeUtils.deviceLocale = Locale.getDefault()

        startLogging()
        // logger is lateinit and set only here, so any logging helper called before this line
        // would throw.
        logger = LoggerFactory.getLogger("app")
        logger.debug("version 2.9.3(310)")
        logger.debug("variant prodEurope release")
        // appVersion is a nullable Pair, so this logs the pair's toString form, or null when
        // package info is unavailable.
        logger.debug("sha1 $appVersion")
        logDeviceInfo()
        logLocales()

        analyticsInteractor.initialize()
        pushInteractor.start()

        networkConnectedObserver.register(this)
        setupErrorHandler()

        World.init(this)
        Lingver.init(this, localizationStore)
    }

    private lateinit var logger: Logger

    private fun startLogging() {
        loggingInteractor.start()

        // Builds the logs folder path inside filesDir; for example, a filesDir of /x/files gives
        // /x/files/logs.
        val logsDir = "${filesDir.absolutePath}${File.separator}logs"
        SecretMasker.configure(logsDir, loggingInteractor)
    }

    private fun logLocale(prefix: String, locale: Locale) {
        logger.debug("$prefix toString $locale")
        logger.debug(
            "$prefix: language [${locale.language}] " +
                "country [${locale.country}] " +
                "variant [${locale.variant}] " +
                "script [${locale.script}]"
        )
        logger.debug(
            "$prefix display: language [${locale.displayLanguage}] " +
                "country [${locale.displayCountry}] " +
                "variant [${locale.displayVariant}] " +
                "script [${locale.displayScript}]"
        )
    }

    private fun setupErrorHandler() {
        RxJavaPlugins.setErrorHandler { error -> onUndeliverableError(error) }
    }

    private fun onUndeliverableError(error: Throwable) {
        // Unwrap nested UndeliverableException to reach the original error
        var e: Throwable? = error
        // If the chain ends in an UndeliverableException with no cause, e becomes null and the
        // message is logged without a throwable.
        while (e is UndeliverableException) {
            e = e.cause
        }
        logger.error("Undeliverable error received ", e)
    }

    private fun logLocales() {
        with(Locale.getDefault()) {
            logLocale("locale default", this)
        }

        // LocaleList.getDefault needs API level 24 (Android N), hence the guard.
        if (isAtLeastN()) {
            with(LocaleList.getDefault()) {
                // Logs each entry in preference order; for example, two locales give the prefixes
                // LocaleList[0] and LocaleList[1].
                for (index in 0 until this.size()) {
                    with(this.get(index)) {
                        logLocale("LocaleList[$index]", this)
                    }
                }
            }
        }
    }

    private fun logDeviceInfo() {
        logger.debug("device info ${DeviceInfo.getDeviceProperties()}")
        logger.debug("file provider ${getString(R.string.file_provider_authorities)}")
    }

    @Inject
    internal lateinit var networkConnectedObserver: NetworkConnectedObserver

    @Inject
    internal lateinit var loggingInteractor: LogEventCollector

    @Inject
    internal lateinit var pushInteractor: PushCallback

    @Inject
    internal lateinit var localizationStore: LocaleSettingsProvider

    @Inject
    internal lateinit var analyticsInteractor: Analytics

    @Inject
    internal lateinit var localeUtils: CountryCodeProvider

    companion object {

        /**
         * Returns null when package info cannot be read; otherwise it returns the pair that
         * computeSignatureHash produces.
         */
        private val Application.appVersion: Pair<String, String>?
            get() : Pair<String, String>? {
                val packageManager = packageManager
                val packageName = packageName
                val packageInfo =
                    packageManager.getPackageInfoWithFlags(packageName) ?: return null
                return SignatureHasher.computeSignatureHash(packageInfo)
            }

        private fun Application.checkMainProcess(): Boolean {
            val packageName = packageName
            val processName = getCurrentProcessName() ?: return false
            // The main process is named after the package, while separate processes of the same
            // app carry a different name.
            return packageName == processName
        }

        private fun Application.getCurrentProcessName(): String? {
            val pid = Process.myPid()
            val activityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A linear scan for the entry whose pid matches this process; it returns null when
            // none matches.
            for (processInfo in activityManager.runningAppProcesses) {
                if (processInfo.pid == pid) {
                    return processInfo.processName
                }
            }
            return null
        }
    }
}
