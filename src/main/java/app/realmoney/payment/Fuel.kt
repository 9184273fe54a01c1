/*
 * Immutable parcelable record of an identified amount with its price, currency and best-offer
 * flag.
 */
package app.realmoney.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Fuel(
    val id: String,
    val value: Long,
    val price: Double,
    val currency: Currency,
    val bestOffer: Boolean,
) : Parcelable
