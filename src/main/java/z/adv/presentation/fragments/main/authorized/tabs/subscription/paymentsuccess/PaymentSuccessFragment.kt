/*
 * Displays the payment confirmation screen. render puts the state's coin amount, formatted as a
 * whole number, into the subtitle text. afterViewCreated wires the contact-us button, the ok
 * button and system back to the view model, which decides where to navigate. The fragment itself
 * never navigates.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import app.ui.binding.ContactUsBinding
import app.ui.extensions.BalanceFormatter.toWholeString as formatWholeString
import app.ui.extensions.underlineMatches
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

class PaymentSuccessFragment :
    Hilt_PaymentSuccessFragment<ContactUsBinding, PaymentSuccessViewModel, PaymentSuccessState, PaymentSuccessState, ViewEvent>() {
    override val layoutResId: Int = R.layout.fragment_payment_success
    override val viewModel: PaymentSuccessViewModel by viewModels()

    override fun createBinding(view: View): ContactUsBinding {
        return ContactUsBinding.bind(view)
    }

    /**
     * Rebuilds the whole subtitle from the given state, so no text from an earlier render is left
     * behind.
     */
    override fun render(state: PaymentSuccessState) {
        binding.subtitle1.setText(
            getString(
                R.string.payment_successful_format, formatWholeString(state.inCoins)
            )
        )
    }

    /**
     * Each click only forwards to the view model, which logs an analytics event and switches tabs.
     */
    override fun afterViewCreated() {
        with(binding) {
            root.hideNavigationAndKeyboard()
            contactUs.setOnClickListener { viewModel.onContactUs() }
            ok.setOnClickListener { viewModel.onDone() }

            contactUs.underlineMatches(getString(R.string.contact_us))
            // Back goes through the view model instead of popping this screen. Passing the
            // view lifecycle as owner removes the callback once the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onBack()
            }
        }
    }
}
