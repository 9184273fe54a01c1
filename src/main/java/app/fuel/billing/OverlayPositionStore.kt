/*
 * Persists overlay positions as "x,y" preference strings and falls back when a key is missing or
 * unparsable. primary falls back to tertiary, a point built from dimension resources and the
 * usable window height, while secondary and fallback fall back to the origin.
 */
package app.fuel.billing

import android.content.Context
import app.android.ui.dimenPx
import app.client.contract.ParamsHolder
import app.device.info.getUsableHeight
import app.device.info.getWindowManager
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import io.talvaria.app.R
import overlay.OverlayPoint

class OverlayPositionStore(
    private val context: Context,
    private val preferences: PreferenceStore,
) : ParamsHolder {

    override val primary: OverlayPoint
        get() = preferences.getString(PreferenceKey.TablePoint).toOverlayPoint() ?: tertiary
    override fun setPrimary(value: OverlayPoint) = preferences.putString(PreferenceKey.TablePoint, value.toPreferenceString())

    override val secondary: OverlayPoint
        get() = preferences.getString(PreferenceKey.InstallationDialogPoint).toOverlayPoint() ?: Default

    override val tertiary: OverlayPoint
        get() = defaultPoint

    override val fallback: OverlayPoint
        get() = preferences.getString(PreferenceKey.StatusPoint).toOverlayPoint() ?: Default
    override fun setFallback(value: OverlayPoint) = preferences.putString(PreferenceKey.StatusPoint, value.toPreferenceString())

    companion object {
        private val Default = OverlayPoint(0, 0)
    }

    /**
     * Usable window height minus the bottom margin and the default decision height gives the value
     * used as the default point's y.
     */
    private fun calculateTableMarginTop(): Int {
        val combinedHeight = context.getWindowManager().getUsableHeight() -
            context.dimenPx(R.dimen.overlay_table_margin_bottom) -
            context.dimenPx(R.dimen.overlay_decision_default_height)
        return combinedHeight
    }

    // Stored as "x,y"; anything other than exactly two parts yields null.
    private fun String.toOverlayPoint(): OverlayPoint? =
        this
            .split(',')
            .takeIf { it.isNotEmpty() && it.size == 2 }
            ?.map(String::toInt)
            ?.run { OverlayPoint(this[0], this[1]) }

    /**
     * Inverse of toOverlayPoint, so (10, 20) is stored as "10,20"; an empty stored string splits
     * into one part and reads back as the fallback.
     */
    private fun OverlayPoint.toPreferenceString(): String =
        "$x,$y"

    private val defaultTableMarginTop by lazy { context.dimenPx(R.dimen.overlay_table_margin_default) }
    private val tableMarginTop by lazy(::calculateTableMarginTop)

    /**
     * Built at construction, so both lazy values are forced immediately and read resources and the
     * window manager when the store is created.
     */
    private val defaultPoint = OverlayPoint(defaultTableMarginTop, tableMarginTop)
}
