package z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.DepositWarningDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class TellUsReasonDialogFragment : Hilt_TellUsReasonDialogFragment<DepositWarningDialogBinding, TellUsReasonViewModel, TellUsReasonState, TellUsReasonState, ViewEvent>() {

    override val layoutResId: Int = R.layout.dialog_fragment_tell_us_reason
    override val viewModel: TellUsReasonViewModel by viewModels()

    @StringRes
    private fun reasonToStringRes(reason: TellUsReason): Int {
        // An exhaustive when, so a new TellUsReason value fails to compile until it gets a string.
        return when (reason) {
            TellUsReason.AFRAID_PLAY_REAL_MONEY -> R.string.tell_us_reason_afraid_play_real_money
            TellUsReason.WANT_ANOTHER_PLATFORM -> R.string.tell_us_reason_want_another_platform
            TellUsReason.SCARED_MAKE_DEPOSIT -> R.string.tell_us_reason_scared_make_deposit
            TellUsReason.ALREADY_KNOW_THIS -> R.string.tell_us_reason_already_know_this
        }
    }


    private fun View.bindReasonOption(
        @IdRes id: Int,
        reason: TellUsReason
    ) {
        // An option whose view is absent from the layout is skipped without error.
        this.findViewById<View>(id)?.apply {
            this.findViewById<TextView>(R.id.message)?.setText(reasonToStringRes(reason))
            // The reason is recorded before dismiss(), so it is reported before the dismissal
            // result is posted.
            this.setOnClickListener {
                viewModel.selectReason(reason)
                dismiss()
            }
        }
    }

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
        getBinding().root.apply {
            bindReasonOption(R.id.afraidPlayRealMoney, TellUsReason.AFRAID_PLAY_REAL_MONEY)
            bindReasonOption(R.id.wantAnotherPlatform, TellUsReason.WANT_ANOTHER_PLATFORM)
            bindReasonOption(R.id.scaredMakeDeposit, TellUsReason.SCARED_MAKE_DEPOSIT)
            bindReasonOption(R.id.alreadyKnowThis, TellUsReason.ALREADY_KNOW_THIS)
        }
    }

    override fun createBinding(view: View): DepositWarningDialogBinding {
        return DepositWarningDialogBinding.bind(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super builds the dialog, or the theme is not applied.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Every dismissal, whether by an option tap, back press or outside touch, posts the same empty
     * result. Listeners learn only that the dialog closed; the chosen reason goes through the view
     * model.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult("TELL_US_REASON_DIALOG_KEY", bundleOf())
        super.onDismiss(dialog)
    }

    companion object
}
