/*
 * Hosts the authorized area's navigation container and, once its view is ready, calls
 * setStartGraph on the nav controller. The call passes the authorized container graph, the tabs
 * container destination and a bundle built from the view model's current tab wrapped in
 * TabsContainerState. The view model comes lazily from viewModels(), and the binding wraps the
 * root_container layout in NavHostBinding.
 */
package app.presentation.fragments.main.authorized.container

import android.view.View
import androidx.fragment.app.viewModels
import app.features.AppConfig
import app.ui.binding.NavHostBinding
import app.navigation.command.setStartGraph
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.tabs.container.TabsContainerFragmentArgs
import app.presentation.fragments.main.authorized.tabs.container.TabsContainerState

@AndroidEntryPoint
class AuthorizedContainerFragment :
    Hilt_AuthorizedContainerFragment<NavHostBinding, AuthorizedContainerViewModel, AuthorizedContainerState, AuthorizedContainerState, ViewEvent>() {

    @Inject
    lateinit var router: AppConfig

    private fun navigateToTabs() {
        val newGraph = R.navigation.fragment_authorized_container
        val deepLinkDest = R.id.tabsContainerFragment
        // viewModel.tabs calls tabsInteractor.currentTab() on every read, so these arguments carry
        // whichever tab is current at this moment.
        val args = TabsContainerFragmentArgs(TabsContainerState(viewModel.tabs))
        navController.setStartGraph(
            newGraph,
            deepLinkDest,
            args.toBundle(),
        )
    }

    override fun createBinding(view: View) =
        NavHostBinding.bind(view)

    override val viewModel: AuthorizedContainerViewModel by viewModels()
    /**
     * Navigation to the tabs is started from this hook, so it runs each time the base class calls
     * afterViewCreated.
     */
    override fun afterViewCreated() {
        navigateToTabs()
    }

    override val layoutResId: Int = R.layout.root_container
}
