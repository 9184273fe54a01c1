/*
 * Shows the subscription purchase screen, where the user picks a fuel offer and then goes on to
 * payment. render maps each SubscriptionState onto the views: the step indicator, the offer list,
 * the progress indicator, the confirm and promo-code buttons, the contact rows and the error
 * panel. afterViewCreated must run before render takes effect, because it attaches the shared
 * adapter and wires every click listener. Each click is forwarded to SubscriptionViewModel, which
 * produces the next state for render to draw.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.root.v1

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.SubscriptionBinding
import app.ui.extensions.setToolbarTitleRes
import app.ui.extensions.underlineMatches
import app.android.ui.getTagAsInt
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v1.offers.BestOfferListAdapter

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment<SubscriptionBinding, SubscriptionViewModel, SubscriptionState, SubscriptionStateParcelable, ViewEvent>() {
  override val viewModel: SubscriptionViewModel by viewModels()

  @Inject
  lateinit var overlayPermissionObserver: OverlayPermissionObserver

  override val layoutResId: Int = R.layout.fragment_subscription

  /**
   * Built once and shared: afterViewCreated attaches it to fuelsList and render fills it, while
   * tapping an offer sends its value to selectFuel.
   */
  private val adapter by lazy {
    BestOfferListAdapter(onClick = { viewModel.selectFuel(it) })
  }

  override fun createBinding(view: View): SubscriptionBinding = SubscriptionBinding.bind(view)

  override fun render(state: SubscriptionState) {
    with(binding) {
      stepContainer.let { container ->
        container.setSteps(state.steps)
        container.setCurrentStep(state.selectedStep)
      }
      when (state.fuelsWithPayment) {
        is Some -> adapter.items = state.fuelsWithPayment.value
        None -> Unit
      }
      progress.setInProgress(state.showProgress)
      // A non-null errorHint hides the list and the help and contact rows and shows the error
      // panel instead.
      fuelsList.isGone = state.errorHint != null
      confirmButton.apply {
        // Stays disabled until a non-blank fuel id is selected, so the restored default of ""
        // leaves it disabled.
        isEnabled = state.selectedFuelId.isNotBlank()
        // For example, loaded offers with no error and no progress show the button, but
        // showProgress true hides it even when offers exist.
        isVisible = state.errorHint == null && !state.showProgress && state.fuelsWithPayment !is None
      }
      // The safe calls skip any of these views that the inflated layout lacks.
      root.findViewById<View>(R.id.canBuy)?.isGone = state.errorHint != null
      root.findViewById<View>(R.id.needHelp)?.isGone = state.errorHint != null
      root.findViewById<View>(R.id.contact1)?.isGone = state.errorHint != null
      root.findViewById<View>(R.id.contact2)?.isGone = state.errorHint != null
      root.findViewById<View>(R.id.contact3)?.isGone = state.errorHint != null
      promoCode.isVisible = state.errorHint == null && !state.showProgress && state.fuelsWithPayment !is None
      errorView.container.isVisible = state.errorHint != null
      // Falls back to empty text when there is no hint, so old error text is cleared.
      errorView.errorText.text = state.errorHint?.let { getString(it) } ?: ""
    }
  }

  override fun afterViewCreated() {
    // Tied to the view lifecycle, so observation ends when the view is destroyed.
    overlayPermissionObserver.observe(viewLifecycleOwner)
    with(binding) {
      root.setToolbarTitleRes(R.string.purchase_incoins, false)
      promoCode.apply {
        getString(R.string.promo_code_button).let { underlineMatches(it) }
        setOnClickListener(::onPromoCodeClick)
      }
      confirmButton.setOnClickListener(::onConfirmClick)
      // Each contact row's tag, read as an Int, picks the step passed to selectStep.
      root.findViewById<View>(R.id.contact1)?.setupContactView()
      root.findViewById<View>(R.id.contact2)?.setupContactView()
      root.findViewById<View>(R.id.contact3)?.setupContactView()
      // Despite the handler's name, this button retries loading the offers.
      errorView.retryButton.setOnClickListener(::onHelpClick)
      fuelsList.adapter = adapter
    }
  }

  private fun View.setupContactView() {
    // Passes the receiver so that onContactClick reads the tag of the contact view itself.
    setOnClickListener { onContactClick(this@setupContactView, it) }
  }

  private fun onPromoCodeClick(view: View) {
    viewModel.openPromoCode()
  }

  private fun onConfirmClick(view: View) {
    viewModel.openPaymentMethod()
  }

  private fun onContactClick(contactView: View, view: View) {
    viewModel.selectStep(contactView.getTagAsInt())
  }

  private fun onHelpClick(view: View) {
    viewModel.retryFuelsLoading()
  }
}
