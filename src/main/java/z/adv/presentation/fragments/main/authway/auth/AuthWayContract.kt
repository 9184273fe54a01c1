/*
 * Sign-in contract: signIn hands over three callbacks (for a provider token, a failure outcome and
 * cancellation), and logOut and clear complete the flow.
 */
package z.adv.presentation.fragments.main.authway.auth

import app.session.model.auth.credentials.SocialProvider

interface AuthWayContract {

  fun signIn(
    onSuccess: (provider: SocialProvider, idToken: String) -> Unit,
    onFailure: (outcome: AuthWayOutcome) -> Unit,
    onCancel: () -> Unit
  )

  fun logOut()

  fun clear()
}
