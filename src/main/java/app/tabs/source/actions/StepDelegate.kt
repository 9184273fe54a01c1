/*
 * Implements StepSource by forwarding the step value and its names to a CounterView's count and
 * names.
 */
package app.tabs.source.actions

import app.client.contract.CounterView
import io.reactivex.Observable

class StepDelegate(
    private val stepSource: CounterView,
) : StepSource {
    override fun setStep(step: Int) {
        stepSource.setCount(step)
    }

    override fun observeStep(): Observable<Int> {
        return stepSource.count
    }

    override fun observeStepNames(): Observable<List<String>> {
        return stepSource.names
    }
}
