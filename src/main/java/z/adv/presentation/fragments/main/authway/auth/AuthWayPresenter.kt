/*
 * Base for sign-in providers, in which signIn only stores the three callbacks and subclasses
 * invoke them later when their provider reports a result. clear drops the callbacks again.
 */
package z.adv.presentation.fragments.main.authway.auth

import app.session.model.auth.credentials.SocialProvider
import org.slf4j.Logger

abstract class AuthWayPresenter : AuthWayContract {

  protected var onSuccess: ((provider: SocialProvider, idToken: String) -> Unit)? =
    null

  protected var onFailure: ((outcome: AuthWayOutcome) -> Unit)? =
    null

  protected var onCancel: (() -> Unit)? =
    null

  abstract val logger: Logger

  abstract fun isEnabled(): Boolean

  final override fun signIn(
    onSuccess: (provider: SocialProvider, idToken: String) -> Unit,
    onFailure: (outcome: AuthWayOutcome) -> Unit,
    onCancel: () -> Unit,
  ) {
    // When disabled, nothing is stored, so any earlier callbacks stay in place and the new ones
    // never fire.
    if (isEnabled().not()) {
      logger.debug("disabled")
    } else {
      this.onSuccess = onSuccess
      this.onFailure = onFailure
      this.onCancel = onCancel
    }
  }

  /**
   * After this, subclass calls made through ?.invoke do nothing until signIn runs again.
   */
  override fun clear() {
    onSuccess = null
    onFailure = null
    onCancel = null
  }
}
