/*
 * Uses the same flow as ReturnToTheAppDialogFragment, with the message-dialog layout, a
 * gotItButton and a different window background. A click reports the state's appId as a fragment
 * result and closes the dialog. The theme must still be set before the dialog is created.
 */
package z.adv.presentation.fragments.main.authorized.tutorialreturn

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.binding.MessageDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class ReturnToTheAppDialogFragment2 : Hilt_ReturnToTheAppDialogFragment2<MessageDialogBinding,
        ReturnToTheAppViewModel,
        ReturnToTheAppState,
        ReturnToTheAppState,
        ViewEvent>() {


    override val layoutResId = R.layout.dialog_fragment_return_to_the_app2

    override val viewModel: ReturnToTheAppViewModel by viewModels()

    override fun onViewBound() {
        getBinding().gotItButton.setOnClickListener {
            notifyReturnToApp(appId = viewModel.getState().appId)
        }

        // The dialog window exists only after onCreateDialog, and the safe calls skip this when
        // the fragment is not shown as a dialog.
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
    }

    override fun createBinding(view: View) = MessageDialogBinding.bind(view)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is placed ahead of super.onCreateDialog so the constructed dialog picks up this
        // theme.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }
}
