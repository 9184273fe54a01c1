/*
 * Lists the social sign-in providers, each tied to an Android string resource for its title and a
 * drawable for its icon.
 */
package app.session.model.auth.credentials

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.talvaria.app.R

enum class SocialProvider(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    GOOGLE(R.string.google, R.drawable.ic_google),
    FACEBOOK(R.string.facebook, R.drawable.ic_facebook_profile)
}
