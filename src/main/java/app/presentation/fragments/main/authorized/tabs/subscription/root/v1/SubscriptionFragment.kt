package app.presentation.fragments.main.authorized.tabs.subscription.root.v1

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.SubscriptionBinding
import app.ui.extensions.setToolbarTitleRes
import app.ui.extensions.underlineMatches
import app.ui.view.contact.toContact
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_subscription.view.*
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import z.adv.presentation.core.mvvm.BindingMvvmFragment
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v1.offers.BestOfferListAdapter

@AndroidEntryPoint
class SubscriptionFragment : BindingMvvmFragment<SubscriptionViewModel, SubscriptionState, SubscriptionBinding>() {
  override val viewModel: SubscriptionViewModel by viewModels()

  @Inject
  lateinit var overlayPermissionObserver: OverlayPermissionObserver

  override val layoutId: Int = R.layout.fragment_subscription

  /**
   * Created once and reused by every render; selection goes back to the view model.
   */
  private val adapter by lazy {
    BestOfferListAdapter(selectFuel = { viewModel.selectFuel(it) })
  }

  override fun createBinding(view: View): SubscriptionBinding = SubscriptionBinding.bind(view)

  override fun render(state: SubscriptionState) {
    with(binding) {
      // Each synthetic view reached through `?.` may be absent from the inflated layout. Its
      // update is then skipped.
      root.stepContainer?.let { container ->
        container.steps = state.steps
        container.setCurrentStep(state.selectedStep)
      }
      when (state.fuelsWithPayment) {
        is Some -> adapter.updateItems(state.fuelsWithPayment.value)
        // None leaves the adapter showing its previous items; nothing is cleared.
        None -> Unit
      }
      root.progress?.inProgress = state.isLoading
      // An error hides the list and the purchase controls, and shows the error container in their
      // place.
      fuels.isGone = state.errorText != null
      root.confirm?.apply {
        // Stays disabled until a fuel is selected; the default empty id counts as unselected.
        isEnabled = state.selectedFuelId.isNotBlank()
        // Shown only after fuels have loaded, with no error and no load in progress.
        isVisible = state.errorText == null && !state.isLoading && state.fuelsWithPayment !is None
      }
      root.canBuy?.isGone = state.errorText != null
      root.needHelp?.isGone = state.errorText != null
      root.contact1?.isGone = state.errorText != null
      root.contact2?.isGone = state.errorText != null
      root.contact3?.isGone = state.errorText != null
      root.promoCode?.isVisible = state.errorText == null && !state.isLoading && state.fuelsWithPayment !is None
      error.container.isVisible = state.errorText != null
      // errorText is a string resource id; null clears the message.
      error.message.text = state.errorText?.let { getString(it) } ?: ""
    }
  }

  override fun setupViews() {
    overlayPermissionObserver.observe(viewLifecycleOwner)
    with(binding) {
      root.setToolbarTitleRes(R.string.purchase_incoins, false)
      root.promoCode?.apply {
        getString(R.string.promo_code_button).let { underlineMatches(it) }
        setOnClickListener(::onPromoCodeClick)
      }
      root.confirm?.setOnClickListener(::onConfirmClick)
      root.contact1?.setupContactView()
      root.contact2?.setupContactView()
      root.contact3?.setupContactView()
      // Retry reloads the fuel list.
      error.retryButton.setOnClickListener(::onHelpClick)
      fuels.adapter = adapter
    }
  }

  private fun View.setupContactView() {
    setOnClickListener { onContactClick(this@setupContactView, it) }
  }

  private fun onPromoCodeClick(view: View) {
    viewModel.openPromoCode()
  }

  private fun onConfirmClick(view: View) {
    viewModel.openPaymentMethod()
  }

  private fun onContactClick(contactView: View, view: View) {
    viewModel.selectStep(contactView.toContact())
  }

  private fun onHelpClick(view: View) {
    viewModel.retryFuelsLoading()
  }
}
