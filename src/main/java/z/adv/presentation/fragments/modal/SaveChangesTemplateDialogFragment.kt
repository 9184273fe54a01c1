/*
 * Shows a two-button save-changes prompt and reports the choice back through the Fragment Result
 * API. Each button handler first tells the view model, which only records analytics, and then
 * dismisses. onDismiss then publishes the boolean under SAVE_CHANGES_TEMPLATE_REQUEST.
 */
package z.adv.presentation.fragments.modal

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.DialogButtonsBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class SaveChangesTemplateDialogFragment : Hilt_SaveChangesTemplateDialogFragment<DialogButtonsBinding, SaveChangesTemplateDialogViewModel, SaveChangesTemplateDialogState, SaveChangesTemplateDialogState, ViewEvent>() {

    companion object

    /**
     * Read in onDismiss. It stays false unless save was pressed, so a back press or an outside tap
     * reports not saved.
     */
    private var isSaved: Boolean = false

    override val viewModel: SaveChangesTemplateDialogViewModel by viewModels()

    override val layoutResId: Int = R.layout.dialog_fragment_save_changes_template

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or it would not
        // take effect.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)

        getBinding().cancel.setOnClickListener {
            viewModel.onCancelClick()
            dismiss()
        }
        getBinding().save.setOnClickListener {
            viewModel.onSaveClick()
            // Set before dismiss, so the result sent from onDismiss already carries true.
            isSaved = true
            dismiss()
        }
    }

    override fun createBinding(view: View): DialogButtonsBinding = DialogButtonsBinding.bind(view)

    /**
     * Runs for each dismissal, whatever its cause, so the listener gets one result per close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            "SAVE_CHANGES_TEMPLATE_REQUEST",
            bundleOf(Pair("SAVE_CHANGES_RESULT", isSaved))
        )
        super.onDismiss(dialog)
    }
}
