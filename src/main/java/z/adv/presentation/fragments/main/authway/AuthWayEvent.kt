/*
 * Defines the one-off events the auth-way view model posts around each social login attempt.
 */
package z.adv.presentation.fragments.main.authway

import app.session.model.auth.credentials.SocialProvider
import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class AuthWayEvent :
    ViewEvent {

    class SocialLoginRequested(val provider: SocialProvider) : AuthWayEvent()

    class SocialLoginFailed(val provider: SocialProvider) : AuthWayEvent()
}
