/*
 * Shows a spinning circle while in progress and keeps its layout GONE otherwise. setInProgress
 * acts only on an actual change. Detaching stops the spinner but keeps the in-progress flag, so
 * attaching again restarts it.
 */
package z.adv.presentation.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CircleIconBinding
import app.ui.extensions.cancelAnimation
import app.ui.extensions.startSpinning
import io.talvaria.app.R

class ProgressView : ConstraintLayout {

    private var isInProgress = false
    /**
     * Handle returned by startSpinning, kept so hideSpinner can cancel it; null whenever no
     * spinner runs.
     */
    private var rotateAnimation: Animation? = null
    private val binding = CircleIconBinding.bind(inflate(context, R.layout.view_progress, this))

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    init {
        binding.root.visibility = View.GONE
    }

    fun setInProgress(inProgress: Boolean) {
        // Repeated calls with the same value are ignored, so a running spinner is not started
        // again.
        if (isInProgress == inProgress) return
        isInProgress = inProgress
        if (inProgress) showSpinner() else hideSpinner()
    }

    private fun showSpinner() {
        binding.root.visibility = View.VISIBLE
        rotateAnimation = binding.circle.startSpinning()
    }

    private fun hideSpinner() {
        binding.root.visibility = View.GONE
        binding.circle.cancelAnimation(rotateAnimation)
        rotateAnimation = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // rotateAnimation is null here after a detach, which hid the spinner but left isInProgress
        // set.
        if (isInProgress && rotateAnimation == null) showSpinner()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideSpinner()
    }
}
