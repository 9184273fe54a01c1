/*
 * Shows or hides the whole view from NorvaVikState.visible and reports taps on the close image
 * through onCloseListener. A tap does not hide anything here, and the view stays visible until a
 * state with visible false is rendered.
 */
package norvavik

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import app.overlay.BaseStateHolder
import io.talvaria.app.R

class NorvaVikViewHolder(view: View) : BaseStateHolder<NorvaVikState>(view) {

    private val closeButton = view.findViewById<ImageView>(R.id.close)

    private val contentView: View = view

    var onCloseListener: (() -> Unit)? = null

    init {
        closeButton.setOnClickListener { onCloseListener?.invoke() }
    }

    override fun inflateView(): View = contentView

    override fun render(state: NorvaVikState) {
        view.isVisible = state.visible
    }
}
