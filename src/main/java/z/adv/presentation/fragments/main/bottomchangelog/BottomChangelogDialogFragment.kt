/*
 * Shows the latest changelog in a full-height bottom sheet and tells the parent through a fragment
 * result when it closes. The view model supplies state, and render passes its changes to the
 * adapter. Tapping the got-it button asks the view model to close, and the Default event it posts
 * dismisses the dialog. Overlay permission observing is bound to the view lifecycle.
 */
package z.adv.presentation.fragments.main.bottomchangelog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.ChangesDialogBinding
import app.features.AppConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.main.bottomchangelog.list.ChangelogAdapter

class BottomChangelogDialogFragment :
  Hilt_BottomChangelogDialogFragment<ChangesDialogBinding, BottomChangelogDialogViewModel,
      BottomChangelogDialogState, BottomChangelogDialogStateParcelable,
      BottomChangelogDialogEvent>() {

  override val viewModel: BottomChangelogDialogViewModel by viewModels()
  override val layoutResId: Int = io.talvaria.app.R.layout.dialog_fragment_bottom_changelog

  @Inject lateinit var featureFlags: AppConfig

  @Inject lateinit var overlayPermissionObserver: OverlayPermissionObserver

  private val adapter by lazy { ChangelogAdapter() }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // setStyle must come before super.onCreateDialog, because the dialog reads its style when it
    // is created.
    setStyle(DialogFragment.STYLE_NORMAL, io.talvaria.app.R.style.BottomSheetDialog)
    return super.onCreateDialog(savedInstanceState)
  }

  override fun createBinding(view: View): ChangesDialogBinding = ChangesDialogBinding.bind(view)

  override fun onViewReady() {
    dialog?.let { applyDialogWindow(it) }

    overlayPermissionObserver.observe(viewLifecycleOwner)

    getBinding().gotIt.setOnClickListener { viewModel.onCloseRequested() }
    getBinding().changes.adapter = adapter
  }

  override fun onEvent(event: BottomChangelogDialogEvent) {
    if (event is BottomChangelogDialogEvent.Default) dismiss()
  }

  override fun render(state: BottomChangelogDialogState) {
    adapter.items = state.changes
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Sent on every dismissal, whatever the cause, with an empty bundle, so listeners learn only
    // that the dialog closed.
    setFragmentResult("CHANGE_LOG_DIALOG_KEY", bundleOf())
    super.onDismiss(dialog)
  }

  private fun applyDialogWindow(dialog: Dialog) {
    dialog.window?.apply {
      setBackgroundDrawableResource(io.talvaria.app.R.color.background_dialog)
    }
    setupBottomSheet(dialog)
  }

  private fun setupBottomSheet(dialog: Dialog) {
    // Expects the dialog to contain the Material bottom sheet container. Expanding it and setting
    // MATCH_PARENT height makes the sheet open at full height instead of peeking.
    val bottomSheet = dialog.findViewById<View>(io.talvaria.app.R.id.design_bottom_sheet)
    val behavior = BottomSheetBehavior.from(bottomSheet)
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.isHideable = true
    bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
      height = ViewGroup.LayoutParams.MATCH_PARENT
    }
  }
}
