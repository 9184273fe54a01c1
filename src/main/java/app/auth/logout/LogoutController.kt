package app.auth.logout

import app.auth.directions.AuthDirections
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.features.AppConfig
import app.navigation.command.NavigationHelper
import app.player.api.PlaybackTimeView
import app.player.api.Player
import app.player.api.ResultCallback
import app.player.api.TaskRunner
import app.profile.settings.ProfileSettings
import media.MediaStore2
import social.SocialProvider
import z.adv.presentation.fragments.main.authway.AuthWayState
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateStore
import z.adv.presentation.fragments.main.nativeauth.core.AuthStateParcelable

/**
 * Controller responsible for logout logic.
 *
 * @property appConfig Application configuration
 * @property router Navigation helper for screen transitions
 * @property trainerHelper Helper for running trainer tasks
 * @property authHelper Helper for authentication operations
 * @property balanceAnimationHelper Helper for balance animation cleanup
 * @property socialLogoutHelper Helper for social provider logout
 * @property dormeRoInteractor Interactor for poker apps operations
 * @property analyticsInteractor Analytics interactor for event tracking
 * @property socialProviderInteractor Social provider interactor
 * @property profileInteractor Profile settings interactor
 * @property confirmCodeStateHolder Confirmation code state holder
 */
class LogoutController(
    private val appConfig: AppConfig,
    private val router: NavigationHelper,
    private val trainerHelper: TaskRunner,
    private val authHelper: Player,
    private val balanceAnimationHelper: PlaybackTimeView,
    private val socialLogoutHelper: ResultCallback,
    private val dormeRoInteractor: MediaStore2,
    private val analyticsInteractor: Analytics,
    private val socialProviderInteractor: SocialProvider,
    private val profileInteractor: ProfileSettings,
    private val confirmCodeStateHolder: ConfirmCodeStateStore
) {

    /**
     * Performs complete logout operation.
     * Cleans up all resources and navigates to the auth screen.
     */
    fun logout() {
        // The user is read here, before saveUser(null) below clears it, so this call must stay
        // ahead of that line.
        socialLogoutHelper.onResult(socialProviderInteractor.getUser())
        authHelper.release()
        confirmCodeStateHolder.clearStates()
        trainerHelper.stop()
        // The current app, saved user and client config are each reset, so the next sign-in starts
        // from empty state.
        dormeRoInteractor.setCurrentApp(null)
        socialProviderInteractor.saveUser(null)
        profileInteractor.clearClientConfig()
        balanceAnimationHelper.clear()

        // Both branches track the same SignInOpen event. Only the destination differs: AuthWay
        // with a fresh AuthWayState, or SignUp with a fresh AuthStateParcelable.
        if (appConfig.isNewAuthEnabled()) {
            analyticsInteractor.trackEvents(AnalyticsEvent.SignInOpen)
            router.navigateClearingTask(AuthDirections.Actions.toAuthWay(state = AuthWayState()))
        } else {
            analyticsInteractor.trackEvents(AnalyticsEvent.SignInOpen)
            router.navigateClearingTask(AuthDirections.Actions.toSignUp(state = AuthStateParcelable()))
        }
    }
}
