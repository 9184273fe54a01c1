/*
 * Decides when the permissions screen may move on to the main container. On each start, settings
 * result or recheck, it asks OverlayPermissionChecker. If overlays are allowed, it navigates away.
 * Otherwise, unless AppConfig disables the prompt, it queues OpenSettingsEvent on a main-thread
 * handler three seconds later. Pending callbacks are removed when the view model is cleared.
 */
package app.presentation.fragments.permissions

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections
import app.features.AppConfig
import app.player.api.IntentHandler
import app.navigation.command.NavigationHelper
import androidx.core.os.postDelayed
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.utils.permissions.OverlayPermissionChecker
import app.presentation.fragments.main.container.MainContainerState

class PermissionsViewModel(
    private val router: NavigationHelper,
    private val overlayPermissionChecker: OverlayPermissionChecker,
    private val appConfig : AppConfig,
    private val launcherResultHelper : IntentHandler,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PermissionsState, PermissionsState, PermissionsEvent>(null, savedStateHandle) {

    // Handler для отложенного события открытия настроек
    private val handler = Handler(Looper.getMainLooper())

    private val canDrawOverlays: Boolean
        get() = overlayPermissionChecker.canDrawOverlays()

    private fun checkPermissionsAndNavigate() {
        if (canDrawOverlays) {
            // Разрешение есть → сразу переход
            router.navigateWithOptions(MainDirections.actionToMainContainer(MainContainerState))
        } else if (!appConfig.isSettingsPromptDisabled()) {
            // Через 3 секунды предлагаем открыть настройки
            scheduleTimeout()
        }
    }

    /**
     * Each call queues another callback, and the first one to fire removes all that are still
     * waiting. For example, calls at 0 s and 1 s post a single event at 3 s.
     */
    private fun scheduleTimeout() {
        handler.postDelayed(3000) {
            handler.removeCallbacksAndMessages(null)
            postEvent(PermissionsEvent.OpenSettingsEvent)
        }
    }

    /**
     * Posts the event at once without removing any queued timeout.
     */
    fun onOpenSettings() {
        postEvent(PermissionsEvent.OpenSettingsEvent)
    }

    override fun onStart() {
        super.onStart()
        checkPermissionsAndNavigate()
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null) // очищаем очередь при уничтожении
    }

    fun recheckPermissions() {
        checkPermissionsAndNavigate()
    }

    /**
     * Passes the returned data to IntentHandler before checking the permission again.
     */
    fun onSettingsResult(data: Intent) {
        launcherResultHelper.handleIntent(data)
        checkPermissionsAndNavigate()
    }
}
