/*
 * Parcelable record of an identified operation with a Long date and fuel amount.
 */
package app.realmoney.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Operation(
    val id: String,
    val date: Long,
    val fuel: Long,
) : Parcelable
