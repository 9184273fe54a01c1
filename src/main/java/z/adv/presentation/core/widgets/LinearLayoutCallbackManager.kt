package z.adv.presentation.core.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [LinearLayoutManager] that invokes an optional [onLayoutCompletedCallback] lambda each time
 * a layout pass has completed.
 */
class LinearLayoutCallbackManager(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
    private val onLayoutCompletedCallback: (() -> Unit)? = null
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Called when a layout pass has completed.
     * Invokes the callback, if provided.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Runs after super so the callback sees the finished pass. It fires on every layout pass,
        // not only the first one.
        onLayoutCompletedCallback?.invoke()
    }
}
