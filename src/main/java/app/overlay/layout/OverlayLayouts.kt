/*
 * Builds the window layout params used to add each overlay kind to the window manager, and stores
 * moved positions for two of them. Most kinds get one shared LayoutParams instance created with
 * the class, so a caller that changes its fields changes it for every later call. TableOverlay
 * params are rebuilt on each call from the holder's primary point, and MultiTableOverlay params
 * from the caller's coordinates. updatePoint writes StatusOverlay and TableOverlay points back
 * into the same ParamsHolder.
 */
package app.overlay.layout

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import app.client.contract.ParamsHolder
import app.device.info.isAtLeastO
import app.overlay.OverlayLayout
import overlay.OverlayPoint

class OverlayLayouts(
    private val overlaySource: ParamsHolder,
) {

    private val fallbackPoint = overlaySource.fallback

    private val installDialogPoint = overlaySource.secondary

    /**
     * With END gravity the window manager measures x from the right edge, so a larger x moves this
     * overlay to the left.
     */
    private val topEndParams: WindowManager.LayoutParams = build(
        x = fallbackPoint.x,
        y = fallbackPoint.y,
        gravity = Gravity.TOP or Gravity.END,
    )

    private val topStartParams = build(
        x = installDialogPoint.x,
        y = installDialogPoint.y,
        gravity = Gravity.TOP or Gravity.START,
        width = LayoutParams.MATCH_PARENT,
        height = LayoutParams.WRAP_CONTENT,
    )

    /**
     * Reads the primary point at call time, so a point stored by updatePoint for TableOverlay is
     * used by the next paramsFor call.
     */
    private fun buildTopStartParams(): LayoutParams {
        return build(
            x = getScreenSize().x,
            y = getScreenSize().y,
            gravity = Gravity.TOP or Gravity.START
        )
    }

    private val fullscreenParams = build(
        x = 0,
        y = 0,
        width = LayoutParams.MATCH_PARENT,
        height = LayoutParams.MATCH_PARENT,
        gravity = Gravity.TOP or Gravity.START,
    )

    /**
     * Same settings as unsetParams but a separate instance, so changes to one do not reach the
     * other.
     */
    private val defaultParams = build(
        x = 0,
        y = 0,
        width = LayoutParams.MATCH_PARENT,
        height = LayoutParams.MATCH_PARENT,
        gravity = Gravity.NO_GRAVITY,
    )

    private val topCenterParams: LayoutParams = build(
        x = 0,
        y = 0,
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP,
    )

    private val unsetParams: LayoutParams = build(
        x = 0,
        y = 0,
        width = LayoutParams.MATCH_PARENT,
        height = LayoutParams.MATCH_PARENT,
        gravity = Gravity.NO_GRAVITY,
    )

    private fun getScreenSize() = overlaySource.primary

    /**
     * x and y are used only for MultiTableOverlay, and a null becomes 0:
     * paramsFor(MultiTableOverlay, null, 120) puts the window at the start edge, 120 pixels up
     * from the bottom.
     */
    fun paramsFor(
        key: OverlayLayout,
        x: Int?,
        y: Int?,
    ): LayoutParams {
        return when (key) {
            OverlayLayout.StatusOverlay -> topEndParams
            OverlayLayout.TableOverlay -> buildTopStartParams()
            OverlayLayout.InstallDialogOverlay -> topStartParams
            is OverlayLayout.MultiTableOverlay -> build(
                x = x ?: 0,
                y = y ?: 0,
                gravity = Gravity.START or Gravity.BOTTOM,
            )

            OverlayLayout.HintOverlay -> fullscreenParams
            OverlayLayout.MultipleAccountWarning -> defaultParams
            OverlayLayout.BalanceWarningOverlay -> topCenterParams
            OverlayLayout.ContactsDialog -> unsetParams
        }
    }

    fun updatePoint(
        key: OverlayLayout,
        point: OverlayPoint,
    ) {
        // Only StatusOverlay and TableOverlay store their point. All other keys ignore it.
        when(key) {
            OverlayLayout.StatusOverlay -> overlaySource.setFallback(point)
            OverlayLayout.TableOverlay -> overlaySource.setPrimary(point)

            OverlayLayout.InstallDialogOverlay, is OverlayLayout.MultiTableOverlay, OverlayLayout.HintOverlay -> {
                // Do nothing
            }

            OverlayLayout.BalanceWarningOverlay -> {
                // Do nothing
            }

            OverlayLayout.ContactsDialog -> {
                // Do nothing
            }

            else -> {
                // Do nothing
            }
        }
    }

    companion object {
        /**
         * All overlay windows share these settings. The overlay window type is used on Android O
         * and later, where TYPE_PHONE is no longer allowed for such windows. The non-focusable
         * flag leaves key input with other windows, and the alpha-channel format lets translucent
         * pixels show through. Width and height default to WRAP_CONTENT.
         */
        private fun build(
            x: Int,
            y: Int,
            gravity: Int,
            width: Int = LayoutParams.WRAP_CONTENT,
            height: Int = LayoutParams.WRAP_CONTENT
        ): LayoutParams {
            return LayoutParams().apply {
                type = if (isAtLeastO()) LayoutParams.TYPE_APPLICATION_OVERLAY else LayoutParams.TYPE_PHONE
                flags = LayoutParams.FLAG_NOT_FOCUSABLE
                format = PixelFormat.RGBA_8888
                this.width = width
                this.height = height
                this.x = x
                this.y = y
                this.gravity = gravity
            }
        }
    }
}
