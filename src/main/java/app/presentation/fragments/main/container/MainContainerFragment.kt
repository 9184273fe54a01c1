/*
 * Chooses the start screen of the main container's navigation graph once the view exists, and
 * installs it with setStartGraph together with that screen's initial state bundle. The view model
 * answers every question: first whether the user is logged in, then which authorized or auth
 * screen applies. Logged-in users reach the authorized container only when hasTrainer returns
 * true; otherwise they get the connection error screen. Each when block is a priority list, so the
 * first true check decides and later checks are never asked.
 */
package app.presentation.fragments.main.container

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.NavHostBinding
import app.navigation.command.setStartGraph
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorFragmentArgs
import z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorStateParcelable
import app.presentation.fragments.main.authorized.container.AuthorizedContainerFragmentArgs
import app.presentation.fragments.main.authorized.container.AuthorizedContainerState
import app.presentation.fragments.main.farmauth.FarmAuthStateParcelable
import z.adv.presentation.fragments.main.authway.AuthWayFragmentArgs
import z.adv.presentation.fragments.main.authway.AuthWayState
import z.adv.presentation.fragments.main.nativeauth.core.AuthStateParcelable
import app.presentation.fragments.main.nativeauth.signin.SignInFragmentArgs
import presentation.fragments.main.nativeauth.signup.SignUpFragmentArgs

@AndroidEntryPoint
class MainContainerFragment : Hilt_MainContainerFragment<NavHostBinding, MainContainerViewModel, MainContainerState, MainContainerState, ViewEvent>() {

    /**
     * viewModels() scopes the view model to this fragment, so the config and login checks below
     * are answered by one instance for the fragment's lifetime.
     */
    override val viewModel: MainContainerViewModel by viewModels()

    override val layoutResId: Int = R.layout.root_container

    override fun createBinding(rootView: View): NavHostBinding {
        return NavHostBinding.bind(rootView)
    }

    /**
     * Runs after the view exists because setStartGraph needs the NavHost's navController from the
     * bound root_container layout.
     */
    override fun afterViewCreated() = when {
        viewModel.isAuthorized() -> navigateToAuthorizedContainer()
        else -> navigateToAuthFlow()
    }

    private fun navigateToAuthorizedContainer() = when {
        viewModel.hasTrainer() -> {
            navController.setStartGraph(
                R.navigation.fragment_main_container,
                R.id.authorizedContainerFragment,
                AuthorizedContainerFragmentArgs(AuthorizedContainerState).toBundle()
            )
        }

        else -> {
            // The connection error screen starts with ConnectionErrorStateParcelable(false); what
            // the flag means is decided by that class.
            navController.setStartGraph(
                R.navigation.fragment_main_container,
                R.id.connectionErrorFragment,
                ConnectionErrorFragmentArgs(ConnectionErrorStateParcelable(false)).toBundle()
            )
        }
    }

    /**
     * Example: with both a farm profile and native auth enabled, only the first branch runs, so
     * farmAuthFragment opens and authWayFragment is skipped.
     */
    private fun navigateToAuthFlow() = when {
        // A farm build signs in only with farm accounts.
        viewModel.isFarmProfile() -> {
            // Unlike the other branches, this state goes through bundleOf with a literal "state"
            // key instead of a generated Args class, so the key must match what farmAuthFragment
            // reads.
            navController.setStartGraph(
                R.navigation.fragment_main_container,
                R.id.farmAuthFragment,
                bundleOf("state" to FarmAuthStateParcelable())
            )
        }
        viewModel.isNativeAuthEnabled() -> {
            navController.setStartGraph(
                R.navigation.fragment_main_container,
                R.id.authWayFragment,
                AuthWayFragmentArgs(AuthWayState()).toBundle()
            )
        }
        // Sign-up opens marked as opened without a start screen, while the sign-in fallback uses
        // default auth state.
        viewModel.isSignUpEnabled() -> {
            // Only the sign-up and sign-in branches send analytics, and they do so just before
            // navigating; the farm and native-auth branches log nothing here.
            viewModel.logSignUpOpened()
            navController.setStartGraph(
                R.navigation.fragment_main_container,
                R.id.signUpFragment,
                SignUpFragmentArgs(AuthStateParcelable(isOpenedWithoutStart = true)).toBundle()
            )
        }
        else -> {
            viewModel.logSignInOpened()
            navController.setStartGraph(
                R.navigation.fragment_main_container,
                R.id.signInFragment,
                SignInFragmentArgs(AuthStateParcelable()).toBundle()
            )
        }
    }
}
