/*
 * Shows a screen of sign-in options. Each button click goes to the view model, and the fragment
 * draws only a progress overlay from its state. When the view is created, the Google and Facebook
 * helpers receive the view model's token, error and hide-progress callbacks, so their results flow
 * back into the view model. The helpers are cleared again when the view is destroyed. Events from
 * the view model drive the helpers: a requested social login calls logOut on the matching helper,
 * and a failed one passes the provider to the injected ResultCallback.
 */
package z.adv.presentation.fragments.main.authway

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import app.ui.binding.AuthOptionsBinding
import app.session.model.auth.credentials.SocialProvider
import app.player.api.ResultCallback
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authway.auth.facebook.FacebookAuth
import z.adv.presentation.fragments.main.authway.auth.google.GoogleAuthRegistrar
import app.ui.extensions.underlineMatches

@AndroidEntryPoint
class AuthWayFragment : Hilt_AuthWayFragment<AuthOptionsBinding, AuthWayViewModel, AuthWayState, AuthWayState, AuthWayEvent>() {

    @Inject lateinit var socialLogoutHelper: ResultCallback
    @Inject lateinit var googleAuthHelper: GoogleAuthRegistrar
    @Inject lateinit var facebookAuthHelper: FacebookAuth
    @Inject lateinit var overlayPermissionObserver: OverlayPermissionObserver

    /**
     * Built lazily, so the progress window is created on the first render rather than when the
     * fragment is constructed.
     */
    private val progressView by lazy { WindowProgressView(this) }
    override val viewModel: AuthWayViewModel by viewModels()

    override val layoutResId: Int = R.layout.fragment_auth_way

    override fun createBinding(view: View): AuthOptionsBinding {
        return AuthOptionsBinding.bind(view)
    }

    override fun afterViewCreated() {
        // Bound to the view lifecycle rather than the fragment, so observation restarts with each
        // recreated view.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        bindHelperCallbacks()
        binding.apply {
            root.hideNavigationAndKeyboard()
            setupNeedHelpLink(needHelp)
            byFacebook.setOnClickListener { viewModel.onFacebookClick() }
            byGoogle.setOnClickListener { viewModel.onGoogleClick() }
            closeButton.setOnClickListener {
                viewModel.onViewDestroyed()
            }
            byPhone.setOnClickListener { viewModel.onEmailSignInClick() }
            byEmail.setOnClickListener { viewModel.onEmailSignUpClick() }
        }
    }

    private fun setupNeedHelpLink(view: TextView) {
        val text = getString(R.string.need_help_contact_us)
        view.underlineMatches(text)
        view.setOnClickListener { viewModel.showContacts() }
    }

    private fun bindHelperCallbacks() {
        // The Facebook helper is attached to this fragment before its callbacks are registered.
        facebookAuthHelper.attach(this)

        // In order, the callbacks handle a successful ID token, an error and hiding progress; both
        // helpers receive the same three.
        googleAuthHelper.signIn(
            viewModel::loginWithIdToken,
            viewModel::onSocialAuthError,
            viewModel::hideProgress
        )

        facebookAuthHelper.signIn(
            viewModel::loginWithIdToken,
            viewModel::onSocialAuthError,
            viewModel::hideProgress
        )
    }

    private fun clearAuthHelpers() {
        googleAuthHelper.clear()
        facebookAuthHelper.clear()
    }

    override fun render(state: AuthWayState) {
        // The progress flag is the only state drawn; all other reactions arrive through onEvent.
        progressView.setShowing(state.showProgress)
    }

    override fun onEvent(event: AuthWayEvent) {
        when (event) {
            is AuthWayEvent.SocialLoginRequested -> when (event.provider) {
                SocialProvider.GOOGLE -> googleAuthHelper.logOut()
                // Providers other than Google and Facebook are ignored.
                SocialProvider.FACEBOOK -> facebookAuthHelper.logOut()
                else -> Unit
            }

            is AuthWayEvent.SocialLoginFailed -> socialLogoutHelper.onResult(event.provider)

            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the signIn registrations made in afterViewCreated, so a recreated view
        // registers fresh callbacks.
        clearAuthHelpers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results go only to the Facebook helper.
        facebookAuthHelper.onActivityResult(requestCode, resultCode, data)
    }
}
