/*
 * Works the same way as SendLogsInfoDialogFragment, but uses GotItDialogBinding, a second layout,
 * another background colour and the gotIt button. It shows the send-logs information, starts
 * overlay permission observation for the view's lifetime, and dismisses itself when the button is
 * tapped. It shares the same empty view model and state.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.GotItDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver

@AndroidEntryPoint
class SendLogsInfoDialogFragment2 :
    Hilt_SendLogsInfoDialogFragment2<GotItDialogBinding, SendLogsInfoDialogViewModel, SendLogsInfoDialogState, SendLogsInfoDialogState, Nothing>() {
    private val binding get() = getBinding()

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel by viewModels<SendLogsInfoDialogViewModel>()

    override fun createBinding(view: View): GotItDialogBinding = GotItDialogBinding.bind(view)

    override val layoutResId: Int = R.layout.dialog_fragment_send_logs_info2

    override fun onViewBound() {
        // Nothing is applied if the dialog or its window is null.
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
        // Observation follows the view lifecycle, not the fragment's, so it ends when the view
        // does.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        binding.gotIt.setOnClickListener(::onCloseClicked)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(v: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must come before super.onCreateDialog, since the theme is read while the dialog is
        // created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }
}
