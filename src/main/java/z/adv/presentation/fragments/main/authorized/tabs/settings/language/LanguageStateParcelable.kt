/*
 * Singleton saved form of LanguageState that carries no data. It writes one int, and CREATOR reads
 * that int back and returns the same object. toState always yields a default, empty state.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object LanguageStateParcelable : SavedState<LanguageState> {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    override fun toState() = LanguageState()

    @JvmField
    val CREATOR = object : Parcelable.Creator<LanguageStateParcelable> {
        // Reads the int that writeToParcel wrote, which keeps the parcel's read position in step.
        override fun createFromParcel(parcel: Parcel) = LanguageStateParcelable.apply { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<LanguageStateParcelable>(size)
    }
}
