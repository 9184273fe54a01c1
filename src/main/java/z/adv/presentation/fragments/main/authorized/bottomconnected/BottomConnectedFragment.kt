/*
 * Shows a bottom sheet dialog with the app held in the view model's state, plus buttons to start
 * that app or close the sheet. onViewReady fills the views from state and routes clicks to the
 * view model. onEvent dismisses the dialog when the view model posts its close event.
 * onCreateDialog applies the theme before the dialog is built and expands the sheet once it is
 * shown.
 */
package z.adv.presentation.fragments.main.authorized.bottomconnected

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.ConnectedDialogBinding
import app.ui.extensions.loadDrawableOrFallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedEvent.CloseBottomConnectedDialogEvent

@AndroidEntryPoint
class BottomConnectedFragment :
    Hilt_BottomConnectedFragment<ConnectedDialogBinding, BottomConnectedViewModel, BottomConnectedState, BottomConnectedState, BottomConnectedEvent>() {

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel: BottomConnectedViewModel by viewModels()
    override val layoutResId: Int
        get() = R.layout.dialog_fragment_bottom_connected

    override fun createBinding(view: View): ConnectedDialogBinding =
        ConnectedDialogBinding.bind(view)

    override fun onViewReady() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        getBinding().root.hideNavigationAndKeyboard()
        getBinding().apply {
            // Start does not dismiss here; the view model posts the close event after navigating.
            startText.setOnClickListener { onOpenClick(it) }
            closeButton.setOnClickListener { onRemoveClick(it) }

            connectedAppImage.loadDrawableOrFallback(
                connectedIcon,
                R.drawable.ic_app_placeholder
            )
            connectedToText.text = getString(
                R.string.talvaria_connected_to_formatted, connectedName
            )
            playWithHintText.text = getString(R.string.connected_play_with_format, connectedName)
        }
    }

    override fun onEvent(event: BottomConnectedEvent) {
        when (event) {
            // Arrives after a start click or when the observed selection becomes empty.
            CloseBottomConnectedDialogEvent -> dismiss()
        }
    }

    /**
     * Close logs the cancel and dismisses directly, without an event round trip.
     */
    private fun onRemoveClick(view: View) {
        viewModel.trackDismissed()
        dismiss()
    }

    private fun onOpenClick(view: View) {
        viewModel.openConnectedApp()
    }

    /**
     * Each access reads the current state, so the texts reflect the state at bind time.
     */
    private val connectedName: String
        get() = viewModel.getState().name

    private val connectedIcon: String
        get() = viewModel.getState().icon


    private fun expandBottomSheet(
        dialog: Dialog,
        dialogInterface: DialogInterface,
    ) {
        // Looks up the Material bottom sheet container; the !! throws if the dialog has no such
        // view.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Opens fully rather than at peek height, while still letting the user drag it away.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must come before super.onCreateDialog, which builds the dialog with the style set here.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.background_dialog)
        // Expansion waits for show, when the dialog's content and sheet view are attached.
        dialog.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialog, dialogInterface)
        }
        return dialog
    }

}
