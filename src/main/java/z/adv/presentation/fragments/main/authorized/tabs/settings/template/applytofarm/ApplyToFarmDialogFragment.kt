/*
 * Shows a full-screen dialog that confirms applying a template to a farm. Pressing apply does
 * three steps in order: it logs an analytics click through the view model, posts the template id
 * as a fragment result under APPLY_TO_FARM_TEMPLATE_REQUEST, and then dismisses. Cancel only
 * dismisses and posts no result. The id is read from the view model's state, so that state must be
 * an ApplyToFarmDialogState before either button is pressed.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.FarmApplyBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class ApplyToFarmDialogFragment :
    Hilt_ApplyToFarmDialogFragment<FarmApplyBinding, ApplyToFarmDialogViewModel, ApplyToFarmDialogState, ApplyToFarmDialogState, ViewEvent>() {
    private val binding get() = getBinding()
    companion object {
        // A listener must register under this key and read the id from the bundle under
        // APPLY_TO_FARM_TEMPLATE_ID.
        const val APPLY_TO_FARM_TEMPLATE_REQUEST = "APPLY_TO_FARM_TEMPLATE_REQUEST"
        const val APPLY_TO_FARM_TEMPLATE_ID = "APPLY_TO_FARM_TEMPLATE_ID"
    }

    override val viewModel: ApplyToFarmDialogViewModel by viewModels()

    override val layoutResId = R.layout.dialog_fragment_apply_to_farm

    override fun createBinding(view: View) = FarmApplyBinding.bind(view)

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)

        binding.cancel.setOnClickListener {
            dismissDialog()
        }
        binding.applyToFarm.setOnClickListener {
            applyTemplate()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Style 0 is STYLE_NORMAL. The style must be set before super builds the dialog, or the
        // theme is not applied.
        setStyle(0, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }

    private fun applyTemplate() {
        // If the state is of any other type, this cast throws ClassCastException.
        viewModel.submitApplyToFarm((viewModel.getState() as ApplyToFarmDialogState).templateId)
        setFragmentResult(
            APPLY_TO_FARM_TEMPLATE_REQUEST,
            bundleOf(APPLY_TO_FARM_TEMPLATE_ID to (viewModel.getState() as ApplyToFarmDialogState).templateId)
        )
        // Dismissing only after the result is set means the listener gets the id even though the
        // dialog closes right away.
        dismissDialog()
    }

    private fun dismissDialog() {
        dismiss()
    }
}
