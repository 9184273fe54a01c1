/*
 * Saves and restores the templates list screen's state through a stateless singleton: toState
 * always builds a default TemplatesListState, and parceling writes one int, so restoring yields
 * the same object.
 */
package app.adv.presentation.fragments.main.authorized.tabs.settings.template.list

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object TemplatesListStateParcelable : SavedState<TemplatesListState> {
    override fun toState(): TemplatesListState = TemplatesListState()

    override fun describeContents() = 0

    // The object carries no state; only a marker value is written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<TemplatesListStateParcelable> {
        override fun newArray(size: Int): Array<TemplatesListStateParcelable?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): TemplatesListStateParcelable {
            // Consumes the int written by writeToParcel so the parcel's read position matches what
            // was written; its value is ignored.
            parcel.readInt()
            return TemplatesListStateParcelable
        }
    }
}
