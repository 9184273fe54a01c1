/*
 * Contract for anything that receives view events from an event queue.
 */
package z.adv.presentation.core.mvvm.state

open interface View2<S : ViewState?, E : ViewEvent?> {
    fun onEvent(event: E)
}
