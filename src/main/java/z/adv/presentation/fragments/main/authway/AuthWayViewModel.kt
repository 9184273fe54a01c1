/*
 * Drives the screen that offers social and email ways to authenticate, turning button clicks into
 * analytics events, navigation and view events. The Facebook and Google buttons check connectivity
 * and then post SocialLoginRequested. A login is started through loginWithIdToken, which passes
 * credentials to nativeAuthHelper and reacts to the result. Success saves the provider and starts
 * connection observation. A failure posts SocialLoginFailed and shows an error dialog or a
 * message. The only state changed here is the showProgress flag, always through reduceState with a
 * copy of the current state.
 */
package z.adv.presentation.fragments.main.authway

import androidx.lifecycle.SavedStateHandle

import app.auth.directions.AuthDirections
import app.player.api.ExtendedPlayer
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import feedback.rating.gateway.RatingPrompt
import social.SocialProvider as SocialProviderInteractor
import app.analytics.event.AnalyticsEvent
import app.session.model.auth.credentials.SocialProvider
import app.session.model.auth.credentials.SocialUserCredentials
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import app.navigation.command.toUiMessage
import app.auth.logout.AuthorizedPresenter

import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.pojo.auth.exceptions.AccountAlreadyInUseException
import z.adv.domain.pojo.auth.exceptions.AccountWithoutEmailException
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.fragments.main.authway.auth.AuthWayOutcome
import z.adv.presentation.fragments.main.authway.auth.AuthWayOutcome.Failure
import z.adv.presentation.fragments.main.authway.auth.AuthWayOutcome.Ready
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable
import z.adv.presentation.fragments.main.nativeauth.core.AuthStateParcelable
import app.presentation.fragments.main.signinerror.AuthErrorDialogState
import app.presentation.fragments.main.signinerror.SignInErrorMessage

/**
 * The base class receives no initial state. Every reduceState here reads the current state through
 * getState() and replaces only showProgress.
 */
