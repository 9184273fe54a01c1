/*
 * Holds the edit-profile screen state: the nickname, an optional avatar bitmap and a flag for
 * whether there is a social provider user.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit

import android.graphics.Bitmap
import app.logging.mask
import z.adv.presentation.core.mvvm.state.ViewState

data class EditProfileState(
    val nickName: String = "",
    val image: Bitmap? = null,
    val isSocialProviderNull: Boolean = true,
) : ViewState {
    /**
     * Returns the single EditProfileStateParcelable value, so none of these fields go into it.
     */
    override fun toParcelable(): EditProfileStateParcelable = EditProfileStateParcelable

    /**
     * Masks the nickname and leaves out isSocialProviderNull.
     */
    override fun toString(): String {
        return "EditProfileState(" +
                "nickName='${nickName.mask()}', " +
                "image=$image" +
                ")"
    }
}
