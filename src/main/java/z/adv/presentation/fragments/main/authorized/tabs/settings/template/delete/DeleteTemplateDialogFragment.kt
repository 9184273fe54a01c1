/*
 * Shows a full-screen dialog that confirms deleting a template. Delete logs an analytics click,
 * posts the template id from the view model's state as a fragment result under
 * DELETE_TEMPLATE_REQUEST, and dismisses. Cancel logs its own click and dismisses with no result.
 * No deletion happens here, so the fragment that receives the result must carry it out.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.DeleteConfirmDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class DeleteTemplateDialogFragment :
    Hilt_DeleteTemplateDialogFragment<DeleteConfirmDialogBinding, DeleteTemplateDialogViewModel, DeleteTemplateDialogState, DeleteTemplateDialogState, ViewEvent>() {
    private val binding get() = getBinding()

    companion object {
        // A caller listens for this key; the id is stored in the bundle under DELETE_TEMPLATE_ID.
        const val DELETE_TEMPLATE_REQUEST = "DELETE_TEMPLATE_REQUEST"
        const val DELETE_TEMPLATE_ID = "DELETE_TEMPLATE_ID"
    }

    override val viewModel: DeleteTemplateDialogViewModel by viewModels()

    override val layoutResId = R.layout.dialog_fragment_template_delete

    override fun createBinding(view: View) = DeleteConfirmDialogBinding.bind(view)

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)

        binding.cancel.setOnClickListener {
            // The cancel event is logged before dismissal, while the view model is still
            // reachable.
            viewModel.cancelDeletion()
            dismissDialog()
        }
        binding.delete.setOnClickListener {
            viewModel.deleteTemplate()
            publishDeleteResult()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Style 0 is STYLE_NORMAL. The style must be set before super builds the dialog, or the
        // theme is not applied.
        setStyle(0, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun publishDeleteResult() {
        // If the state is not a DeleteTemplateDialogState, this cast throws ClassCastException.
        setFragmentResult(
            DELETE_TEMPLATE_REQUEST,
            bundleOf(DELETE_TEMPLATE_ID to (viewModel.getState() as DeleteTemplateDialogState).templateId)
        )
        dismissDialog()
    }
}