class AuthWayViewModel(
    private val router: NavigationHelper,
    private val schedulersProvider: PairSource,
    private val signUpInteractor: RatingPrompt,
    private val connectivityInteractor: ConnectivityChecker,
    private val socialProviderInteractor: SocialProviderInteractor,
    private val analyticsInteractor: Analytics,
    private val nativeAuthHelper: ExtendedPlayer,
    private val trainerAssistant: AuthorizedPresenter,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AuthWayState, AuthWayState, AuthWayEvent>(initialState = null, savedStateHandle) {



    /**
     * Both email buttons use this check to choose between the sign-up route and the sign-in route.
     */
    private fun isSignUpAvailable() = signUpInteractor.canPrompt()

    /**
     * The failure event is posted before any navigation, so the view hears about the failure
     * whichever branch follows. The when is used as an expression over provider, so it must cover
     * every SocialProvider value. Adding a provider will not compile until a message is chosen for
     * it.
     */
    private fun handleSocialLoginError(provider: SocialProvider, e: Throwable) {
        postEvent(AuthWayEvent.SocialLoginFailed(provider))
        when {
            e is AccountAlreadyInUseException -> {
                val message = when (provider) {
                    SocialProvider.FACEBOOK -> SignInErrorMessage.FACEBOOK_ACCOUNT_ALREADY_IN_USE
                    SocialProvider.GOOGLE -> SignInErrorMessage.GOOGLE_ACCOUNT_ALREADY_IN_USE
                }
                router.navigateWithOptions(AuthDirections.toAuthError(AuthErrorDialogState(message)))
            }

            // This branch always uses the Facebook-specific message, whatever provider failed.
            e is AccountWithoutEmailException ->
                router.navigateWithOptions(
                    AuthDirections.toAuthError(AuthErrorDialogState(SignInErrorMessage.FACEBOOK_ACCOUNT_WITHOUT_EMAIL))
                )

            else ->
                router.showMessage(e.toUiMessage())
        }
    }

    /**
     * Progress is switched on before subscribing. doOnEvent runs on both success and error, before
     * the subscriber callbacks, so the flag is cleared on both paths. The success and error
     * handlers run on schedulersProvider.first.
     */
    private fun loginWithSocial(userCredentials: SocialUserCredentials) {
        reduceState { getState().copy(showProgress = true) }
        val disposable =
            nativeAuthHelper
                .bindStartAction(userCredentials)
                .observeOn(schedulersProvider.first)
                .doOnEvent { reduceState { getState().copy(showProgress = false) } }
                .subscribe({
                    onSocialLoginSuccess(userCredentials.provider)
                }, {
                    handleSocialLoginError(userCredentials.provider, it)
                })

        // The disposable is handed to the base class, and this class keeps no reference of its own
        // to cancel the login.
        addAttachDisposable(disposable)
    }

    /**
     * The provider is saved before observeConnection is called.
     */
    private fun onSocialLoginSuccess(provider: SocialProvider) {
        socialProviderInteractor.saveUser(provider)
        trainerAssistant.observeConnection()
    }

    /**
     * Clears only the progress flag, leaving the rest of the state as it is.
     */
    fun hideProgress() =
        reduceState { getState().copy(showProgress = false) }

    fun showContacts() {
        analyticsInteractor.trackEvents(AnalyticsEvent.AuthWayContactsClick)
        router.navigateWithOptions(AuthDirections.toContacts(ContactsDialogStateParcelable))
    }

    /**
     * Wraps the token and provider into credentials and starts the login. The flag reset here is
     * set back to true at once inside loginWithSocial.
     */
    fun loginWithIdToken(provider: SocialProvider, idToken: String) {
        reduceState { getState().copy(showProgress = false) }
        loginWithSocial(SocialUserCredentials(idToken, provider))
    }

    /**
     * The click is tracked before the connectivity check, so it is counted even when offline. When
     * offline, only a no-connection message is shown and no login event is posted.
     */
    fun onFacebookClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.AuthWayFacebookClick)
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toUiMessage())
            return
        }

        postEvent(AuthWayEvent.SocialLoginRequested(SocialProvider.FACEBOOK))
    }

    /**
     * Tracked as AuthWayPhoneClick. Only isOpenedFromAuthWay is set, so loginByPhone keeps
     * whatever default AuthStateParcelable gives it.
     */
    fun onEmailSignInClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.AuthWayPhoneClick)
        if (isSignUpAvailable())
            router.navigateWithOptions(AuthDirections.toSignUp(AuthStateParcelable(isOpenedFromAuthWay = true)))
        else
            router.navigateWithOptions(AuthDirections.toSignIn(AuthStateParcelable(isOpenedFromAuthWay = true)))
    }

    /**
     * Tracked as AuthWayEmailClick, and uses the same sign-up or sign-in choice as the sign-in
     * click.
     */
    fun onEmailSignUpClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.AuthWayEmailClick)
        // Unlike the sign-in click, loginByPhone = false is passed on either route.
        if (isSignUpAvailable())
            router.navigateWithOptions(AuthDirections.toSignUp(AuthStateParcelable(isOpenedFromAuthWay = true, loginByPhone = false)))
        else
            router.navigateWithOptions(AuthDirections.toSignIn(AuthStateParcelable(isOpenedFromAuthWay = true, loginByPhone = false)))
    }

    /**
     * Same steps as the Facebook click, with the Google analytics event and provider.
     */
    fun onGoogleClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.AuthWayGoogleClick)
        if (!connectivityInteractor.isConnected) {
            router.showMessage(NoConnectionException().toUiMessage())
            return
        }
        postEvent(AuthWayEvent.SocialLoginRequested(SocialProvider.GOOGLE))
    }

    /**
     * Clears progress first, then maps each outcome to either a dialog through navigateWithOptions
     * or a message through showMessage. For example, Ready.Idle opens the services-not-available
     * dialog, Ready.Loading opens the Google-unauthorized dialog, and Ready.Paused shows the
     * no-connection message.
     */
    fun onSocialAuthError(socialAuthError: AuthWayOutcome) {
        reduceState { getState().copy(showProgress = false) }
        when (socialAuthError) {
            is Ready -> {
                when (socialAuthError) {
                    Ready.Idle -> {
                        router.navigateWithOptions(
                            AuthDirections.toAuthError(
                                AuthErrorDialogState(app.presentation.fragments.main.signinerror.SignInErrorMessage.SERVICES_NOT_AVAILABLE)
                            )
                        )
                    }

                    Ready.Loading -> {
                        router.navigateWithOptions(
                            AuthDirections.toAuthError(
                                AuthErrorDialogState(app.presentation.fragments.main.signinerror.SignInErrorMessage.GOOGLE_UNAUTHORIZED)
                            )
                        )
                    }
                    is Ready.Stopped -> {
                        // Stopped, Starting and Failure.Error all show the message built from a
                        // plain Exception with no detail.
                        router.showMessage(
                            Exception().toUiMessage()
                        )
                    }
                    is Ready.Paused -> {
                        router.showMessage(
                            NoConnectionException().toUiMessage()
                        )
                    }
                    Ready.Starting -> {
                        router.showMessage(
                            Exception().toUiMessage()
                        )
                    }
                }
            }
            is Failure -> {
                when (socialAuthError) {
                    // A connectivity failure gives the same no-connection message as the offline
                    // check in the click handlers.
                    Failure.NoConnection -> {
                        router.showMessage(
                            NoConnectionException().toUiMessage()
                        )
                    }
                    is Failure.Error -> {
                        router.showMessage(
                            Exception().toUiMessage()
                        )
                    }
                }
            }
        }
    }

    fun onViewDestroyed() {

    }

}
