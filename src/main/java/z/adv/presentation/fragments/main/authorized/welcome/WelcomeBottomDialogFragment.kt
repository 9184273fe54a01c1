/*
 * Shows a welcome bottom sheet that fills the screen height and plays an image animation one
 * second after the view is ready. Pressing done logs a click, fades the button out and starts a
 * confetti animation, and the end of that animation dismisses the dialog. onCreateDialog applies
 * the sheet style and background, then configures the sheet once the dialog is shown. Every
 * dismissal sends an empty fragment result under a fixed key so a listening parent can react.
 */
package z.adv.presentation.fragments.main.authorized.welcome

import android.animation.Animator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.SuccessDialogBinding
import android.animation.AnimatorListenerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import java.util.concurrent.TimeUnit
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
internal class WelcomeBottomDialogFragment : Hilt_WelcomeBottomDialogFragment<SuccessDialogBinding, WelcomeViewModel, WelcomeState, WelcomeState, ViewEvent>() {

    override val viewModel: WelcomeViewModel by viewModels()

    override val layoutResId: Int = R.layout.dialog_fragment_bottom_welcome

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog, which builds the dialog from the
        // current theme; 0 is the normal style.
        setStyle(0, R.style.BottomSheetDialog)

        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(R.color.background_dialog)
            // The design_bottom_sheet view only exists once the dialog is shown, so configuration
            // waits for the show listener.
            setOnShowListener { configureBottomSheet(this@apply, this@WelcomeBottomDialogFragment, it) }
        }
    }

    private fun setFullHeight(view: View) {
        // Assigning layoutParams back to the view requests a new layout, so MATCH_PARENT takes
        // effect.
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    // Stretches the sheet to the full screen height and opens it expanded.
    private fun configureBottomSheet(dialog: Dialog, fragment: WelcomeBottomDialogFragment, it: DialogInterface) {
        dialog.findViewById<View>(R.id.design_bottom_sheet).let { sheet ->
            fragment.setFullHeight(sheet)
            BottomSheetBehavior.from(sheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With the peek height equal to the display height and skipCollapsed set, there is
                // no shorter collapsed position, so a drag moves the sheet from expanded straight
                // to hidden.
                peekHeight = fragment.resources.displayMetrics.heightPixels
                skipCollapsed = true
            }
        }
    }

    override fun createBinding(view: View): SuccessDialogBinding {
        return SuccessDialogBinding.bind(view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The bundle is empty, so listeners learn only that the dialog closed, not how.
        setFragmentResult("WELCOME_DIALOG_KEY", bundleOf())
        super.onDismiss(dialog)
    }

    override fun onViewReady() {
        val binding = getBinding()
        // The image animation starts 1000 ms after the view is ready.
        binding.image.postDelayed({ binding.image.playAnimation() }, TimeUnit.SECONDS.toMillis(1))
        // Dismissal is tied to the end of the confetti, so the dialog closes only after it has
        // finished playing.
        binding.confetti.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                dismiss()
            }
        })
        binding.done.setOnClickListener {
            viewModel.trackContinue()
            // Repeated taps do not restart confetti that is already playing, but trackContinue
            // still logs on every tap.
            if (binding.confetti.isAnimating.not()) {
                binding.confetti.playAnimation()
            }
            // Alpha is reset to 1 so each tap fades from full opacity to 0 over 400 ms.
            it.alpha = 1f
            it.animate()
                    .alpha(0f)
                    .setDuration(400L)
                    .withEndAction { hideView(it) }
        }
    }

    private fun hideView(it: View) {
        // INVISIBLE keeps the button's space in the layout, so the dialog content does not shift.
        it.visibility = View.INVISIBLE
    }

    companion object
}
