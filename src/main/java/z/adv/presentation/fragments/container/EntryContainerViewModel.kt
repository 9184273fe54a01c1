/*
 * Supports the entry container. On first attach it starts AppsFlyer initialization and subscribes
 * to locale changes, adding both subscriptions to its disposables. It also answers the fragment's
 * synchronous checks for locale and overlay permission. An AppsFlyer failure caused by missing
 * phone-state permission becomes a PermissionEvent. After the user grants that permission, the
 * fragment calls reinitialize, which runs the same initialization again.
 */
package z.adv.presentation.fragments.container

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.changelog.Changelog
import app.player.api.IntentHandler
import app.prefs.locale.LocaleSettings
import app.analytics.event.AnalyticsEvent
import java.util.Locale
import z.adv.core.permissions.ReadPhoneStatePermissionChecker
import z.adv.core.permissions.ReadPhoneStateUngrantedPermission
import z.adv.domain.core.exceptions.TryCountExceededException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.utils.permissions.OverlayPermissionChecker

class EntryContainerViewModel(
    private val localizationProvider: LocaleSettings,
    private val overlayPermissionChecker: OverlayPermissionChecker,
    private val readPhoneStatePermissionChecker: ReadPhoneStatePermissionChecker,
    private val analyticsInteractor: Analytics,
    private val changelogInteractor: Changelog,
    private val launcherResultHelper: IntentHandler,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<EntryContainerState, EntryContainerState, PermissionEvent>(
    null,
    savedStateHandle
) {
    override fun onFirstAttach() {
        initAppsFlyer()
        observeLocale()
    }

    private fun initAppsFlyer() {
        // Success is ignored; only errors are routed to handleAppsFlyerError.
        analyticsInteractor
            .initializeAppsFlyer()
            .subscribe({ }, ::handleAppsFlyerError)
            .addToDisposables()
    }

    private fun observeLocale() {
        localizationProvider
            .userLocaleObservable()
            .subscribe(::onLocaleChanged, ::handleLocaleError)
            .addToDisposables()
    }

    /**
     * Every locale emission dismisses the changelog; the locale value itself is not used.
     */
    private fun onLocaleChanged(locale: Locale) {
        changelogInteractor.dismiss()
    }

    private fun handleLocaleError(error: Throwable) {
        handle(error)
    }

    fun logPermissionState() {
        analyticsInteractor.trackEvents(AnalyticsEvent.PermissionsOpen)
    }

    fun processResult(intent: Intent) {
        launcherResultHelper.handleIntent(intent)
    }

    fun checkOverlayPermission(): Boolean {
        return overlayPermissionChecker.canDrawOverlays()
    }

    fun isLocaleSet(): Boolean {
        return localizationProvider.isSystemDefault
    }

    /**
     * Each call makes a new subscription and adds it to the disposables, and a repeated failure
     * can post the permission event again.
     */
    fun reinitialize() {
        initAppsFlyer()
    }

    private fun handleAppsFlyerError(error: Throwable) {
        // The lambda answers true for TryCountExceededException and for
        // ReadPhoneStateUngrantedPermission, and false for any other exception.
        handle(error) { exception ->
            when (exception) {
                is TryCountExceededException -> true
                is ReadPhoneStateUngrantedPermission -> {
                    // The event is posted only when phoneStatePermission() returns a non-null
                    // permission; the case still answers true either way.
                    readPhoneStatePermissionChecker
                        .phoneStatePermission()
                        ?.let { permission ->
                            postEvent(PermissionEvent.ReadPhoneStatePermissionEvent(permission))
                        }
                    true
                }

                else -> false
            }
        }
    }
}
