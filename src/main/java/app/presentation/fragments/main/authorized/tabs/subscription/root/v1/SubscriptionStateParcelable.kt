/*
 * Saves only the selected fuel id. toState rebuilds a SubscriptionState from it, and every other
 * field keeps its default value.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.root.v1

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
@Parcelize
data class SubscriptionStateParcelable(
  val selectedFuelId: String = "",
) : SavedState<SubscriptionState> {

  override fun toState(): SubscriptionState {
    return SubscriptionState(
      selectedFuelId = selectedFuelId)
  }
}
