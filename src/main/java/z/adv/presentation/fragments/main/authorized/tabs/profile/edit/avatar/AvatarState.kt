/*
 * Holds the avatar editing screen's state; the parcelable form keeps only imageUri, so the bitmap
 * and progress flag are not saved with it.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar

import android.graphics.Bitmap
import android.net.Uri
import z.adv.presentation.core.mvvm.state.ViewState

data class AvatarState(
  val imageUri: Uri,
  val image: Bitmap? = null,
  val showProgress: Boolean = false,
) : ViewState {
  override fun toParcelable(): AvatarStateParcelable = AvatarStateParcelable(imageUri)
}
