/*
 * Variant of the permission rationale dialog with its own layout, binding and dialog background.
 * It uses the same view model, state and button behaviour: settings posts the PERMISSION_REQUEST
 * result, and cancel just dismisses.
 */
package z.adv.presentation.fragments.permissionrationale

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.SettingsMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class PermissionRationaleDialogFragment2 : Hilt_PermissionRationaleDialogFragment2<SettingsMessageBinding, PermissionRationaleViewModel, PermissionRationaleState, PermissionRationaleState, ViewEvent>() {

    override val viewModel: PermissionRationaleViewModel by viewModels()

    override val layoutResId: Int = R.layout.dialog_fragment_permission_rationale2

    override fun onViewBound() {
        // Uses a different background colour from the other rationale dialog.
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)

        getBinding().cancel.setOnClickListener { dismissWithoutResult() }
        getBinding().settings.setOnClickListener { dismissWithResult() }
    }

    /**
     * setStyle comes before super.onCreateDialog so the theme is in place when the dialog is
     * built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun createBinding(view: View): SettingsMessageBinding = SettingsMessageBinding.bind(view)

    /**
     * Refreshes the message text from each new state after the base render.
     */
    override fun render(state: PermissionRationaleState) {
        super.render(state)
        getBinding().message.text = state.message
    }
}
