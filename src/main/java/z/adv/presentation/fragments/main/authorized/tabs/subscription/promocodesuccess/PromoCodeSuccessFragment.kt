/*
 * Connects the screen's three ways out to the view model: the ok button, an optional contact link
 * and the system back press. The fragment keeps no state of its own. Each user action becomes a
 * single view-model call, and that call does the navigation.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess

import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import app.ui.binding.ContactDialogBinding
import app.ui.extensions.underlineMatches
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class PromoCodeSuccessFragment :
    Hilt_PromoCodeSuccessFragment<ContactDialogBinding, PromoCodeSuccessViewModel, PromoCodeSuccessState, PromoCodeSuccessState, ViewEvent>() {

    override val viewModel: PromoCodeSuccessViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_promo_code_success

    /**
     * The view is looked up again on each access instead of being a binding field, so it is null
     * when the inflated layout has no view with this id. It reads binding, so it is only usable
     * once the view exists.
     */
    private val contactUs: TextView? get() = binding.root.findViewById(R.id.contactUs)

    override fun createBinding(view: View): ContactDialogBinding = ContactDialogBinding.bind(view)

    override fun afterViewCreated() {
        with(binding) {
            root.hideNavigationAndKeyboard()

            ok.setOnClickListener {
                viewModel.onOkClick()
            }

            // When the layout lacks the contact view, this block is skipped, so the text is not
            // underlined and no click handler is set.
            contactUs?.also {
                val text = getString(R.string.contact_us)
                it.underlineMatches(text)
                it.setOnClickListener { viewModel.onContactUs() }
            }

            // Bound to this fragment's view lifecycle; back opens the search tab instead of returning
            // to the previous screen.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.openSearchTab()
            }
        }
    }
}
