/*
 * Shows a full-screen translucent-decor dialog whose button sends the appId from
 * ReturnToTheAppViewModel's state back to the opener through notifyReturnToApp, which posts a
 * fragment result and then dismisses. The theme is set in onCreateDialog, and the window
 * background is set after binding.
 */
package z.adv.presentation.fragments.main.authorized.tutorialreturn

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.binding.ReturnToAppBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class ReturnToTheAppDialogFragment : Hilt_ReturnToTheAppDialogFragment<ReturnToAppBinding,
        ReturnToTheAppViewModel,
        ReturnToTheAppState,
        ReturnToTheAppState,
        ViewEvent>() {


    override val layoutResId = R.layout.dialog_fragment_return_to_the_app

    override val viewModel: ReturnToTheAppViewModel by viewModels()

    override fun onViewBound() {
        getBinding().gotIt.setOnClickListener {
            // The state is read on each click, not at bind time, so the appId sent is whatever the
            // view model holds then.
            notifyReturnToApp(appId = viewModel.getState().appId)
        }

        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)
    }

    override fun createBinding(view: View) = ReturnToAppBinding.bind(view)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, because the dialog is built there using
        // the theme set here.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }
}
