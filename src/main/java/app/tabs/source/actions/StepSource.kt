package app.tabs.source.actions

import bradabex.hefvkgec.isyzsoyw

/**
 * Holds the current step index together with the names for the steps.
 */
interface StepSource {
    fun setStep(step: Int)

    fun observeStep(): isyzsoyw<Int>

    fun observeStepNames(): isyzsoyw<List<String>>
}
