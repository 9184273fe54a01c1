/*
 * Drives the edit-profile screen, starting from the avatar source's current display name and
 * avatar. On first attach it subscribes to the avatar and display-name streams on
 * schedulersProvider.first and folds each emission into state. It also records once whether
 * socialProviderInteractor has a user. Public methods either navigate through router or forward a
 * new name to userInteractor. The logout presenter's debug hooks are pointed at this view model's
 * loggers when it is created.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import social.SocialProvider
import app.profile.avatar.AvatarSource
import app.session.model.auth.credentials.UserLogin
import app.prefs.api.PairSource
import app.auth.token.isEmail
import app.auth.directions.MainDirections2 as MainDirections
import app.auth.logout.LogoutPresenter
import app.navigation.command.NavigationHelper
import com.gojuno.koptional.Optional
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.adv.presentation.fragments.imagepicker.ImagePickerStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root.ChangePasswordState
import z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar.AvatarStateParcelable

class EditProfileViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val userInteractor: AvatarSource,
    private val socialProviderInteractor: SocialProvider,
    private val authAssistant: LogoutPresenter,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<EditProfileState, EditProfileStateParcelable, ViewEvent>(
    initialState = EditProfileState(
        nickName = userInteractor.getDisplayName(),
        image = userInteractor.getAvatar()
    ),
    savedStateHandle = savedStateHandle
) {

    /**
     * Runs once per instance, before any attach, so the presenter logs through this view model
     * from the start.
     */
    init {
        authAssistant.debug = ::logDebug
        authAssistant.debugError = ::logDebugWithThrowable
    }

    /**
     * An empty Optional becomes null here, which clears the avatar in state.
     */
    private fun applyProfileImage(image: Optional<Bitmap?>) {
        reduceState {
            getState().copy(image = image.toNullable())
        }
    }

    /**
     * The error goes to the shared handle; in RxJava an error ends that subscription, so no later
     * name updates arrive.
     */
    private fun handleNickNameError(e: Throwable) {
        handle(e)
    }

    /**
     * Emissions are moved to schedulersProvider.first before reduceState. The subscription joins
     * the view model's disposables.
     */
    private fun observeProfileImage() {
        userInteractor.observeAvatar()
            .observeOn(schedulersProvider.first)
            .subscribe(::applyProfileImage, ::handleProfileImageError)
            .addToDisposables()
    }

    private fun observeNickName() {
        userInteractor.observeDisplayName()
            .observeOn(schedulersProvider.first)
            .subscribe(::applyNickName, ::handleNickNameError)
            .addToDisposables()
    }

    /**
     * getUser is read only here, at first attach. A null user sets the flag true, which is also
     * the default, so later changes to the user are not seen.
     */
    private fun updateSocialProviderState() {
        val socialProvider = socialProviderInteractor.getUser()
        reduceState {
            getState().copy(isSocialProviderNull = socialProvider == null)
        }
    }

    private fun handleProfileImageError(e: Throwable) {
        handle(e)
    }

    private fun applyNickName(nickName: String) {
        reduceState {
            getState().copy(nickName = nickName)
        }
    }

    /**
     * Until this runs, state holds only the constructor's snapshot of the name and avatar.
     */
    override fun onFirstAttach() {
        observeProfileImage()
        observeNickName()
        updateSocialProviderState()
    }

    fun goBack() {
        router.navigateUp()
    }

    /**
     * The caller's requestCode goes to the image picker dialog along with a fresh
     * ImagePickerStateParcelable.
     */
    fun openImagePicker(requestCode: Int) {
        router.navigateWithOptions(
            MainDirections.toImagePickerDialog(
                ImagePickerStateParcelable(), requestCode
            )
        )
    }

    /**
     * State is not changed here. The new name shows only if observeDisplayName emits it.
     */
    fun updateNickName(nickName: String) {
        userInteractor.updateDisplayName(nickName)
    }

    /**
     * With no account name, nothing happens. A name that passes isEmail is sent as an email login;
     * any other name is sent as a phone login.
     */
    fun openChangePassword() {
        authAssistant.accountName?.let { accountName ->
            if (accountName.isEmail()) {
                router.navigateWithOptions(
                    MainDirections.toChangePassword(
                        ChangePasswordState(
                            userLogin = UserLogin.UserLoginByEmail(
                                email = accountName
                            )
                        )
                    )
                )
            }
            else {
                router.navigateWithOptions(
                    MainDirections.toChangePassword(
                        ChangePasswordState(
                            userLogin = UserLogin.UserLoginByPhone(
                                phone = accountName
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * The picked image's Uri is wrapped in AvatarStateParcelable for the avatar screen.
     */
    fun openAvatar(image: Uri) {
        router.navigateWithOptions(
            MainDirections.toAvatar(AvatarStateParcelable(imageUri = image))
        )
    }
}
