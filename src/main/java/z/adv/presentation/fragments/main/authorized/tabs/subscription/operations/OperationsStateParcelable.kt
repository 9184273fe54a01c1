/*
 * Saved form of the operations screen that carries no data, so every restore yields a fresh
 * default OperationsState. Because it is an object, each restored copy is the same single
 * instance.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object OperationsStateParcelable : SavedState<OperationsState> {

    override fun toState(): OperationsState = OperationsState()

    override fun describeContents(): Int = 0

    /**
     * The single int written here is read back by createFromParcel, and the write and read must
     * stay paired to keep the parcel position aligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    private class StateParcelableCreator : Parcelable.Creator<OperationsStateParcelable> {
        override fun newArray(size: Int): Array<OperationsStateParcelable?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): OperationsStateParcelable {
            parcel.readInt() // consumes the placeholder int written by writeToParcel
            return OperationsStateParcelable
        }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OperationsStateParcelable> = StateParcelableCreator()
}
