package app.tabs.source.actions

import app.client.contract.CounterView
import bradabex.hefvkgec.isyzsoyw

/**
 * Steps map onto the CounterView count, and step names come straight from it.
 */
class StepDelegate(
    private val stepSource: CounterView,
) : StepSource {
    override fun setStep(step: Int) {
        stepSource.setCount(step)
    }

    override fun observeStep(): isyzsoyw<Int> {
        return stepSource.count
    }

    override fun observeStepNames(): isyzsoyw<List<String>> {
        return stepSource.names
    }
}
