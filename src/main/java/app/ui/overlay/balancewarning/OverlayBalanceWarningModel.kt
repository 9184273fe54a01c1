/*
 * Resources and flags the holder binds for one warning level. animationRes is loaded only when
 * animated is true.
 */
package app.ui.overlay.balancewarning

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

class OverlayBalanceWarningModel(
    @StringRes val titleRes: Int,
    @ColorRes val colorRes: Int,
    @DrawableRes val iconRes: Int,
    val iconVisible: Boolean,
    @RawRes val animationRes: Int? = null,
    val animated: Boolean = false,
)
