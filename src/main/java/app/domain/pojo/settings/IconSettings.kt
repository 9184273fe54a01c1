/*
 * Describes the overlay icon size and maps it to dimension resources for width, height and two
 * margins. The size is the only state: equality, hashing, toString and parcelling all use it
 * alone, writing the enum name and restoring it with valueOf.
 */
package app.domain.pojo.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DimenRes
import io.talvaria.app.R

class IconSettings(
    val size: Size
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconSettings> = IconSettingsCreator()
        /**
         * Highest index into Size.values(), which is 2 for the three constants SMALL, MEDIUM and
         * BIG.
         */
        val maxSizeIndex = Size.values().size.dec()
        val default = IconSettings(Size.BIG)
    }

    /**
     * Holds a resource id, not pixels, so it must be resolved through Resources before use; adding
     * a Size constant requires a new branch here and in menuMargin.
     */
    val balanceMargin = when (size) {
        Size.SMALL -> R.dimen.overlay_balance_margin_small
        Size.MEDIUM -> R.dimen.overlay_balance_margin_medium
        Size.BIG -> R.dimen.overlay_balance_margin
    }

    val menuMargin = when (size) {
        Size.SMALL -> R.dimen.overlay_menu_margin_small
        Size.MEDIUM -> R.dimen.overlay_menu_margin_medium
        Size.BIG -> R.dimen.overlay_menu_margin
    }

    enum class Size(@DimenRes val width: Int, @DimenRes val height: Int) {
        SMALL(R.dimen.overlay_width_small, R.dimen.overlay_height_small),
        MEDIUM(R.dimen.overlay_width_medium, R.dimen.overlay_height_medium),
        BIG(R.dimen.overlay_width, R.dimen.overlay_height)
    }

    override fun describeContents() = 0

    /**
     * Only size is compared, so two instances with the same size are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is IconSettings) return false
        return size == other.size
    }

    override fun hashCode() = size.hashCode()

    override fun toString() = "IconSettings(size=$size)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size.name)
    }

    class IconSettingsCreator : Parcelable.Creator<IconSettings> {
        override fun newArray(size: Int) = arrayOfNulls<IconSettings>(size)

        /**
         * A name unknown to Size makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = IconSettings(
            size = Size.valueOf(parcel.readString()!!),
        )
    }

}
