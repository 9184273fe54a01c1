/*
 * Shows the poker clubs dialog, wires its two buttons to the view model and reports the outcome to
 * the caller through the fragment result API. Either button updates the state's tellMeMore flag
 * and posts Finish, which onEvent turns into dismiss(). onDismiss then reads the state and sends a
 * bundle under REQUEST_KEY. A dismissal by other means, such as a back press, still sends a
 * result, carrying whatever tellMeMore holds at that moment.
 */
package z.adv.presentation.fragments.main.authorized.pokerclubs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.TooltipBinding as DialogFragmentPokerClubsBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R

@AndroidEntryPoint
class PokerClubsDialogFragment :
    Hilt_PokerClubsDialogFragment<DialogFragmentPokerClubsBinding, PokerClubsDialogViewModel, PokerClubsDialogState, PokerClubsDialogState, PokerClubsDialogEvent>() {

    override val layoutResId: Int = R.layout.dialog_fragment_poker_clubs
    override val viewModel by viewModels<PokerClubsDialogViewModel>()
    private val binding get() = getBinding()

    override fun createBinding(view: View) = DialogFragmentPokerClubsBinding.bind(view)

    override fun onEvent(event: PokerClubsDialogEvent) {
        when (event) {
            PokerClubsDialogEvent.Finish -> dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        )
        val customDialog = super.onCreateDialog(savedInstanceState)
        return customDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            REQUEST_KEY,
            if (viewModel.getState().tellMeMore) {
                bundleOf(
                    RESPONSE_KEY to RESPONSE_OK,
                    RESPONSE_APP to viewModel.getState().appId
                )
            } else {
                bundleOf(
                    RESPONSE_KEY to RESPONSE_CANCEL,
                    RESPONSE_APP to viewModel.getState().appId
                )
            }
        )
        super.onDismiss(dialog)
    }

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
        // iKnow declines and tellMe confirms, and both end in a dismissal through the Finish
        // event.
        binding.iKnow.setOnClickListener { viewModel.declineSelection() }
        binding.tellMe.setOnClickListener { viewModel.confirmSelection() }
    }

    companion object {
        const val REQUEST_KEY = "POKER_CLUBS_REQUEST"
        const val RESPONSE_KEY = "POKER_CLUBS_RESPONSE"
        const val RESPONSE_OK = "POKER_CLUBS_RESPONSE_OK"
        const val RESPONSE_CANCEL = "POKER_CLUBS_RESPONSE_CANCEL"
        const val RESPONSE_APP = "RESPONSE_APP"
    }
}
