/*
 * Renders a three-step overlay installation dialog from OverlayInstallationDialogState. Each step
 * sets its own text, the second and third steps show a looping animation, and the first hides it.
 * Caller-assigned listeners handle closing and the step-specific action, which performStatusAction
 * picks from the state returned by getState. The animation view may be missing from the layout, so
 * each use of it goes through a null check.
 */
package tallabex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.overlay.BaseStateHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import io.talvaria.app.R

class OverlayInstallationViewHolder(view: View) : BaseStateHolder<OverlayInstallationDialogState>(view) {

    var closeListener: (() -> Unit)? = null

    var secondDialogListener: (() -> Unit)? = null

    var thirdDialogListener: (() -> Unit)? = null

    private val titleText: TextView = view.findViewById(R.id.text)

    private val closeButton: ImageView = view.findViewById(R.id.close)

    private val animationView: LottieAnimationView? = view.findViewById(R.id.animation)

    private val holderView: View = view

    init {
        // Set once here, so every later playAnimation loops until stopAnimation cancels it.
        animationView?.repeatCount = LottieDrawable.INFINITE
        closeButton.setOnClickListener { closeListener?.invoke() }
    }

    override fun render(state: OverlayInstallationDialogState) {
        view.visibility = if (state.isVisible) View.VISIBLE else View.GONE

        // When the state is hidden, only visibility changes, and the text and animation keep their
        // previous setup.
        if (state.isVisible) {
            when (state.status) {
                DialogStatus.DISPLAYED_FIRST_DIALOG -> {
                    titleText.setText(R.string.overlay_install_compatible_room)
                    animationView?.visibility = View.GONE
                    // The first step hides the animation and cancels it if it is running.
                    stopAnimation()
                }

                DialogStatus.DISPLAYED_SECOND_DIALOG -> {
                    titleText.setText(R.string.overlay_start_game_hint)
                    animationView?.visibility = View.VISIBLE
                    startAnimation()
                }

                DialogStatus.DISPLAYED_THIRD_DIALOG -> {
                    titleText.setText(R.string.overlay_start_need_help)
                    animationView?.visibility = View.VISIBLE
                    startAnimation()
                }
            }
        }
    }

    override fun inflateView(): View = holderView

    val dialogView: View = view

    // Invokes the listener that belongs to the dialog step currently shown.
    fun performStatusAction() {
        // A null state or the first step does nothing.
        when (getState()?.status) {
            DialogStatus.DISPLAYED_SECOND_DIALOG -> secondDialogListener?.invoke()
            DialogStatus.DISPLAYED_THIRD_DIALOG -> thirdDialogListener?.invoke()
            else -> Unit
        }
    }

    private fun stopAnimation() {
        animationView?.let {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
        }
    }

    private fun startAnimation() {
        animationView?.let {
            // Moving from the second to the third step finds the animation already playing, so it
            // continues without reloading.
            if (!it.isAnimating) {
                it.setAnimation(R.raw.anim_critical_incoin)
                it.playAnimation()
            }
        }
    }
}
