/*
 * Holds one view state; updateState derives a new state from it and only stores, renders and
 * signals onStateChanged when the result differs.
 */
package app.overlay

import android.view.View

abstract class BaseStateHolder<S : ViewState>(
    /** The view given at construction: the root that the window holds. */
    val windowView: View
) {

    open val view: View = windowView

    private var state: S? = null

    open fun onStateChanged() {}

    fun updateState(applyStateChanges: (S) -> S) {
        // Throws until setState has stored a first state, so setState must come first.
        val currentState = getState()!!
        val newState = applyStateChanges(currentState)
        if (newState != state) {
            setState(newState)
            onStateChanged()
        }
    }

    abstract fun inflateView(): View?

    abstract fun render(state: S)

    fun setState(newState: S?) {
        state = newState
        render(newState!!)
    }

    fun getState(): S? = state
}
