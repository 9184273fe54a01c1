/*
 * Shows a two-button dialog that asks whether to open the tutorial, filling a shared two-button
 * layout with tutorial texts. The fragment-scoped view model holds the state whose appId both
 * buttons pass to the base class's startTutorial or skipTutorial helpers, which post a fragment
 * result and close the dialog. A back press instead asks the view model to load the poker app and
 * dismisses without posting any result.
 */
package z.adv.presentation.fragments.main.authorized.tutorialstart

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import app.ui.binding.TwoButtonDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.widgets.bindSeparator

@AndroidEntryPoint
class TutorialStartDialogFragment :
    Hilt_TutorialStartDialogFragment<TwoButtonDialogBinding, TutorialStartViewModel, TutorialStartState, TutorialStartState, ViewEvent>() {

    override val viewModel: TutorialStartViewModel by viewModels()

    @LayoutRes
    override val layoutResId: Int = R.layout.dialog_fragment_tutorial_start


    /**
     * Back press is handled on the dialog itself, and touches outside the dialog do not cancel it,
     * so a user leaves through a button or back.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(requireContext()) {
        override fun onBackPressed() {
            viewModel.loadPokerApp()
            dismiss()
        }
    }.apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        // Clears the default window background, so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onViewBound() {
        with(getBinding()) {
            title.setText(R.string.tutorial_title)
            subtitle.setText(R.string.tutorial_subtitle)
            firstButton.setText(R.string.dismiss)
            secondButton.setText(R.string.open_tutorial)
            firstButton.setOnClickListener(::onSkipClicked)
            secondButton.setOnClickListener(::onOpenTutorialClicked)
            bindSeparator(firstButton, separator)
            bindSeparator(secondButton, separator)
        }
    }


    override fun createBinding(view: View): TwoButtonDialogBinding = TwoButtonDialogBinding.bind(view)


    private fun onSkipClicked(view: View) {
        skipTutorial(viewModel.getState().appId)
    }


    private fun onOpenTutorialClicked(view: View) {
        startTutorial(viewModel.getState().appId)
    }
}
