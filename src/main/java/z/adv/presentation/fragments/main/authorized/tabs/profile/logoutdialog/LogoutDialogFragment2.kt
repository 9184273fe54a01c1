/*
 * Gives the same confirm-logout flow as LogoutDialogFragment, with its own layout, binding and
 * window background colour. Cancel closes the dialog, logout posts the logout result and closes
 * it, and both then send an analytics event through the view model.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.LogoutDialogBinding2
import z.adv.presentation.core.mvvm.state.ViewEvent
import io.talvaria.app.R

class LogoutDialogFragment2 : Hilt_LogoutDialogFragment2<LogoutDialogBinding2, LogoutDialogViewModel, LogoutDialogState, LogoutDialogState, ViewEvent>() {

    /**
     * The model belongs to this fragment and is created lazily, on the first read of viewModel.
     */
    private val viewModelLazy: Lazy<LogoutDialogViewModel> = viewModels()
    override val viewModel: LogoutDialogViewModel
        get() = viewModelLazy.value
    override val layoutResId: Int = R.layout.dialog_fragment_logout2

    private fun onDismissClick(v: View) {
        dismissDialog()
        viewModel.trackDismiss()
    }

    private fun onLogoutClick(v: View) {
        logoutAndDismiss()
        viewModel.trackLogout()
    }

    /**
     * This relies on the binding being ready; the background change is skipped when no dialog
     * exists.
     */
    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
        getBinding().cancel.setOnClickListener(::onDismissClick)
        getBinding().logout.setOnClickListener(::onLogoutClick)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be in place before the parent class builds the Dialog, so it is set
        // first.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun createBinding(view: View) = LogoutDialogBinding2.bind(view)
}
