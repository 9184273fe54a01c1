/*
 * Shows the latest changelog entry in a full-screen translucent dialog. The view model loads the
 * entry and pushes states to render, which fills the title and description. The got-it button asks
 * the view model to close, and the Close event it sends back dismisses the dialog. Each dismissal
 * posts an empty fragment result under CHANGE_LOG_DIALOG_KEY so a listener can react.
 */
package z.adv.presentation.fragments.main.changelog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.GotItBinding
import app.features.AppConfig
import app.ui.extensions.setHtmlText
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver

@AndroidEntryPoint
class ChangelogDialogFragment : Hilt_ChangelogDialogFragment<GotItBinding, ChangelogDialogViewModel, ChangelogDialogState, ChangelogDialogState, ChangelogDialogEvent>() {

    companion object

    @Inject lateinit var overlayPermissionObserver: OverlayPermissionObserver

    @Inject lateinit var appConfig: AppConfig

    override val viewModel by viewModels<ChangelogDialogViewModel>()
    override val layoutResId = R.layout.dialog_fragment_changelog

    override fun createBinding(view: View) = GotItBinding.bind(view)

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)
        // The observer is tied to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        getBinding().gotIt.setOnClickListener { viewModel.onCloseClicked() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, because DialogFragment applies it at
        // creation.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun render(state: ChangelogDialogState) {
        getBinding().run {
            title.text = state.change.title

            // The same raw description is parsed as HTML or shown as literal text, depending on
            // the config flag.
            if (appConfig.isHtmlEnabled) {
                description.setHtmlText(state.change.rawDescription)
            } else {
                description.text = state.change.rawDescription
            }
        }
    }

    override fun onEvent(event: ChangelogDialogEvent) {
        if (event == ChangelogDialogEvent.Close) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The empty bundle carries no data and only signals the dismissal; it is set before super
        // finishes dismissing.
        setFragmentResult("CHANGE_LOG_DIALOG_KEY", bundleOf())
        super.onDismiss(dialog)
    }
}
