/*
 * Parcelable payment option made of an id, a gateway mode, a payment type, a price and details
 * text.
 */
package app.realmoney.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
   val id: String,
   val gateway: ProcessingMode,
   val paymentType: PaymentMethodType,
   val price: Double,
   val details: String
): Parcelable {
   override fun describeContents(): Int = 0
   /**
    * Writes both enums by name, in the same order that createFromParcel reads them back.
    */
   override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
      writeString(id)
      writeString(gateway.name)
      writeString(paymentType.name)
      writeDouble(price)
      writeString(details)
   }
   companion object CREATOR : Parcelable.Creator<PaymentMethod> {
      /**
       * valueOf throws IllegalArgumentException if a read name matches no constant, and !! throws
       * on a null string.
       */
      override fun createFromParcel(parcel: Parcel) = parcel.run{
         PaymentMethod(
            readString()!!,
            ProcessingMode.valueOf(readString()!!),
            PaymentMethodType.valueOf(readString()!!),
            readDouble(),
            readString()!!,
         )
      }
      override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
   }
}
