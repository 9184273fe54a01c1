/*
 * Hosts the subscription tab's navigation graph inside a nav-host layout and picks its start
 * screen once the view exists. A config flag chooses between the v2 subscription screen, which
 * receives the deeplink held in this fragment's view-model state, and the older screen, which
 * always starts from an empty state. The view model comes from viewModels() and the config from
 * Hilt field injection, so both are ready before afterViewCreated runs.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.container

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.NavHostBinding
import app.features.AppConfig
import app.navigation.command.setStartGraph
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.tabs.subscription.root.v1.SubscriptionFragmentArgs
import app.presentation.fragments.main.authorized.tabs.subscription.root.v1.SubscriptionStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.SubscriptionV2FragmentArgs
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.SubscriptionV2StateParcelable

@AndroidEntryPoint
class SubscriptionContainerFragment :
    Hilt_SubscriptionContainerFragment<NavHostBinding, SubscriptionContainerViewModel, SubscriptionContainerState, SubscriptionContainerState, ViewEvent>() {

    @Inject lateinit var appConfig: AppConfig

    override val viewModel: SubscriptionContainerViewModel by viewModels()

    override val layoutResId: Int = R.layout.root_container

    override fun createBinding(view: View): NavHostBinding = NavHostBinding.bind(view)

    /**
     * The start graph is set here rather than in the layout so that the flag and state can choose
     * the destination and its arguments at runtime.
     */
    override fun afterViewCreated() {
        if (appConfig.isV2Enabled()) {
            navController.setStartGraph(
                R.navigation.tab_subscription, R.id.subscriptionV2Fragment,
                SubscriptionV2FragmentArgs(state = SubscriptionV2StateParcelable(viewModel.getState().deeplink)).toBundle()
            )
        } else {
            // The v1 path does not pass the container's deeplink on.
            navController.setStartGraph(
                R.navigation.tab_subscription, R.id.subscriptionFragment,
                SubscriptionFragmentArgs(state = SubscriptionStateParcelable()).toBundle()
            )
        }
    }
}
