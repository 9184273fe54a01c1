/*
 * Holds the text-settings screen state: the current hint settings plus a remembered hint
 * background color. One instance serves as both the live view state and its saved parcelable form,
 * so toState and toParcelable both return this.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.domain.pojo.settings.HintSettings
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class TextSettingsState(
    val hintSettings: HintSettings = HintSettings.default,
    val oldHintBackgroundColor: Int = HintSettings.defaultColor
) : ViewState, SavedState<TextSettingsState> {
    override fun toState(): TextSettingsState = this

    override fun toParcelable(): TextSettingsState = this

    override fun describeContents(): Int = 0

    /**
     * Field order must match createFromParcel: hint settings go first, then the color int, or
     * restoring reads the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        hintSettings.writeToParcel(out, flags)
        out.writeInt(oldHintBackgroundColor)
    }

    companion object CREATOR : Parcelable.Creator<TextSettingsState> {
        override fun createFromParcel(parcel: Parcel): TextSettingsState =
            TextSettingsState(HintSettings.CREATOR.createFromParcel(parcel), parcel.readInt())

        override fun newArray(size: Int): Array<TextSettingsState?> = arrayOfNulls(size)
    }
}
