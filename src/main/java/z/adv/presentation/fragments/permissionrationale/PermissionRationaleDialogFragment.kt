/*
 * Permission rationale dialog that shows a message from the view model state, with cancel and
 * settings buttons. Settings posts the PERMISSION_REQUEST result through the base class before
 * dismissing. Cancel only dismisses, so a listener hears nothing on cancel.
 */
package z.adv.presentation.fragments.permissionrationale

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.DialogActionsBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class PermissionRationaleDialogFragment : Hilt_PermissionRationaleDialogFragment<DialogActionsBinding, PermissionRationaleViewModel, PermissionRationaleState, PermissionRationaleState, ViewEvent>() {

    override val viewModel: PermissionRationaleViewModel by viewModels()

    override val layoutResId: Int = R.layout.dialog_fragment_permission_rationale

    /**
     * The style is set before super.onCreateDialog creates the dialog, so the translucent theme
     * applies.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)

        getBinding().cancel.setOnClickListener { dismissWithoutResult() }
        getBinding().settings.setOnClickListener { dismissWithResult() }
    }

    override fun createBinding(view: View): DialogActionsBinding = DialogActionsBinding.bind(view)

    /**
     * The base rendering runs first, then the message text is copied from the state on each
     * render.
     */
    override fun render(state: PermissionRationaleState) {
        super.render(state)
        getBinding().message.text = state.message
    }
}
