/*
 * Shows a confirm-logout dialog whose cancel button just closes it and whose logout button posts a
 * logout result to the parent and closes it. Each click then reports itself to
 * LogoutDialogViewModel for analytics. The theme is set as the dialog is created, and the handlers
 * are wired once the view is bound.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.LogoutDialogBinding
import z.adv.presentation.core.mvvm.state.ViewEvent
import io.talvaria.app.R

class LogoutDialogFragment : Hilt_LogoutDialogFragment<LogoutDialogBinding, LogoutDialogViewModel, LogoutDialogState, LogoutDialogState, ViewEvent>() {

    /**
     * viewModels() scopes the model to this fragment and creates it only when viewModel is first
     * read.
     */
    private val viewModelLazy: Lazy<LogoutDialogViewModel> = viewModels()
    override val viewModel: LogoutDialogViewModel
        get() = viewModelLazy.value
    override val layoutResId: Int = R.layout.dialog_fragment_logout

    private fun onDismissClick(v: View) {
        dismissDialog()
        viewModel.trackDismiss()
    }

    private fun onLogoutClick(v: View) {
        logoutAndDismiss()
        viewModel.trackLogout()
    }

    /**
     * dialog is null when the fragment is not shown as a dialog, and then the background is left
     * as it is.
     */
    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)
        getBinding().cancel.setOnClickListener(::onDismissClick)
        getBinding().logout.setOnClickListener(::onLogoutClick)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must run before super.onCreateDialog, which builds the Dialog with the style set
        // here.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun createBinding(view: View) = LogoutDialogBinding.bind(view)
}
