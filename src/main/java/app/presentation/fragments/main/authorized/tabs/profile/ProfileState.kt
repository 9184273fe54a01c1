/*
 * Holds what the profile tab shows: names, bio, status, avatar, a social provider and a token,
 * each with a default so an empty state can be built.
 */
package app.presentation.fragments.main.authorized.tabs.profile

import android.graphics.Bitmap
import app.logging.SecretMasker
import app.session.model.auth.credentials.SocialProvider
import z.adv.presentation.core.mvvm.state.ViewState

data class ProfileState(
  val userName: String? = null,
  val nickName: String = "",
  val bio: String? = null,
  val status: String? = null,
  val avatar: Bitmap? = null,
  val navigationArgs: SocialProvider? = null,
  val token: String? = null
) : ViewState {
  /**
   * Returns the ProfileStateParcelable object itself; none of this state's fields go into it.
   */
  override fun toParcelable(): ProfileStateParcelable {
    return ProfileStateParcelable
  }
  // only the user name is shown, and it is masked
  override fun toString() = "ProfileState(userName=${userName?.let { SecretMasker.postToString(it) }})"
}
