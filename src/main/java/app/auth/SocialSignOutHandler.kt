/*
 * Signs the user out of the provider passed to onResult. Google uses a GoogleSignIn client;
 * Facebook revokes permissions with a Graph API DELETE and then logs out locally. Null or any
 * other provider does nothing.
 */
package app.auth

import android.content.Context
import app.player.api.ResultCallback
import app.session.model.auth.credentials.SocialProvider
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class SocialSignOutHandler(private val context: Context) : ResultCallback {
    private fun signOutFacebook() {
        // The DELETE on /me/permissions runs asynchronously and is not awaited, so logOut runs
        // before it completes.
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/me/permissions",
            null,
            HttpMethod.DELETE
        ).executeAsync()
        LoginManager.getInstance().logOut()
    }

    private fun signOutGoogle() {
        // Sign-out is skipped when no Google account is signed in.
        GoogleSignIn.getLastSignedInAccount(context)
            ?.let {
                GoogleSignIn.getClient(
                    context,
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                ).signOut()
            }
    }

    override fun onResult(provider: SocialProvider?) {
        when (provider) {
            SocialProvider.GOOGLE -> signOutGoogle()
            SocialProvider.FACEBOOK -> signOutFacebook()
            else -> Unit
        }
    }
}
