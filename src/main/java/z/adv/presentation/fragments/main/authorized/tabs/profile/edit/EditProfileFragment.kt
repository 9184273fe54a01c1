/*
 * Shows the profile-editing screen and sends user actions to EditProfileViewModel. Each navigation
 * action, tap outside the field or Done key first calls submitNickname, so the trimmed nickname
 * reaches the view model before any other request. The image picker returns its choice through a
 * fragment result, which is forwarded to openAvatar. render writes the nickname, avatar and
 * password-row visibility from the state.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit

import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.ui.binding.EditProfileBinding
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.setOnImeAction
import app.ui.extensions.setToolbarTitleRes
import app.android.ui.dpToPxFloat
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment<EditProfileBinding, EditProfileViewModel, EditProfileState, EditProfileStateParcelable, ViewEvent>() {

    companion object

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val layoutResId: Int
        get() = R.layout.fragment_edit_profile

    override val viewModel by viewModels<EditProfileViewModel>()
    override fun createBinding(view: View) = EditProfileBinding.bind(view)

    override fun afterViewCreated() {
        // Bound to viewLifecycleOwner, so the back callback is removed when the view is destroyed;
        // the nickname is saved before goBack runs.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            submitNickname()
            viewModel.goBack()
        }
        overlayPermissionObserver.observe(viewLifecycleOwner)
        binding.root.hideNavigationAndKeyboard()
        binding.root.setToolbarTitleRes(R.string.edit_profile) {
            submitNickname()
            viewModel.goBack()
        }
        binding.clickableArea.setOnClickListener {
            submitNickname()
        }
        binding.nickNameField.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
            submitNickname()
        }
        binding.changePasswordBinding.root.setOnClickListener {
            submitNickname()
            viewModel.openChangePassword()
        }
        binding.editProfileImage.setOnClickListener {
            submitNickname()
            // Distance in px from the avatar's bottom plus a 24dp margin to the bottom of the
            // scroll area. For example, with a height of 1000 px, an avatar bottom of 300 and a
            // density of 2 (48 px), the offset is 652.
            val offsetBottomPx = requireContext().dpToPxFloat(24)
            val offsetBottom = binding.scrollableArea.measuredHeight -
                (binding.profileImage.bottom + offsetBottomPx)
            viewModel.openImagePicker(offsetBottom.toInt())
        }
        registerImageResultListener()
    }

    private fun registerImageResultListener() {
        // The key must match the one the image dialog uses. A missing Uri, such as when nothing
        // was picked, is ignored.
        setFragmentResultListener("REQUEST_IMAGE_DIALOG") { _, data ->
            val uri = data.getParcelable<Uri>("RESPONSE_IMAGE")
            if (uri != null) {
                viewModel.openAvatar(uri)
            }
        }
    }

    override fun render(state: EditProfileState) {
        binding.run {
            nickNameField.setText(state.nickName)

            // Without an avatar image, the default profile icon is shown.
            state.image
                ?.let { Glide.with(profileImage).load(it).into(profileImage) }
                ?: profileImage.setImageResource(R.drawable.ic_profile)
            // The change-password row is shown only while the state's isSocialProviderNull flag is
            // true.
            changePasswordBinding.root.isVisible = state.isSocialProviderNull
        }
    }

    /**
     * The keyboard is hidden first, then the trimmed text is sent, whether or not it changed.
     */
    private fun submitNickname() {
        requireActivity().hideKeyboard()
        viewModel.updateNickName(binding.nickNameField.getTrimmedText())
    }
}
