/*
 * Shows a two-button dialog and reports the choice to its caller as a fragment result. Only the
 * quit button sets a result, and both buttons close the dialog. The view model comes from
 * viewModels() and carries nothing but the fixed state object.
 */
package app.presentation.fragments.main.authorized.quitpokerclub

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.features.AppConfig
import app.ui.binding.DialogQuitBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent

/**
 * Asks whether to leave the club poker screen. Quit answers RESPONSE_QUIT under
 * REQUEST_QUIT_POKER_CLUB_DIALOG, which opens the reason dialog; take back only closes.
 */
@AndroidEntryPoint
class QuitPokerClubDialogFragment :
    Hilt_QuitPokerClubDialogFragment<DialogQuitBinding, QuitPokerClubViewModel, QuitPokerClubState, QuitPokerClubState, ViewEvent>() {

    @Inject
    lateinit var analyticsHelper: AppConfig

    override val layoutResId: Int = R.layout.dialog_fragment_quit_poker_club
    override val viewModel: QuitPokerClubViewModel by viewModels()

    override fun createBinding(view: View): DialogQuitBinding = DialogQuitBinding.bind(view)

    /**
     * With no dialog attached, the ?. chain skips the background call.
     */
    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
        with(getBinding()) {
            quit.setOnClickListener {
                // The result is set before dismiss. A listener must read RESPONSE_KEY under
                // REQUEST_KEY using these same string values, because the constants are private to
                // this class.
                setFragmentResult(REQUEST_KEY, bundleOf(RESPONSE_KEY to RESPONSE_QUIT))
                dismiss()
            }
            // No result is set, so a listener registered on REQUEST_KEY is not called.
            takeBack.setOnClickListener { dismiss() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super builds the dialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }

    private companion object {
        const val REQUEST_KEY = "REQUEST_QUIT_POKER_CLUB_DIALOG"
        const val RESPONSE_KEY = "REQUEST_RESPONSE"
        const val RESPONSE_QUIT = "RESPONSE_QUIT"
    }
}
