/*
 * Hosts the entry navigation graph and picks its start screen once the view exists: language
 * selection, the main container or the permissions screen. It also turns the view model's
 * permission events into a runtime permission request. A granted result goes back to the view
 * model, which restarts the initialization that raised the event.
 */
package z.adv.presentation.fragments.container

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.ui.binding.NavHostBinding
import app.features.AppConfig
import app.navigation.command.setStartGraph
import io.talvaria.app.R
import javax.inject.Inject
import app.presentation.fragments.languages.SelectLanguageFragmentArgs
import app.presentation.fragments.languages.SelectedLanguagesStateParcelable
import app.presentation.fragments.main.container.MainContainerFragmentArgs
import app.presentation.fragments.main.container.MainContainerState
import app.presentation.fragments.permissions.PermissionsFragmentArgs
import app.presentation.fragments.permissions.PermissionsState

class EntryContainerFragment : Hilt_EntryContainerFragment<NavHostBinding, EntryContainerViewModel, EntryContainerState, EntryContainerState, PermissionEvent>() {

    override val layoutResId: Int = R.layout.root_container

    override val viewModel: EntryContainerViewModel by viewModels()

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Registered in a property initializer, so the launcher exists before the fragment starts.
     * Intents from the result are passed to the view model's processResult.
     */
    private val permissionLauncher = registerLauncher(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult,
        { intent ->
            viewModel.processResult(intent)
        },
    )

    override fun createBinding(view: View) = NavHostBinding.bind(view)

    /**
     * The start graph is set each time the view is created.
     */
    override fun afterViewCreated() {
        navigateToStartDestination()
    }

    private fun navigateToStartDestination() {
        // isLocaleSet() returns the locale settings' isSystemDefault, so this flag is its
        // negation.
        val isSystemLocale = viewModel.isLocaleSet().not()

        when {
            // Language selection comes first, but only when the app config enables it. Otherwise
            // the overlay permission decides between the main container and the permissions
            // screen.
            isSystemLocale && appConfig.isLanguageSelectionEnabled -> {
                navController.setStartGraph(
                    R.navigation.fragment_entry_container,
                    R.id.selectLanguageFragment,
                    SelectLanguageFragmentArgs(SelectedLanguagesStateParcelable).toBundle()
                )
            }

            else -> {
                when (viewModel.checkOverlayPermission()) {
                    true -> navController.setStartGraph(
                        R.navigation.fragment_entry_container,
                        R.id.mainContainerFragment,
                        MainContainerFragmentArgs(MainContainerState).toBundle()
                    )

                    false -> {
                        // The permissions-open analytics event is logged only on this path, just
                        // before the permissions screen becomes the start destination.
                        viewModel.logPermissionState()
                        navController.setStartGraph(
                            R.navigation.fragment_entry_container,
                            R.id.permissionsFragment,
                            PermissionsFragmentArgs(PermissionsState).toBundle()
                        )
                    }
                }
            }
        }
    }

    /**
     * The view model posts this event when AppsFlyer initialization fails for lack of phone-state
     * permission.
     */
    override fun onEvent(event: PermissionEvent) {
        when (event) {
            is PermissionEvent.ReadPhoneStatePermissionEvent -> {
                permissionLauncher.launch(
                    requireActivity(),
                    event.permission,
                )
            }
        }
    }

    /**
     * Only a granted result retries AppsFlyer initialization, which may raise
     * this event again.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            viewModel.reinitialize()
        }
    }
}
