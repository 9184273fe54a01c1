/*
 * Shows a dialog explaining how many hints the user's balance can buy. When the view is bound, it
 * sets the dialog background and wires the got-it button to notify the view model and close. It
 * then fills the message from the HintsInfo in the state. buildMathText fills a string template
 * with the numbers, and bindHintInfo passes that text along with the substrings to show in bold.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.GotItDialogBinding
import app.realmoney.payment.HintsInfo
import app.ui.extensions.BalanceFormatter
import app.ui.extensions.setFontForSubstrings
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class HowManyHintsDialogFragment : Hilt_HowManyHintsDialogFragment<GotItDialogBinding, HowManyHintsDialogViewModel, HowManyHintsDialogState, HowManyHintsDialogState, ViewEvent>() {

    override val viewModel: HowManyHintsDialogViewModel by viewModels()
    override val layoutResId: Int = R.layout.dialog_fragment_how_many_hints

    /**
     * Uses the default locale, for example 2.0 gives "2.0". Both methods format with it, so the
     * bold substrings match the text.
     */
    private fun Double.formatOneDecimal(): String = "%.1f".format(this)

    private fun bindHintInfo(binding: GotItDialogBinding, hintInfo: HintsInfo) {
        // A zero hint cost would make the float division below give Infinity or NaN. Returning
        // leaves the message as the layout defines it.
        if (hintInfo.hintCost.toFloat() == 0f) return

        val balanceCoins = with(BalanceFormatter) { hintInfo.balanceNano.toWholeUnits() }
        // The division is in Float and toInt truncates; for example, 25 coins at a cost of 2.0
        // gives 12.5, which becomes 12.
        val budgetForHints = (balanceCoins / hintInfo.hintCost.toFloat()).toInt()

        // Each bold entry must be built with the same strings and formatting as buildMathText, or
        // it will not be found in the text.
        binding.message.setFontForSubstrings(
            text = buildMathText(hintInfo, balanceCoins),
            fontTexts = listOf(
                hintInfo.limits,
                requireContext().getString(R.string.here_the_math_bold),
                requireContext().getString(R.string.here_the_math_blind_cost, hintInfo.blindCost.formatOneDecimal()),
                hintInfo.pokerApplication,
                requireContext().getString(R.string.here_the_math_blind_cost_with_fuel, hintInfo.hintCost.formatOneDecimal(), "inCoins"),
                balanceCoins.toString(),
                requireContext().getString(R.string.here_the_math_hint_cost, hintInfo.hintCost.formatOneDecimal()),
                requireContext().getString(R.string.here_the_math_result, budgetForHints)
            ),
            fontResId = R.font.montserrat_bold
        )
    }

    private fun buildMathText(hintInfo: HintsInfo, balanceCoins: Long): String {
        val blindCostWithFuel = getString(R.string.here_the_math_blind_cost_with_fuel, hintInfo.hintCost.formatOneDecimal(), "inCoins")
        // Repeats the calculation in bindHintInfo, so the two must stay identical for the result
        // substring to match.
        val budgetForHints = (balanceCoins / hintInfo.hintCost.toFloat()).toInt()
        return getString(
            R.string.here_the_math,
            hintInfo.limits,
            hintInfo.blindCost.formatOneDecimal(),
            hintInfo.pokerApplication,
            blindCostWithFuel,
            balanceCoins,
            hintInfo.hintCost.formatOneDecimal(),
            budgetForHints
        )
    }

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_dialog)
        getBinding().gotIt.setOnClickListener {
            viewModel.onCloseClicked()
            dismiss()
        }
        // Runs after the click listener is set, so the button works even when a zero hint cost
        // skips filling the message.
        bindHintInfo(getBinding(), viewModel.getState().hintInfo)
    }

    override fun createBinding(view: View): GotItDialogBinding {
        return GotItDialogBinding.bind(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog so that the theme applies to the
        // dialog being created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        return super.onCreateDialog(savedInstanceState)
    }
}
