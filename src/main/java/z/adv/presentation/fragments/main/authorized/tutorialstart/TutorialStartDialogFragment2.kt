/*
 * Another tutorial prompt with its own layout and skip and see buttons, sharing the view model,
 * state and result helpers with the two-button dialog. Skip and see pass the state's appId to
 * skipTutorial and startTutorial, which post the fragment result and dismiss. A back press loads
 * the poker app through the view model and closes without a result.
 */
package z.adv.presentation.fragments.main.authorized.tutorialstart

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.binding.TutorialStart2Binding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@Suppress("unused")
@AndroidEntryPoint
class TutorialStartDialogFragment2 : Hilt_TutorialStartDialogFragment2<TutorialStart2Binding, TutorialStartViewModel, TutorialStartState, TutorialStartState, ViewEvent>() {

    override val viewModel: TutorialStartViewModel by viewModels()

    @LayoutRes
    override val layoutResId: Int = R.layout.dialog_fragment_tutorial_start2


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return object : Dialog(requireContext()) {
            // As in the two-button dialog, back press posts no fragment result, so a listener for
            // the request key gets nothing for this exit.
            override fun onBackPressed() {
                viewModel.loadPokerApp()
                dismiss()
            }
        }.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewBound() {
        with(getBinding()) {
            // The window background is set once the view is bound, from a color resource rather
            // than made transparent.
            dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
            skip.setOnClickListener(::onSkipClicked)
            letsSee.setOnClickListener(::onOpenTutorialClicked)
        }
    }


    override fun createBinding(view: View): TutorialStart2Binding = TutorialStart2Binding.bind(view)


    private fun onSkipClicked(view: View) {
        skipTutorial(viewModel.getState().appId)
    }


    private fun onOpenTutorialClicked(view: View) {
        startTutorial(viewModel.getState().appId)
    }
}
