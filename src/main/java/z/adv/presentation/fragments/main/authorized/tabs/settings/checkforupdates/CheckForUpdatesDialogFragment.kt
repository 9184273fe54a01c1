/*
 * Shows a dialog that reports whether the app is up to date, drawn from the CheckForUpdatesState
 * held by its view model. After the view is bound it wires three buttons and renders that state
 * once. The updated case shows a single acknowledgment button, and the other case shows the
 * version in the title with two actions. Choosing update posts the state's updateUrl as a fragment
 * result for whichever fragment listens on MAIN_UPDATE_REQUEST_KEY, then closes the dialog.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.UpdateAvailableDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class CheckForUpdatesDialogFragment : Hilt_CheckForUpdatesDialogFragment<UpdateAvailableDialogBinding, CheckForUpdatesViewModel, CheckForUpdatesState, CheckForUpdatesState, ViewEvent>() {
    private val binding get() = getBinding()

    override val layoutResId: Int = R.layout.dialog_fragment_check_for_updates

    override val viewModel: CheckForUpdatesViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, because that call
        // reads the theme.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)
        with(binding) {
            gotIt.setOnClickListener { onGotItClick(it) }
            later.setOnClickListener { onCloseClick(it) }
            update.setOnClickListener { onUpdateClick(it) }
        }

        // The state is read once here and not observed, so later state changes do not redraw the
        // dialog.
        renderState(viewModel.getState())
    }

    override fun createBinding(view: View): UpdateAvailableDialogBinding {
        return UpdateAvailableDialogBinding.bind(view)
    }

    private fun renderState(state: CheckForUpdatesState) {
        // Exactly one of these is visible: gotIt alone when updated, otherwise the container
        // holding later and update.
        binding.gotIt.isVisible = state.isUpdated
        binding.notUpdatedActionsContainer.isVisible = !state.isUpdated

        if (state.isUpdated) {
            binding.icon.setImageResource(R.drawable.ic_updated)
            binding.title.text = getString(R.string.check_for_updates_updated)
            binding.message.setText(R.string.check_for_updates_updated_message)
        } else {
            binding.icon.setImageResource(R.drawable.ic_not_updated)
            // The version is formatted into the title and defaults to an empty string when none
            // was given.
            binding.title.text = getString(R.string.check_for_updates_not_updated, state.version)
            binding.message.setText(R.string.check_for_updates_not_updated_message)
        }
    }

    private fun onUpdateClick(v: View) {
        // The URL reaches the caller only through this result bundle, read back with
        // MAIN_UPDATE_URL_KEY.
        setFragmentResult(
            MAIN_UPDATE_REQUEST_KEY,
            bundleOf(MAIN_UPDATE_URL_KEY to viewModel.getState().updateUrl)
        )
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onGotItClick(v: View) {
        dismiss()
    }

    companion object {

        const val MAIN_UPDATE_REQUEST_KEY = "UPDATE_REQUEST"
        const val MAIN_UPDATE_URL_KEY = "UPDATE_URL"
    }
}
