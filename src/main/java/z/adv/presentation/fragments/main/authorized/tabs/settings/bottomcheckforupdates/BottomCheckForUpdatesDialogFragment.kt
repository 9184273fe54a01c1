/*
 * Shows a full-height bottom sheet that lists changelog entries and offers to update or cancel.
 * The view model supplies the state. When that state marks the update as forced, the sheet hides
 * the cancel button, shows the force message and icon, and can't be dragged or cancelled. Button
 * clicks go to the view model for tracking. On every dismissal, onDismiss publishes the result
 * bundle as a fragment result. The bundle carries the update URL only after an update click.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.ForceUpdateBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.bottomchangelog.list.ChangelogAdapter

class BottomCheckForUpdatesDialogFragment :
    Hilt_BottomCheckForUpdatesDialogFragment<
            ForceUpdateBinding,
            BottomCheckForUpdatesViewModel,
            BottomCheckForUpdatesState,
            BottomCheckForUpdatesStateParcelable,
            ViewEvent>() {
    /**
     * Resolved through getBinding on each access rather than cached in a field.
     */
    private val binding get() = getBinding()

    companion object {
        // Request key for the result sent in onDismiss, so any listener must register with this
        // same string.
        private const val BOTTOM_CHECK_UPDATE_REQUEST_CODE = "BOTTOM_CHECK_UPDATE_REQUEST_CODE"
        // Key of the update URL inside the result bundle.
        private const val UPDATE_URL = "UPDATE_URL"
    }

    /**
     * Copy of the last rendered isForceUpdate value.
     */
    private var forceUpdate = false
    override val layoutResId = R.layout.dialog_fragment_bottom_check_for_updates
    private val changelogAdapter by lazy { ChangelogAdapter() }
    /**
     * Stays empty unless the update button was clicked, so a cancel click or any other dismissal
     * delivers an empty bundle.
     */
    private var resultBundle = bundleOf()
    override val viewModel: BottomCheckForUpdatesViewModel by viewModels()

    override fun createBinding(view: View) = ForceUpdateBinding.bind(view)

    override fun onViewReady() {
        // Window and sheet setup runs only when a dialog exists.
        dialog?.let { configureWindow(it) }
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.updateButton.setOnClickListener(::onUpdateClick)
        binding.changesList.adapter = changelogAdapter
    }

    private fun configureWindow(dialog: Dialog) = with(dialog) {
        window?.run {
            setBackgroundDrawableResource(R.color.background_dialog)
        }
        configureBottomSheet(dialog)
    }

    private fun configureBottomSheet(dialog: Dialog) {
        // design_bottom_sheet is the container that Material's BottomSheetDialog wraps content in,
        // and its behavior is looked up from it.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // With collapsing skipped, dragging down from expanded goes to hidden instead of resting
        // at peek height.
        behavior.setSkipCollapsed(true)
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT height makes the sheet fill the window instead of wrapping its content.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun render(state: BottomCheckForUpdatesState) {
        // The full changelog list is replaced on every render, before the extension render below
        // adjusts the force-update views.
        changelogAdapter.items = state.changes
        state.render()
    }

    /**
     * The extension compiles to the same JVM signature as the render override,
     * render(BottomCheckForUpdatesState), so it needs a distinct JVM name.
     */
    @JvmName("renderUpdateState")
    private fun BottomCheckForUpdatesState.render() {
        forceUpdate = isForceUpdate
        updateBottomSheetBehavior()
        binding.apply {
            cancelButton.isVisible = !isForceUpdate
            forceUpdateMessage.isVisible = isForceUpdate
            image.setImageResource(updateIconRes(isForceUpdate))
        }
    }

    @DrawableRes
    private fun updateIconRes(isForceUpdate: Boolean) =
        if (isForceUpdate) R.drawable.ic_update_force else R.drawable.ic_update

    // A forced update cannot be dismissed by the user
    private fun BottomCheckForUpdatesState.updateBottomSheetBehavior() {
        (dialog as BottomSheetDialog).behavior.apply {
            // With dragging off, swiping down can't dismiss a forced update.
            setDraggable(!isForceUpdate)
        }
        // With isCancelable false, back press and outside taps don't dismiss the dialog either.
        isCancelable = !isForceUpdate
    }

    private fun onCancelClick(v: View) {
        viewModel.trackCancel()
        dismiss()
    }

    private fun onUpdateClick(v: View) {
        viewModel.trackUpdate()
        // Reads the URL from the current state at click time, so onDismiss forwards it.
        resultBundle = bundleOf(UPDATE_URL to viewModel.getState().updateUrl)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val style = android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        // setStyle must run before super builds the dialog, or the theme isn't applied.
        setStyle(STYLE_NORMAL, style)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent before super.onDismiss on every dismissal, whatever caused it.
        setFragmentResult(BOTTOM_CHECK_UPDATE_REQUEST_CODE, resultBundle)
        super.onDismiss(dialog)
    }
}
