/*
 * Shows a dialog that explains why sign-in failed. The title and message come from the state's
 * SignInErrorMessage, and a single button closes the dialog. The view model holds the state, and
 * render sets both text views from it. onCreateDialog sets the theme before the dialog is built.
 * onViewBound then sets the window background, starts the overlay permission observer for the
 * view's lifecycle and wires the button.
 */
package app.presentation.fragments.main.signinerror

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import app.ui.binding.HintDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class AuthErrorDialogFragment: Hilt_AuthErrorDialogFragment<HintDialogBinding, AuthErrorDialogViewModel, AuthErrorDialogState, AuthErrorDialogState, ViewEvent>() {

    override val viewModel by viewModels<AuthErrorDialogViewModel>()

    @LayoutRes
    override val layoutResId: Int = R.layout.dialog_fragment_auth_error

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override fun createBinding(view: View): HintDialogBinding {
        return HintDialogBinding.bind(view)
    }

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
        overlayPermissionObserver.observe(viewLifecycleOwner)
        getBinding().gotItButton.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, because the dialog reads the style when
        // it is created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun render(state: AuthErrorDialogState) {
        getBinding().titleText.setText(state.errorMessage.titleRes)
        getBinding().messageText.setText(state.errorMessage.messageRes)
    }

}
