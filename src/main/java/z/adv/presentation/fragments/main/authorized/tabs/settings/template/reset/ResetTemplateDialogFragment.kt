/*
 * Confirmation dialog for resetting a template. Cancel just dismisses, while Reset publishes an
 * empty fragment result under RESET_TEMPLATE_REQUEST and then dismisses, so the reset itself is
 * left to the listener for that key. The view model and state hold no data. onCreateDialog sets a
 * translucent device theme before the base class builds the dialog.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.ResetDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R

@AndroidEntryPoint
class ResetTemplateDialogFragment : Hilt_ResetTemplateDialogFragment<ResetDialogBinding, ResetTemplateDialogViewModel, ResetTemplateDialogState, ResetTemplateDialogState, Nothing>() {
    private val binding get() = getBinding()

    override val layoutResId = R.layout.dialog_fragment_template_reset

    override val viewModel: ResetTemplateDialogViewModel by viewModels()

    override fun createBinding(view: View) = ResetDialogBinding.bind(view)

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)

        with(binding) {
            cancel.setOnClickListener { dismissDialog() }
            reset.setOnClickListener { sendResultAndDismiss() }
        }
    }

    private fun dismissDialog() = dismiss()

    /**
     * The bundle is empty, so the request key alone signals that the user confirmed.
     */
    private fun sendResultAndDismiss() {
        setFragmentResult(RESET_TEMPLATE_REQUEST, bundleOf())
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog, because the dialog is built with the
        // theme set at that point.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }

    companion object {
        const val RESET_TEMPLATE_REQUEST = "RESET_TEMPLATE_REQUEST"
    }

}
