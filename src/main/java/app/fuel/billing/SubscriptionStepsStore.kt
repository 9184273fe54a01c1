/*
 * Provides subscription step names from a string array resource and tracks a selected step number
 * in a relay that starts at 1.
 */
package app.fuel.billing

import android.content.Context
import app.client.contract.CounterView
import com.jakewharton.rxrelay2.BehaviorRelay
import io.talvaria.app.R
import io.reactivex.Observable

internal class SubscriptionStepsStore(private val context: Context) : CounterView {


  private val selectedStepRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(1)

  private fun createSteps(): List<String> {
    val typedArray = context.resources.obtainTypedArray(R.array.subscription_step_names)
    try {
      return (0 until typedArray.length())
              .map { typedArray.getString(it).orEmpty() }
    } finally {
      // Recycling in finally releases the typed array even if reading fails; entries with no
      // string become empty.
      typedArray.recycle()
    }
  }

  override fun setCount(count: Int) {
    selectedStepRelay.accept(count)
  }

  override val count: Observable<Int> get() = selectedStepRelay.hide()

  override val names: Observable<List<String>> get() {
    // fromCallable rereads the resource on each subscription instead of once at construction.
    return Observable.fromCallable { createSteps() }
  }

}
