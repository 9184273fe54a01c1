/*
 * Shows a list screen whose adapter rows forward each tap to a view model method. When the view is
 * created, it starts observing overlay permission for the view's lifecycle. It then passes the
 * navigation argument state to the view model and attaches the adapter. Each rendered state hands
 * its items to the adapter.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.ListBinding
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.SubscriptionAdapter

@AndroidEntryPoint
class SubscriptionV2Fragment : Hilt_SubscriptionV2Fragment<ListBinding, SubscriptionV2ViewModel, SubscriptionV2State, SubscriptionV2StateParcelable, ViewEvent>() {
    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel: SubscriptionV2ViewModel by viewModels()
    override val layoutResId = R.layout.fragment_subscription_v2
    private val navArgs by navArgs<SubscriptionV2FragmentArgs>()

    /**
     * Built lazily without locking on first use in afterViewCreated, so it must only be touched on
     * the main thread; each callback is a view model method reference.
     */
    private val adapter by lazy(NONE) {
        SubscriptionAdapter(
            onBuyInCoinsClick = viewModel::toggleDetails,
            onPromoCodeClick = viewModel::openPromoCode,
            onHistoryClick = viewModel::openOperations,
            onFuelClick = viewModel::openPaymentMethod,
            onReloadFuelsClick = viewModel::reload,
            onHandsInfoClick = viewModel::openHowManyHints
        )
    }

    override fun createBinding(view: View) = ListBinding.bind(view)

    override fun afterViewCreated() {
        with(binding) {
            overlayPermissionObserver.observe(viewLifecycleOwner)
            // The argument state reaches the view model before the adapter is attached to the
            // list.
            viewModel.applyArgsState(navArgs.state)
            list.adapter = adapter
        }
    }

    override fun render(state: SubscriptionV2State) {
        // Runs for every new state; the adapter's items are set to whatever list that state
        // carries.
        adapter.items = state.items
    }
}
