/*
 * Shows a confirm dialog for saving a template, built from the template-save layout and bound
 * through ConfirmDialogBinding. Once the view is bound, the two buttons are wired. Cancel only
 * closes the dialog. Save posts an empty fragment result under "SAVE_TEMPLATE_REQUEST" and then
 * closes it, so any listener registered for that key learns that saving was confirmed.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.save

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.ConfirmDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R

@AndroidEntryPoint
class SaveTemplateDialogFragment : Hilt_SaveTemplateDialogFragment<ConfirmDialogBinding, SaveTemplateDialogViewModel, SaveTemplateDialogState, SaveTemplateDialogState, Nothing>() {
    private val binding get() = getBinding()

    companion object

    @LayoutRes
    override val layoutResId: Int = R.layout.dialog_fragment_template_save

    override val viewModel: SaveTemplateDialogViewModel by viewModels()

    override fun createBinding(view: View) = ConfirmDialogBinding.bind(view)

    override fun onViewBound() {
        // The window background is replaced so the dialog shows this color instead of the theme's
        // default window background.
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)
        with(binding as ConfirmDialogBinding) {
            cancel.setOnClickListener(::onCancelClicked)
            save.setOnClickListener(::onSaveClicked)
        }
    }

    private fun onCancelClicked(v: View) = dismissWithoutSaving()

    private fun onSaveClicked(v: View) = saveAndDismiss()

    private fun dismissWithoutSaving() = dismiss()

    private fun saveAndDismiss() {
        // The bundle is empty: the listener gets no data, only the fact that the result arrived.
        // The key string must match the one the listener registers.
        setFragmentResult("SAVE_TEMPLATE_REQUEST", bundleOf())
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, because DialogFragment builds the Dialog
        // with the theme set at that moment. Calling it afterwards would not affect this dialog.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }
}
