package z.adv.presentation.fragments.main.authorized.tabs.profile.edit

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.core.domain.interactors.social.SocialProvider
import app.profile.avatar.AvatarSource
import app.core.domain.model.auth.LoginCredentials
import app.prefs.api.PairSource
import app.core.domain.utils.text.isEmail
import app.core.nav.MainDirections
import app.auth.logout.LogoutPresenter
import app.navigation.command.NavigationHelper
import com.gojuno.koptional.Optional
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import app.adv.presentation.fragments.imagepicker.ImagePickerStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root.ChangePasswordState
import z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar.AvatarStateParcelable

/**
 * Initial state is read synchronously from the current display name and avatar, so the screen has
 * values before either stream emits.
 */
class EditProfileViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val userInteractor: AvatarSource,
    private val socialProviderInteractor: SocialProvider,
    private val authAssistant: LogoutPresenter,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<EditProfileState>(
    initialState = EditProfileState(
        nickName = userInteractor.getDisplayName(),
        image = userInteractor.getAvatar()
    ),
    savedStateHandle = savedStateHandle
) {

    /**
     * Both debug and error output from the logout presenter go to the same debug logger.
     */
    init {
        authAssistant.setDebugLogger(::debug)
        authAssistant.setErrorLogger(::debug)
    }

    /**
     * An empty Optional clears the image to null.
     */
    private fun applyProfileImage(image: Optional<Bitmap>) {
        dispatchState {
            state.copy(image = image.toNullable())
        }
    }

    private fun handleNickNameError(e: Throwable) {
        handle(e)
    }

    private fun observeProfileImage() {
        userInteractor.observeAvatar()
            .observeOn(schedulersProvider.first)
            .subscribe(::applyProfileImage, ::handleProfileImageError)
            .disposeOnCleared()
    }

    private fun observeNickName() {
        userInteractor.observeDisplayName()
            .observeOn(schedulersProvider.first)
            .subscribe(::applyNickName, ::handleNickNameError)
            .disposeOnCleared()
    }

    /**
     * Read once on first attach and never observed, so later provider changes are not reflected.
     */
    private fun updateSocialProviderState() {
        val socialProvider = socialProviderInteractor.getUser()
        dispatchState {
            state.copy(isSocialProviderNull = socialProvider == null)
        }
    }

    private fun handleProfileImageError(e: Throwable) {
        handle(e)
    }

    private fun applyNickName(nickName: String) {
        dispatchState {
            state.copy(nickName = nickName)
        }
    }

    /**
     * Subscriptions start here and are disposed when the view model is cleared.
     */
    override fun onFirstAttach() {
        observeProfileImage()
        observeNickName()
        updateSocialProviderState()
    }

    fun goBack() {
        router.navigateUp()
    }

    fun openImagePicker(requestCode: Int) {
        router.navigateToScreen(
            MainDirections.imagePicker(
                ImagePickerStateParcelable(), requestCode
            )
        )
    }

    /**
     * State is not changed here; the nickname changes only when observeDisplayName emits.
     */
    fun updateNickName(nickName: String) {
        userInteractor.updateDisplayName(nickName)
    }

    /**
     * Nothing happens when there is no account name. Any name that is not an email is sent as a
     * phone login.
     */
    fun openChangePassword() {
        authAssistant.getAccountName()?.let { accountName ->
            if (accountName.isEmail()) {
                router.navigateToScreen(
                    MainDirections.changePassword(
                        ChangePasswordState(
                            initialCredentials = LoginCredentials.UserLoginByEmail(
                                email = accountName
                            )
                        )
                    )
                )
            }
            else {
                router.navigateToScreen(
                    MainDirections.changePassword(
                        ChangePasswordState(
                            initialCredentials = LoginCredentials.UserLoginByPhone(
                                phone = accountName
                            )
                        )
                    )
                )
            }
        }
    }

    fun openAvatar(image: Uri) {
        router.navigateToScreen(
            MainDirections.avatar(AvatarStateParcelable(image = image))
        )
    }
}
