/*
 * Runs Google sign-in for the auth screen and reports results through the inherited presenter
 * callbacks. The options and client are built in the constructor only when the client id is
 * non-blank. register attaches a result launcher to the host activity, and logOut checks Play
 * services and then launches the sign-in intent through that launcher. The returned account's id
 * token goes to onSuccess, a non-OK result goes to onCancel, and API errors go to onFailure as an
 * AuthWayOutcome.
 */
package z.adv.presentation.fragments.main.authway.auth.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.logging.mask
import app.session.model.auth.credentials.SocialProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import z.adv.presentation.fragments.main.authway.auth.AuthWayOutcome
import z.adv.presentation.fragments.main.authway.auth.AuthWayPresenter

class GoogleAuthHandler(private val context: Context) : AuthWayPresenter(), GoogleAuthRegistrar {

  companion object {
    private val clientId = "YOUR_GOOGLE_WEB_CLIENT_ID"
  }

  override val logger: Logger = LoggerFactory.getLogger("auth google")
  /**
   * When false, every entry point returns early, and the client and launcher stay unset.
   */
  private val enabled = clientId.isNotBlank()
  private var signInClient: GoogleSignInClient? = null
  private var signInOptions: GoogleSignInOptions? = null
  /**
   * Assigned only in register, so logOut throws UninitializedPropertyAccessException if register
   * has not run first.
   */
  private lateinit var resultLauncher: ActivityResultLauncher<Intent>

  init {
    if (isEnabled()) {
      val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken(clientId)
        .build()

      signInOptions = gso
      signInClient = GoogleSignIn.getClient(context.applicationContext, gso)

    } else logger.debug("disabled")
  }

  override fun register(entryActivity: FragmentActivity) {
    if (!isEnabled()) {
      logger.debug("disabled")
      return
    }

    // Must be registered before the activity reaches STARTED, as the Activity Result API requires;
    // any result code other than RESULT_OK, such as the user backing out, counts as a cancel.
    resultLauncher =
      entryActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
          handleSignInResult(task)
        } else onCancel?.invoke()
      }
  }

  // Starts the Google sign-in flow if Play services are available.
  override fun logOut() {
    if (!isEnabled()) {
      logger.debug("disabled")
      return
    }

    val googleAvailability = GoogleApiAvailability.getInstance()
    val googleAvailabilityCode = googleAvailability.isGooglePlayServicesAvailable(context)
    // Any other availability code, such as missing or outdated Play services, reports Idle instead
    // of launching the sign-in intent.
    if (googleAvailabilityCode == ConnectionResult.SUCCESS) {
      val intent = signInClient?.signInIntent
      if (intent != null) {
        resultLauncher.launch(intent)
      }
    } else {
      onFailure?.invoke(AuthWayOutcome.Ready.Idle)
    }
  }

  override fun isEnabled(): Boolean = enabled

  private fun handleSignInResult(task: Task<GoogleSignInAccount>) {
    try {
      // Throws ApiException when sign-in failed, which sends control to the status-code mapping in
      // the catch block.
      val account = task.getResult(ApiException::class.java)
      logger.debug("api id token: ${account.idToken?.mask()}")
      onSuccess?.invoke(SocialProvider.GOOGLE, account.idToken ?: "")

    } catch (e: ApiException) {
      logger.error("api error", e)

      // For example, a NETWORK_ERROR status reaches onFailure as Paused, and any code not listed
      // here falls back to Starting.
      val outcome = when (e.statusCode) {
        CommonStatusCodes.SIGN_IN_REQUIRED -> AuthWayOutcome.Ready.Loading
        CommonStatusCodes.INVALID_ACCOUNT -> AuthWayOutcome.Ready.Stopped
        CommonStatusCodes.NETWORK_ERROR -> AuthWayOutcome.Ready.Paused
        else -> AuthWayOutcome.Ready.Starting
      }

      onFailure?.invoke(outcome)
    }
  }
}
