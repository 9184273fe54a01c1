/*
 * Holds a template's hint layout: overlay position, font size and weight, background type and
 * colour, fast-button choice and alert delay. Each field has a default and a snake_case JSON name.
 * In the Parcel form, the point is written first, the ints as ints and both enums by constant
 * name. The CREATOR reads them back in that same order.
 */
package app.domain.pojo.template

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import overlay.OverlayPoint
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings

data class TemplateSettings(
    @SerializedName("overlay_point")
    val overlayPoint: OverlayPoint = OverlayPoint(0, 0),
    @SerializedName("font_size")
    val fontSize: Int = 20,
    @SerializedName("font_weight")
    val fontWeight: Int = 2,
    @SerializedName("background_type")
    val backgroundType: HintBackground = HintBackground.SERVER,
    @SerializedName("background_color")
    val backgroundColor: Int = HintSettings.defaultColor,
    @SerializedName("fast_button")
    val fastButton: FastButton = HintSettings.defaultFastButton,
    @SerializedName("alert_delay")
    val alertDelay: Int = 5
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TemplateSettings> {
            override fun createFromParcel(parcel: Parcel) =
                TemplateSettings(
                    overlayPoint = OverlayPoint.CREATOR.createFromParcel(parcel),
                    fontSize = parcel.readInt(),
                    fontWeight = parcel.readInt(),
                    backgroundType = HintBackground.valueOf(parcel.readString()!!),
                    backgroundColor = parcel.readInt(),
                    fastButton = FastButton.valueOf(parcel.readString()!!),
                    alertDelay = parcel.readInt()
                )

            override fun newArray(size: Int): Array<TemplateSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The write order here must match createFromParcel exactly. A new field needs the same
     * position in both, or every later read gets the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        overlayPoint.writeToParcel(out, flags)
        out.writeInt(fontSize)
        out.writeInt(fontWeight)
        out.writeString(backgroundType.name)
        out.writeInt(backgroundColor)
        out.writeString(fastButton.name)
        out.writeInt(alertDelay)
    }
}
