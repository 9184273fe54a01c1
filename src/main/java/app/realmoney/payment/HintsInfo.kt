/*
 * Makes hint pricing and balance data Parcelable so it can pass between Android components,
 * writing and reading fields in one fixed order.
 */
package app.realmoney.payment

import android.os.Parcel
import android.os.Parcelable

data class HintsInfo(
   val limits: String,
   val blindCost: Double,
   val pokerApplication: String,
   val hintCost: Double,
   val balanceNano: Long
): Parcelable {


   override fun describeContents(): Int {
      return 0
   }

   /**
    * This order must match the constructor arguments read in createFromParcel, since a Parcel
    * holds values without names.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(limits)
      out.writeDouble(blindCost)
      out.writeString(pokerApplication)
      out.writeDouble(hintCost)
      out.writeLong(balanceNano)
   }

   companion object CREATOR : Parcelable.Creator<HintsInfo> {
      override fun createFromParcel(parcel: Parcel): HintsInfo {
         return HintsInfo(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readLong(),
         )
      }

      /**
       * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
       */
      override fun newArray(size: Int): Array<HintsInfo?> {
         return arrayOfNulls(size)
      }
   }
}
