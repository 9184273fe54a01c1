/*
 * Shows the chosen fuel package's amount and price, an optional hint about how many hands the
 * balance covers, and a selectable list of payment methods, with an error view that can take the
 * list's place. afterViewCreated sets up the toolbar, the retry button and the list once. render
 * then maps each PaymentMethodState onto these views. Back, retry and method taps are passed to
 * the view model.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ui.binding.FuelDetailsBinding
import app.game.ChipDivider
import app.ui.extensions.addSpacing
import app.ui.extensions.BalanceFormatter.formatCurrency
import app.ui.extensions.BalanceFormatter.formatTwoMaxDecimals
import app.ui.extensions.setToolbarTitleRes
import app.ui.extensions.BalanceFormatter.toWholeString
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.adapter.PaymentMethodListAdapter

@AndroidEntryPoint
class PaymentMethodFragment :
    Hilt_PaymentMethodFragment<FuelDetailsBinding, PaymentMethodViewModel, PaymentMethodState, PaymentMethodStateParcelable, ViewEvent>() {

    /**
     * Created on first use and kept for the fragment's lifetime; each tap on a row passes that
     * payment method to viewModel.selectPaymentMethod.
     */
    private val typesAdapter by lazy {
        PaymentMethodListAdapter { paymentMethod -> viewModel.selectPaymentMethod(paymentMethod) }
    }

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel: PaymentMethodViewModel by viewModels()

    override val layoutResId = R.layout.fragment_payment_method

    override fun createBinding(view: View) = FuelDetailsBinding.bind(view)

    private val progressView by lazy { WindowProgressView(this) }

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        with(binding) {
            root.hideNavigationAndKeyboard()
            root.setToolbarTitleRes(titleRes = R.string.payment_method, onBack = viewModel::onBackClick)
            errorView.retry.setOnClickListener { viewModel.retry() }

            types.adapter = typesAdapter
            types.addSpacing(spacing = 4)
        }
    }

    private fun onBackButtonClicked(v: View) {
        viewModel.onBackClick()
    }

    override fun render(state: PaymentMethodState) {
        with(binding) {
            // The amount is shown as a whole number inside the coin_name string, and the price is
            // formatted in the fuel's own currency.
            val fuel = state.selectedFuelWithPayment.fuel
            value.text = getString(R.string.coin_name, toWholeString(fuel.value))
            cost.text = formatCurrency(fuel.price, fuel.currency)
            // When hintsInfo is null, the hint text is left unchanged rather than cleared.
            state.hintsInfo?.let { hintsInfo ->
                val hands = ChipDivider.divide(hintsInfo.balanceNano, hintsInfo.hintCost)
                // The safe call skips this if the layout has no hint view. The hand count picks
                // the plural form through toInt() and is also the first format argument.
                root.findViewById<TextView>(R.id.hint)?.text = resources.getQuantityString(
                    R.plurals.subscription_payment_hands_info,
                    hands.toInt(),
                    hands,
                    hintsInfo.pokerApplication,
                    hintsInfo.limits,
                    formatTwoMaxDecimals(hintsInfo.blindCost.toFloat()),
                )
            }
            progressView.setShowing(state.showProgress)
            // A non-null errorHint hides the list and shows the error view; its title is that
            // string resource, or empty when there is no error.
            val error = state.errorHint != null
            types.visibility = if (error) View.GONE else View.VISIBLE
            this.errorView.contentRoot.visibility = if (error) View.VISIBLE else View.GONE
            this.errorView.title.text = state.errorHint?.let { getString(it) } ?: ""
            // Items are replaced on every render, even while the error view hides the list.
            typesAdapter.items = state.paymentMethods
        }
    }
}
