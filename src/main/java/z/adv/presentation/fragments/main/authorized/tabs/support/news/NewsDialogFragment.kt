/*
 * A dialog that offers to join an updates channel or to put it off. Each button lets NewsViewModel
 * handle tracking and navigation, then dismisses the dialog. However the dialog closes, onDismiss
 * publishes a fragment result under NEWS_DIALOG_KEY. Its RESULT_KEY boolean is false only after
 * the join button, so a listener can tell the join path apart from later, back or outside
 * dismissal. An overlay permission observer is bound to the view lifecycle when the view is set
 * up.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.news

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.JoinDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver

@AndroidEntryPoint
class NewsDialogFragment : Hilt_NewsDialogFragment<JoinDialogBinding, NewsViewModel, NewsState, NewsState, ViewEvent>() {

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel: NewsViewModel by viewModels()
    override val layoutResId: Int = R.layout.dialog_fragment_news
    /**
     * Starts true and is cleared only by the join click, before dismiss runs, so onDismiss reports
     * false for that path alone.
     */
    private var sendResult = true

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
        overlayPermissionObserver.observe(viewLifecycleOwner)
        getBinding().apply {
            later.setOnClickListener(::onSupportClick)
            join.setOnClickListener(::onTelegramClick)
        }
    }

    override fun createBinding(view: View): JoinDialogBinding = JoinDialogBinding.bind(view)

    /**
     * The later button only sends the later-click event, then closes the dialog with the result
     * left true.
     */
    private fun onSupportClick(view: View) {
        viewModel.trackScreenOpened()
        dismiss()
    }

    private fun onTelegramClick(view: View) {
        sendResult = false
        val url = getString(R.string.telegram_url_updates)
        viewModel.openUri(url)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the dialog is created with this
        // theme.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, so the listener always gets exactly one result with the current
        // sendResult.
        setFragmentResult("NEWS_DIALOG_KEY", bundleOf("RESULT_KEY" to sendResult))
        super.onDismiss(dialog)
    }

    companion object
}
