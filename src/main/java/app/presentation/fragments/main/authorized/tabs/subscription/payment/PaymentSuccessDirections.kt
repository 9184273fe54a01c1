/*
 * Builds the navigation action that opens the payment-success destination: the factory wraps a
 * PaymentSuccessState in ToPaymentSuccess, which supplies the action id and packs the state into
 * its arguments under the key "state".
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess.PaymentSuccessState

private data class ToPaymentSuccess(
    val state: PaymentSuccessState,
) : NavDirections {
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The branch depends on the declared type, not on the instance, so it picks the same
            // path on every call; a type that is neither Parcelable nor Serializable makes every
            // call throw.
            if (Parcelable::class.java.isAssignableFrom(PaymentSuccessState::class.java)) {
                result.putParcelable("state", this.state) } else if
            (Serializable::class.java.isAssignableFrom(PaymentSuccessState::class.java)) {
                result.putSerializable("state", this.state as Serializable) } else {
                throw
                UnsupportedOperationException(PaymentSuccessState::class.java.name + " must implement Parcelable or Serializable or must be an Enum." ) }
            return result }
    override fun getActionId(): Int
        = R.id.toPaymentSuccess
}

class PaymentSuccessDirections private constructor() {

    companion object {
        /**
         * The constructor is private, so this factory is the only way to obtain the action.
         */
        fun toPaymentSuccess(state: PaymentSuccessState): NavDirections = ToPaymentSuccess(state)
    }
}
