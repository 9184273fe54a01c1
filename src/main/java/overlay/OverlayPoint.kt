/*
 * An x/y point that defaults to 0,0. Gson maps it by field name, and Android parcels it as two
 * ints. The pair -1,-1 marks an invalid point.
 */
package overlay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OverlayPoint(
    @SerializedName("x") val x: Int = 0,
    @SerializedName("y") val y: Int = 0
) : Parcelable {

    /**
     * Both values must be -1, so (-1, 5) still counts as valid.
     */
    val isInvalid: Boolean
        get() = (x == -1 && y == -1)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(x)
        out.writeInt(y)
    }

    companion object {
        val invalid = OverlayPoint(-1, -1)

        @JvmField val CREATOR = object : Parcelable.Creator<OverlayPoint> {
            override fun newArray(size: Int): Array<OverlayPoint?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OverlayPoint {
                // Reads x and then y, the same order in which writeToParcel writes them.
                return OverlayPoint(parcel.readInt(), parcel.readInt())
            }
        }
    }
}
