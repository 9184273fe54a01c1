/*
 * Answers whether the app may show windows above other apps. Below Marshmallow the answer is the
 * manifest permission state. From Marshmallow on it is the system overlay setting. On API 26
 * exactly, a denied setting is rechecked by actually adding a throwaway overlay window. Each check
 * logs its outcome at debug level under the "overlay" logger.
 */
package z.adv.presentation.core.utils.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import app.device.info.isAtLeastMarshmallow
import app.device.info.isAtLeastO

import org.slf4j.LoggerFactory

class OverlayPermissionChecker(applicationContext: Context) {

    private val context: Context = applicationContext
    private val logger = LoggerFactory.getLogger("overlay")


    private fun checkSettingsOverlay(): Boolean {
        val canDrawOverlays = Settings.canDrawOverlays(context)
        logger.debug("system can draw overlays = $canDrawOverlays")
        return canDrawOverlays
    }

    /**
     * API 26 and later require TYPE_APPLICATION_OVERLAY for overlays drawn by apps; older levels
     * use TYPE_SYSTEM_ALERT.
     */
    private fun overlayWindowType(): Int {
        return if (isAtLeastO())
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
    }

    // Probes overlay access by briefly adding and removing an empty window
    private fun canDrawOverlayWindow(): Boolean {
        return try {
            val windowManger = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val tempView = View(context)
            val layoutParams = WindowManager.LayoutParams(
                0,
                0,
                overlayWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSPARENT
            )
            tempView.layoutParams = layoutParams
            // addView throws when this window type is not allowed, and the catch turns that into
            // false. Removing the view at once keeps the zero-size probe from staying attached.
            windowManger.addView(tempView, layoutParams)
            windowManger.removeView(tempView)
            true
        } catch (exception: Exception) {
            logger.debug("failed to check can draw overlay ", exception)
            false
        }
    }

    private fun checkAppOverlay(): Boolean {
        val canDrawOverlays = canDrawOverlayWindow()
        logger.debug("app can draw overlays = $canDrawOverlays")
        return canDrawOverlays
    }


    private fun hasSystemAlertPermission(): Boolean {
        val permissionState =
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.SYSTEM_ALERT_WINDOW
            )
        // Logs the raw state constant, not the boolean returned below.
        logger.debug("has system alert permission = $permissionState")
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    fun canDrawOverlays(): Boolean {

        // The branch's value is its last expression, so on API 23 and later only the settings
        // check sets the result; the permission check before it only produces its log line. Below
        // API 23 the method returns straight from the else branch.
        var hasPermission = if (isAtLeastMarshmallow()) {
            hasSystemAlertPermission()
            checkSettingsOverlay()
        } else {
            return hasSystemAlertPermission()
        }
        // On API 26 fall back to probing with a test window
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (!hasPermission) {
                hasPermission = checkAppOverlay()
            }
        }

        return hasPermission
    }
}
