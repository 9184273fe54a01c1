/*
 * Drives the profile tab screen. After the view is created it wires the title, version label,
 * edit, copy and logout controls, and subscribes to a logout result. Each ProfileState from the
 * view model is drawn by render into the avatar, nickname, bio field and login row. User actions
 * go to the view model, and onEvent reacts only to the Initial effect. Optional views are looked
 * up with findViewById and skipped when the layout lacks them, and appConfig decides where logout
 * lives and whether tab swiping is set up.
 */
package app.presentation.fragments.main.authorized.tabs.profile

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import app.navigation.command.setFragmentResultListenerInHosts
import androidx.fragment.app.viewModels
import app.ui.binding.ProfileEditBinding
import app.features.AppConfig
import app.core.data.model.tab.Tab
import app.auth.ActivityAlertHelper
import app.ui.extensions.setupTabSwipe
import app.ui.extensions.addToolbarAction
import app.ui.extensions.applyInputState
import app.ui.extensions.preventDoubleClick
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.extensions.setToolbarTitleRes
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver

@AndroidEntryPoint
internal class ProfileFragment :
    Hilt_ProfileFragment<ProfileEditBinding, ProfileViewModel, ProfileState, ProfileStateParcelable, ProfileEffect>() {

    override val layoutResId: Int = R.layout.fragment_profile

    override val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    /**
     * The helper is created on first access, which is in onEvent; requireActivity throws if the
     * fragment is not attached at that moment.
     */
    private val activityLazy by lazy {
        ActivityAlertHelper<Activity>(requireActivity())
    }

    override fun afterViewCreated() {
        // The observer is given the view's lifecycle owner rather than the fragment's own.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        binding.root.apply {
            setToolbarTitleRes(R.string.profile, false)

            findViewById<TextView>(R.id.version)?.text = getString(R.string.app_version_format, "2.9.3")

            findViewById<View>(R.id.profileEdit)?.setOnClickListener(::onEditProfileClick)

            // Tab swiping is only set up when the tabs are not fixed
            findViewById<View>(R.id.scrollableArea)?.apply {
                if (!appConfig.isFixedTabs()) {
                    // Inside this branch isFixedTabs() is false, so scrollableScreen is always
                    // passed as false.
                    setupTabSwipe(
                        view = this,
                        tab = Tab.HomeTab,
                        scrollableScreen = appConfig.isFixedTabs()
                    )
                }
            }

            findViewById<View>(R.id.copy)?.setOnClickListener(::onCopyClick)
        }

        setupLogoutButton()
        registerLogOutListener()
    }

    private fun onEditProfileClick(view: View) {
        viewModel.onEditProfileClicked()
    }

    /**
     * Saves the values held in the current view-model state (bio, userName, token), not what is
     * currently typed in the fields.
     */
    private fun onCopyClick(view: View) {
        viewModel.getState().apply {
            viewModel.saveProfile(bio, userName, token)
        }
    }

    private fun updateSocialLogin(state: ProfileState) {
        binding.apply {
            // The login container is restyled on every render, always as enabled with no error.
            applyInputStyle(
                binding = this,
                containerId = R.id.loginContainer,
                strokeId = R.id.loginContainerStroke,
                isEnabled = true,
                isError = false
            )

            // With navigation args, the social title and icon replace the plain login text;
            // without them, the social views are hidden and userName is shown instead.
            if (state.navigationArgs != null) {
                loginText.isVisible = false

                getSocialLoginView()?.apply {
                    isVisible = true
                    setText(state.navigationArgs.titleRes)
                }

                getSocialImageView()?.apply {
                    isVisible = true
                    setImageResource(state.navigationArgs.iconRes)
                }
            } else {
                getSocialLoginView()?.isVisible = false
                getSocialImageView()?.isVisible = false

                loginText.apply {
                    isVisible = true
                    setText(state.userName)
                }
            }
        }
    }

    private fun getSocialImageView(): ImageView? {
        return binding.root.findViewById(R.id.socialImage)
    }

    private fun getSocialLoginView(): TextView? {
        return binding.root.findViewById(R.id.socialLogin)
    }

    private fun setupLogoutButton() {
        binding.apply {
            // Both paths end in preventDoubleClick followed by onLogoutClicked; only the place the
            // control appears differs.
            if (appConfig.hasToolbarLogout()) {
                root.addToolbarAction(R.drawable.ic_logout, onClick = { view ->
                    view.preventDoubleClick()
                    viewModel.onLogoutClicked()
                })
            } else {
                root.findViewById<Button?>(R.id.logout)?.setOnClickListener { view ->
                    onLogoutClick(view)
                }
            }
        }
    }

    private fun onLogoutClick(view: View) {
        view.preventDoubleClick()
        viewModel.onLogoutClicked()
    }

    /**
     * Called once from afterViewCreated; the request key and bundle are ignored, and any result
     * for "LOG_OUT_REQUEST" leads to onScreenExit.
     */
    private fun registerLogOutListener() {
        // The dialog is a destination of an outer container's graph: its result lands in that host's manager.
        setFragmentResultListenerInHosts("LOG_OUT_REQUEST") { _, _ ->
            viewModel.onScreenExit()
        }
    }

    override fun createBinding(view: View): ProfileEditBinding = ProfileEditBinding.bind(view)

    override fun render(state: ProfileState) {
        binding.apply {
            root.findViewById<ImageView?>(R.id.profileImage)?.apply {
                // A null avatar shows the default profile drawable; otherwise Glide loads the
                // avatar value into the same view.
                if (state.avatar != null) {
                    Glide.with(this).load(state.avatar).into(this)
                } else {
                    setImageResource(R.drawable.ic_profile)
                }
            }

            root.findViewById<TextView?>(R.id.nickName)?.apply {
                // A blank nickname, such as "" or "  ", hides the view, but the text is still
                // assigned.
                isGone = state.nickName.isBlank()
                text = state.nickName
            }

            bindFarmName(this, state)

            updateSocialLogin(state)
        }
    }

    override fun onEvent(event: ProfileEffect) {
        // Every other ProfileEffect is ignored here.
        if (event is ProfileEffect.Initial) {
            activityLazy.dismissProgress()
        }
    }

    /**
     * Each render writes state.bio into the farmName field, which replaces whatever text the field
     * held before.
     */
    private fun bindFarmName(
        binding: ProfileEditBinding,
        state: ProfileState
    ) {
        binding.apply {
            root.findViewById<TextInputEditText?>(R.id.farmName)?.apply {
                setText(state.bio)
            }

            applyInputStyle(
                binding = this,
                containerId = R.id.farmNameContainer,
                strokeId = R.id.farmNameContainerStroke,
                isEnabled = true,
                isError = false
            )
        }
    }

    /**
     * Nothing is styled unless both the container and its stroke view exist in the current layout.
     */
    private fun applyInputStyle(
        binding: ProfileEditBinding,
        containerId: Int,
        strokeId: Int,
        isEnabled: Boolean,
        isError: Boolean
    ) {
        binding.root.apply {
            val container = findViewById<TextInputLayout?>(containerId)
            val stroke = findViewById<View?>(strokeId)
            if (container != null && stroke != null) {
                container.applyInputState(stroke, isEnabled = isEnabled, isError = isError)
            }
        }
    }
}
