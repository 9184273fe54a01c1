/*
 * Names a saved hint template and carries its TemplateSettings, with Gson field names for JSON and
 * a Parcelable form that writes id, name, then the settings inline. The companion provides a
 * fallback template, builders that take the settings as separate arguments, and the CREATOR that
 * reads the fields back in write order. The ids "-1" and "-2" mark the default template and a
 * temporary game template; newTemplate leaves the id empty.
 */
package app.domain.pojo.template

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import overlay.OverlayPoint
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings

data class Template(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("settings")
    val settings: TemplateSettings
) : Parcelable {
    companion object {
        /**
         * Same id that isTemporary checks.
         */
        const val GAME_TEMPLATE_ID = "-2"

        /**
         * Unlike the constructor defaults of TemplateSettings, this uses OverlayPoint.invalid
         * rather than (0, 0); fastButton takes the TemplateSettings default.
         */
        val default = Template(
            id = "-1",
            name = "",
            settings = TemplateSettings(
                overlayPoint = OverlayPoint.invalid,
                fontSize = 20,
                fontWeight = 2,
                backgroundType = HintBackground.SERVER,
                backgroundColor = HintSettings.defaultColor,
                alertDelay = 5,
            )
        )
        ;

        @JvmField
        val CREATOR = object : Parcelable.Creator<Template> {
            // Id and name must both be non-null in the parcel; a null string makes !! throw
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel) =
                Template(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    settings = TemplateSettings.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<Template?> {
                return arrayOfNulls(size)
            }
        }

        fun create(
            id: String,
            name: String,
            overlayPoint: OverlayPoint,
            fontSize: Int,
            fontWeight: Int,
            backgroundType: HintBackground,
            backgroundColor: Int,
            alertDelay: Int,
            fastButton: FastButton = HintSettings.defaultFastButton
        ) =
            Template(
                id = id,
                name = name,
                settings = TemplateSettings(
                    overlayPoint = overlayPoint,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    backgroundType = backgroundType,
                    backgroundColor = backgroundColor,
                    fastButton = fastButton,
                    alertDelay = alertDelay
                )
            )

        /**
         * Passes every field of settings to create with an empty id, so the result is neither the
         * default nor a temporary template.
         */
        fun newTemplate(
            name: String,
            settings: TemplateSettings,
        ) =
            create(
                id = "",
                name = name,
                overlayPoint = settings.overlayPoint,
                fontSize = settings.fontSize,
                fontWeight = settings.fontWeight,
                backgroundType = settings.backgroundType,
                backgroundColor = settings.backgroundColor,
                alertDelay = settings.alertDelay,
                fastButton = settings.fastButton
            )
    }

    val isDefault
        get() = id == "-1"

    val isTemporary
        get() = id == "-2"

    override fun describeContents() = 0

    /**
     * Settings follow id and name in the same parcel, so createFromParcel must read them at that
     * point.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        settings.writeToParcel(out, flags)
    }
}
