/*
 * Answers the yes/no questions the container fragment uses to choose its start screen and sends
 * two analytics events. Each check is delegated: feature flags go to AppConfig, login state to
 * LogoutPresenter, the sign-up check to RatingPrompt and the trainer check to TaskRunner. init
 * connects LogoutPresenter's debug hooks to this view model's logging at construction.
 */
package app.presentation.fragments.main.container

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import app.features.AppConfig
import app.analytics.appsflyer.Analytics
import feedback.rating.gateway.RatingPrompt
import app.analytics.event.AnalyticsEvent
import app.player.api.TaskRunner
import app.auth.logout.LogoutPresenter
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class MainContainerViewModel @ViewModelInject constructor(
    private val appConfig: AppConfig,
    private val trainerHelper: TaskRunner,
    private val signUpInteractor: RatingPrompt,
    private val analyticsInteractor: Analytics,
    private val authAssistant: LogoutPresenter,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel<MainContainerState, MainContainerState, ViewEvent>(null, savedStateHandle) {

    init {
        authAssistant.let {
            it.debug = ::logDebug
            it.debugError = ::logDebugWithThrowable
        }
    }

    fun isNativeAuthEnabled(): Boolean = appConfig.isNativeAuthEnabled()

    fun isFarmProfile(): Boolean = appConfig.isFarmProfile()

    fun isAuthorized(): Boolean = authAssistant.isLoggedIn()

    fun logSignUpOpened() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SignUpOpen)
    }

    fun logSignInOpened() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SignInOpen)
    }

    /**
     * Despite its name, this returns RatingPrompt.canPrompt() unchanged.
     */
    fun isSignUpEnabled(): Boolean {
        val canPrompt = signUpInteractor.canPrompt()
        return canPrompt
    }

    /**
     * Starts at true and turns false only when executeWhen runs the callback with a failure before
     * this method returns; if the callback runs later or never, the result stays true.
     */
    fun hasTrainer(): Boolean {
        var result = true
        // Turns false when the trainer check reports a failure
        trainerHelper.executeWhen(restart = false) { taskResult ->
            if (taskResult.isFailure) {
                result = false
            }
        }
        return result
    }

}
