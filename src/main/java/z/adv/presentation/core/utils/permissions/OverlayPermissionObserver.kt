/*
 * Sends the user to the permissions screen whenever a watched lifecycle owner starts while overlay
 * drawing is not allowed. observe registers an inner observer that checks on every ON_START,
 * records an analytics event and navigates, then removes itself on ON_DESTROY. Each call to
 * observe adds one more independent check for that owner.
 */
package z.adv.presentation.core.utils.permissions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import app.auth.directions.MainDirections
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.navigation.command.NavigationHelper
import app.presentation.fragments.permissions.PermissionsState

class OverlayPermissionObserver(
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    private val overlayPermissionChecker: OverlayPermissionChecker
) : LifecycleObserver {
    fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                // Runs on every start, so the redirect repeats each time the owner starts again
                // while access is still denied.
                if (!overlayPermissionChecker.canDrawOverlays()) {
                    analyticsInteractor.trackEvents(AnalyticsEvent.PermissionsOpen)
                    router.navigateWithOptions(MainDirections.actionToPermissions(PermissionsState))
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                lifecycleOwner.lifecycle.removeObserver(this)
            }

        })
    }


}
