/*
 * Hosts the change-password flow. Once the view exists, it starts the overlay permission observer
 * and loads the flow's nested navigation graph, passing the user's login as the start argument. It
 * then sends both the toolbar up button and the system back button to one action: hide the
 * keyboard and navigate up. The login is read from the view model's state.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.NavHostToolbarBinding
import app.ui.extensions.hideKeyboard
import app.ui.extensions.setToolbarTitleRes
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import javax.inject.Inject
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode.GetSecurityCodeFragmentArgs
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode.GetSecurityCodeStateParcelable
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<NavHostToolbarBinding, ChangePasswordViewModel, ChangePasswordState, ChangePasswordState, ViewEvent>() {

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver
    override val layoutResId = R.layout.fragment_change_password
    override fun createBinding(view: View) = NavHostToolbarBinding.bind(view)
    override val viewModel by viewModels<ChangePasswordViewModel>()

    override fun afterViewCreated() {
        // Tying the observer to viewLifecycleOwner scopes it to the view's lifetime rather than
        // the fragment's.
        overlayPermissionObserver.observe(viewLifecycleOwner)

        // The start bundle holds the "state" key that GetSecurityCodeFragmentArgs.fromBundle
        // requires. Without it, fromBundle throws.
        navController.setGraph(
            R.navigation.fragment_change_password,
            GetSecurityCodeFragmentArgs(GetSecurityCodeStateParcelable(viewModel.getState().userLogin))
                .toBundle()
        )

        binding.root.hideNavigationAndKeyboard()
        // findNavController() resolves the controller that hosts this fragment, so up navigation
        // acts on the outer graph.
        binding.root.setToolbarTitleRes(R.string.change_password_title) {
            requireActivity().hideKeyboard()
            findNavController().navigateUp()
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. While it is registered, it takes back presses away from the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
            findNavController().navigateUp()
        }
    }
}
