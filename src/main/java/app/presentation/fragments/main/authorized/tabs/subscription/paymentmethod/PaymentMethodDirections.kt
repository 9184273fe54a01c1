/*
 * Builds the navigation action from the payment-method screen to the payment screen. The companion
 * factory toPayment wraps a PaymentState in a private NavDirections whose arguments bundle holds
 * that state under the key "state".
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import app.presentation.fragments.main.authorized.tabs.subscription.payment.PaymentState

class PaymentMethodDirections {
  private data class ToPayment(
    val state: PaymentState,
  ) : NavDirections {
    override fun getActionId(): Int
      = R.id.toPayment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The check is made on the PaymentState class, not on the instance, so every call takes
        // the same branch. If that class is neither Parcelable nor Serializable, every call
        // throws.
        if (Parcelable::class.java.isAssignableFrom(PaymentState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toPayment(state: PaymentState): NavDirections = ToPayment(state)
  }
}
