/*
 * Implements the sign-in contract on the Facebook SDK. attach must run first, because it keeps the
 * fragment, creates a CallbackManager and registers loginCallback with LoginManager. Activity
 * results forwarded through onActivityResult reach loginCallback, which maps the SDK result onto
 * the success, failure or cancel callbacks that signIn stored. Every entry point only logs when
 * the SDK was not initialized at construction.
 */
package z.adv.presentation.fragments.main.authway.auth.facebook

import android.content.Intent
import androidx.fragment.app.Fragment
import app.session.model.auth.credentials.SocialProvider
import app.prefs.api.FlagPreferences
import app.logging.masked
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import z.adv.presentation.fragments.main.authway.auth.AuthWayOutcome
import z.adv.presentation.fragments.main.authway.auth.AuthWayPresenter

class FacebookPresenter(
  private val connectivityProvider: FlagPreferences
) : AuthWayPresenter(), FacebookAuth {

  /**
   * Read once when the object is built, so an SDK initialized later is not noticed.
   */
  private val enabled =
    FacebookSdk.isInitialized()

  override val logger: Logger =
    LoggerFactory.getLogger("auth facebook")

  /**
   * attach sets this, so onActivityResult on an enabled presenter before attach throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var callbackManager: CallbackManager

  private val loginCallback =
    object : FacebookCallback<LoginResult> {
      override fun onSuccess(result: LoginResult) {
        // A result without an access token is reported as the generic Error outcome, not as a
        // success.
        val idToken = result?.accessToken?.token
        if (idToken != null) {
          logger.debug("api id token: ${idToken.masked()}")
          onSuccess?.invoke(SocialProvider.FACEBOOK, idToken)
        } else {
          logger.debug("api id token: null")
          onFailure?.invoke(AuthWayOutcome.Failure.Error)
        }
      }

      override fun onError(error: FacebookException) {
        logger.error("api error", error)
        // A false flag is taken to mean no connectivity, which gives NoConnection; any other SDK
        // error becomes Error.
        if (connectivityProvider.getFlag().not()) {
          onFailure?.invoke(AuthWayOutcome.Failure.NoConnection)
        } else {
          onFailure?.invoke(AuthWayOutcome.Failure.Error)
        }
      }

      override fun onCancel() {
        onCancel?.invoke()
      }
    }

  private var fragment: Fragment? = null

  override fun isEnabled(): Boolean = enabled

  override fun attach(fragment: Fragment) {
    if (isEnabled().not()) {
      logger.debug("disabled")
    } else {
      this.fragment = fragment
      // Each attach creates a fresh manager and registers loginCallback on it, and
      // onActivityResult then uses the latest one.
      callbackManager = CallbackManager.Factory.create()
      LoginManager.getInstance().registerCallback(
          callbackManager,
          loginCallback
      )
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    if (isEnabled().not()) {
      logger.debug("disabled")
    } else {
      callbackManager.onActivityResult(
          requestCode,
          resultCode,
          data
      )
    }
  }

  override fun logOut() {
    if (isEnabled().not()) {
      logger.debug("disabled")
    } else {
      fragment?.let { fragment ->
        LoginManager.getInstance()
            .logInWithReadPermissions(
                fragment,
                permissions
            )
      }
    }
  }

  /**
   * Also drops the fragment, so the presenter keeps no Fragment reference after clear.
   */
  override fun clear() {
    super.clear()
    fragment = null
  }

  companion object {
    private val permissions =
      listOf("public_profile", "email")
  }
}
