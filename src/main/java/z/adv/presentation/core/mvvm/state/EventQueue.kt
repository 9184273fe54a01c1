/*
 * Holds events dispatched while no view is attached and replays them in arrival order on attach;
 * afterwards events go straight to the view until detach.
 */
package z.adv.presentation.core.mvvm.state

import java.util.LinkedList

class EventQueue<S : ViewState, E : ViewEvent> {
    private var view: View2<S, E>? = null
    private val pendingEvents = LinkedList<E>()

    fun detach() {
        view = null
    }

    fun dispatch(event: E) {
        // Events are held until a view is attached
        if (view == null) {
            pendingEvents.add(event)
        } else {
            view!!.onEvent(event)
        }
    }

    fun attach(view: View2<S, E>) {
        while (!pendingEvents.isEmpty()) {
            view.onEvent(pendingEvents.poll()!!)
        }
        // The view is stored only after the backlog is drained, so replayed events reach it before
        // any later dispatch.
        this.view = view
    }
}
