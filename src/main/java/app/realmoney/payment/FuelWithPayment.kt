/*
 * Bundles one Fuel with its list of payment methods, parcelable.
 */
package app.realmoney.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FuelWithPayment(
    val fuel: Fuel,
    val payments: List<PaymentMethod>,
) : Parcelable
