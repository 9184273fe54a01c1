/*
 * Loads the bitmap behind the state's imageUri on first attach and stores it in state; saveImage
 * takes a caller-supplied bitmap, passes it to setAvatar, then navigates up. Both chains run their
 * work on the pair's second scheduler and deliver on its first. They set showProgress when
 * subscribed and clear it on success or error, and are registered through addDisposable.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.player.api.ImageLoader
import app.prefs.api.PairSource
import app.profile.avatar.AvatarSource
import app.navigation.command.NavigationHelper
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import javax.inject.Inject
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
internal class AvatarViewModel @Inject constructor(
  private val uriHelper: ImageLoader,
  private val schedulersProvider: PairSource,
  private val router: NavigationHelper,
  private val userInteractor: AvatarSource,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<AvatarState, AvatarStateParcelable, ViewEvent>(null, savedStateHandle) {

  override fun onFirstAttach() {
    loadImage(getState().imageUri)
  }

  fun close() {
    router.navigateUp()
  }

  /**
   * A provider that returns null still counts as success: None skips setAvatar, progress is
   * cleared and the screen navigates up.
   */
  fun saveImage(bitmapProvider: () -> Bitmap?) {
    addDisposable(
      Single
        .fromCallable {
          // Some/None wrapping is needed because a Single cannot emit null.
          bitmapProvider()?.let(::Some) ?: None
        }
        .doOnSuccess {
          if (it is Some) {
            userInteractor.setAvatar(it.value)
          }
        }
        .subscribeOn(schedulersProvider.second)
        .observeOn(schedulersProvider.first)
        .doOnSubscribe { setProgressState(true) }
        .subscribe(
          {
            setProgressState(false)
            router.navigateUp()
          }, {
            setProgressState(false)
            handle(it)
          },
        )
    )
  }

  private fun loadImage(uri: Uri) {
    addDisposable(
      Single
        .fromCallable {
          // A null result from loadBitmap becomes None, and is later stored as image = null.
          uriHelper.loadBitmap(uri)?.let(::Some) ?: None
        }
        .subscribeOn(schedulersProvider.second)
        .observeOn(schedulersProvider.first)
        .doOnSubscribe { setProgressState(true) }
        .subscribe(
          {
            // One reduction sets the image and clears progress together.
            reduceState {
              getState().copy(image = it.toNullable(), showProgress = false)
            }
          }, {
            setProgressState(false)
            handle(it)
          },
        )
    )
  }

  /**
   * Copies the current state, so imageUri and image keep their values.
   */
  private fun setProgressState(show: Boolean) {
    reduceState {
      getState().copy(showProgress = show)
    }
  }
}
