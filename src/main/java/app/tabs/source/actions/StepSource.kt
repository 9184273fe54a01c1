/*
 * Contract for setting the current step and observing it and the step names.
 */
package app.tabs.source.actions

import io.reactivex.Observable

interface StepSource {
    fun setStep(step: Int)

    fun observeStep(): Observable<Int>

    fun observeStepNames(): Observable<List<String>>
}
