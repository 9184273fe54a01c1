/*
 * Bundles a font, a hint background mode, a custom background color as an ARGB int and a fast
 * button choice, and lets them pass through a Parcel. writeToParcel and the creator must keep the
 * same field order: font, background name, color int, button name.
 */
package app.domain.pojo.settings

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import app.domain.pojo.template.FastButton

data class HintSettings(
    val font: Font,
    val hintBackground: HintBackground,
    val customHintBackground: Int,
    val fastButton: FastButton,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HintSettings> = HintSettingsCreator()
        /**
         * Color.parseColor returns a packed ARGB int, and this value is also the fallback used by
         * parseColorOrDefault.
         */
        val defaultColor = Color.parseColor("#FF7A00")
        val defaultHintBackground = HintBackground.SERVER
        val defaultFastButton = FastButton.COMBINED

        val default = HintSettings(Font.default, defaultHintBackground, defaultColor, defaultFastButton)

        /**
         * Any exception thrown while parsing yields defaultColor instead of propagating, so
         * callers always get a usable color.
         */
        fun parseColorOrDefault(
            colorString: String?,
        ) = runCatching {
            Color.parseColor(colorString)
        }.getOrElse { defaultColor }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        font.writeToParcel(out, flags)
        out.writeString(hintBackground.name)
        out.writeInt(customHintBackground)
        out.writeString(fastButton.name)
    }

    class HintSettingsCreator : Parcelable.Creator<HintSettings> {
        override fun newArray(size: Int) = arrayOfNulls<HintSettings>(size)

        /**
         * Enums are restored by valueOf on the written name, so renaming a constant makes older
         * parcelled names throw.
         */
        override fun createFromParcel(parcel: Parcel) = HintSettings(
            font = Font.CREATOR.createFromParcel(parcel),
            hintBackground = HintBackground.valueOf(parcel.readString()!!),
            customHintBackground = parcel.readInt(),
            fastButton = FastButton.valueOf(parcel.readString()!!),
        )
    }

}
