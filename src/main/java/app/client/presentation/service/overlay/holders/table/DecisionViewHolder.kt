/*
 * Binds an OverlayTableState to one view: the decision text goes through bindHint with the state's
 * hint settings, and a PulseHighlighter is shown or hidden on each render to match
 * isShowAnimation.
 */
package app.client.presentation.service.overlay.holders.table

import android.view.View
import android.widget.TextView
import app.android.ui.bindHint
import app.tcp.server.PulseHighlighter
import app.overlay.BaseStateHolder
import io.talvaria.app.R

class DecisionViewHolder(
    view: View
) : BaseStateHolder<OverlayTableState>(view) {

    private val decisionText = view.findViewById<TextView>(R.id.decision)

    /**
     * Created on the first render without locking, so this holder must only be rendered from one
     * thread.
     */
    private val decisionController by lazy(LazyThreadSafetyMode.NONE) { PulseHighlighter(view) }

    private val contentView: View = view

    override fun inflateView(): View = contentView

    override fun render(state: OverlayTableState) {
        decisionText.bindHint(state.decision, state.hintSettings)

        if (state.isShowAnimation) {
            decisionController.show()
        } else {
            decisionController.hide()
        }
    }
}
