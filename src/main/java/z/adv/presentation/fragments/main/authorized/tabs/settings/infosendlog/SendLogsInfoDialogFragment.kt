/*
 * Shows a full-screen information dialog about sending logs and closes it when its "got it" button
 * is tapped. The base class is given the layout in layoutResId and builds the binding through
 * createBinding, and onViewBound then sets the window background, the overlay permission observer
 * and the click handler. The view model and state carry no data.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.HintDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver

@AndroidEntryPoint
class SendLogsInfoDialogFragment :
    Hilt_SendLogsInfoDialogFragment<HintDialogBinding, SendLogsInfoDialogViewModel, SendLogsInfoDialogState, SendLogsInfoDialogState, Nothing>() {
    private val binding get() = getBinding()

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel by viewModels<SendLogsInfoDialogViewModel>()

    override fun createBinding(view: View): HintDialogBinding = HintDialogBinding.bind(view)

    override val layoutResId: Int = R.layout.dialog_fragment_send_logs_info

    override fun onViewBound() {
        // The safe calls skip the background when no dialog or window exists yet.
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)
        // Bound to viewLifecycleOwner, so observation stops when the dialog's view is destroyed.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        binding.gotItButton.setOnClickListener(::onCloseClicked)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(v: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super creates the dialog, because DialogFragment applies the
        // stored theme when it builds the dialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }
}
