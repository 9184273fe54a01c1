/*
 * Lists the sign-in failures the error dialog can explain. Each one pairs a title resource with a
 * message resource, and the dialog's render shows both.
 */
package app.presentation.fragments.main.signinerror

import androidx.annotation.StringRes
import io.talvaria.app.R

enum class SignInErrorMessage(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
) {

    /**
     * The three Google cases share one title and differ only in their message.
     */
    SERVICES_NOT_AVAILABLE(
        R.string.cannot_sign_in_with_google,
        R.string.no_google_play_services
    ),
    GOOGLE_UNAUTHORIZED(
        R.string.cannot_sign_in_with_google,
        R.string.google_account_unauthorized,
    ),
    GOOGLE_ACCOUNT_ALREADY_IN_USE(
        R.string.cannot_sign_in_with_google,
        R.string.google_account_already_in_use,
    ),
    /**
     * The two Facebook cases share their own title and likewise differ only in their message.
     */
    FACEBOOK_ACCOUNT_ALREADY_IN_USE(
        R.string.cannot_sign_in_with_facebook,
        R.string.facebook_account_already_in_use,
    ),
    FACEBOOK_ACCOUNT_WITHOUT_EMAIL(
        R.string.cannot_sign_in_with_facebook,
        R.string.facebook_account_without_email
    )
}
