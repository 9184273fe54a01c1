/*
 * Drives a screen where the user enters a one-time code and can ask for a new one. Every change
 * goes through reduceState, which replaces the state with a copy. On first attach it loads
 * contacts and may resend the code. A countdown runs from the stored timerStartMs: it starts on
 * onStart and stops on onStop. A submitted code is sent by the request that codeType selects. On
 * success the screen navigates according to codeType. Wrong or expired codes use up a limited
 * number of tries. The confirmInProgress flag is raised by both the resend and the confirm
 * requests, but only submitCode checks it.
 */
package app.presentation.fragments.main.nativeauth.confirmcode

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import app.auth.directions.AuthDirections
import app.auth.directions.VerificationDirections
import app.player.api.ExtendedPlayer
import app.features.AppConfig
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import contacts.ContactsApi
import app.tabs.source.actions.FuelActions
import app.analytics.event.AnalyticsEvent
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import app.navigation.command.Screen
import app.navigation.command.toUiMessage
import app.auth.logout.AuthorizedPresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.pojo.auth.exceptions.InvalidCredentialsException
import z.adv.domain.pojo.auth.exceptions.LoginCodeExpiredException
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword.ChangeOldPasswordStateParcelable
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable
import z.adv.presentation.fragments.main.nativeauth.newpassword.NewPasswordStateParcelable
import app.presentation.fragments.main.promocode.IntroPromoCodeStateParcelable

class ConfirmCodeViewModel(
  private val schedulersProvider: PairSource,
  private val router: NavigationHelper,
  private val appConfig: AppConfig,
  private val analyticsInteractor: Analytics,
  private val contactsInteractor: ContactsApi,
  private val fuelAndPaymentInteractor: FuelActions,
  private val connectivityInteractor: ConnectivityChecker,
  private val nativeAuthHelper: ExtendedPlayer,
  private val trainerAssistant: AuthorizedPresenter,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<ConfirmCodeState, ConfirmCodeStateParcelable, ViewEvent>(null, savedStateHandle) {

  /**
   * Countdown subscription, kept apart from the attach disposables so that onStop can cancel it
   * and a resend can replace it; the empty Disposable stands for no countdown.
   */
  private var timer: Disposable = Disposables.empty()
  /**
   * Set before a resend or confirm request starts, and cleared by doOnEvent once that request
   * completes or fails.
   */
  private var confirmInProgress: Boolean = false

  private fun loadContacts() {
    contactsInteractor.observeContacts()
      .observeOn(schedulersProvider.first)
      .subscribe({ contacts ->
        reduceState { getState().copy(contacts = contacts) }
      }) {
        handle(it)
      }
      .let(::addAttachDisposable)
  }


  /**
   * intervalRange emits timeoutSeconds values, one per second, after a first delay of 1 s. For
   * example, a timeout of 60 gives 60 ticks at 1 s through 60 s. The tick value is ignored because
   * onTimerTick works out the remaining time from the clock. disposeTimer runs first so that a
   * restart never leaves two countdowns running.
   */
  private fun startTimer(timeoutSeconds: Long) {
    disposeTimer()
    timer =
      Observable.intervalRange(
        0,
        timeoutSeconds,
        1,
        1,
        TimeUnit.SECONDS,
        schedulersProvider.second,
      )
        .observeOn(schedulersProvider.first)
        .subscribe(
          { onTimerTick(timeoutSeconds) },
          { handle(it) }
        )
  }

  private fun onTimerTick(timeoutSeconds: Long) {
    reduceState {

      // remaining seconds are counted from the stored start time, not from the tick count
      val delay =
        timeoutSeconds - TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - getState().timerStartMs)

      // Example: timeout 60, timerStartMs 10,000 and now 45,500 give an elapsed time of 35,500 ms,
      // which truncates to 35 s, so delay is 25. Once delay is 0 or less, the timer disposes
      // itself and timerStartMs resets to 0, so resumeTimer will not restart it. The action then
      // switches to GetNewCode.
      val timeIsOs = delay <= 0
      if (timeIsOs)
        disposeTimer()

      getState().copy(
        timerTicksSec = if (timeIsOs) 0 else delay,
        timerStartMs = if (timeIsOs) 0 else getState().timerStartMs,
        confirmType = if (timeIsOs) ConfirmType.GetNewCode else ConfirmType.Continue,
        codeError = when {
          // While time remains, or when isFlowEnabled is set, the current error is kept; otherwise
          // the error is cleared when the countdown expires.
          !timeIsOs || appConfig.isFlowEnabled -> getState().codeError
          else -> null
        }
      )
    }
  }


  /**
   * Called after a successful resend. It restores 3 tries, counts the resend, and records the
   * start time. The run block reads resendDelaySeconds from the copy that has just been updated.
   * resumeTimer then starts the countdown if the new timerStartMs is greater than 0.
   */
  private fun restartResendCountdown() {
    reduceState {
      getState().copy(
        triesCount = 3,
        resendCount = getState().resendCount + 1,
        timerTicksSec = 0,
        timerStartMs = SystemClock.elapsedRealtime(),
        confirmType = ConfirmType.Continue,
        codeError = null,
        showProgress = false,
      ).run {
        copy(timerTicksSec = this.resendDelaySeconds)
      }
    }
    resumeTimer()
  }

  private fun disposeTimer() {
    // Calling this again on a timer that is already disposed leaves it untouched.
    if (!timer.isDisposed) {
      timer.dispose()
      timer = Disposables.empty()
    }
  }

  private fun updateCode(code: String) {
    reduceState {
      // Each failed confirm uses one try, clamped at 0. For example, 3 tries become 2 and the
      // error is IncorrectCode; 1 try becomes 0, which is the last try, and the error is
      // UseNewCode. If timerTicksSec is already 0, the action becomes GetNewCode.
      val triesCount = (getState().triesCount - 1).coerceAtLeast(0)
      val lastTry = triesCount <= 0
      val isExpired = getState().timerTicksSec <= 0
      getState().copy(
        triesCount = triesCount,
        codeError = if (lastTry) CodeError.UseNewCode(code) else CodeError.IncorrectCode(code),
        confirmType = if (isExpired) ConfirmType.GetNewCode else ConfirmType.Continue,
        showProgress = false,
      )
    }

  }


  override fun onFirstAttach() {
    loadContacts()
    // resendCode sets forceCodeResend to false, so once the resend passes the connectivity check
    // it is not repeated on a later first attach.
    if (getState().forceCodeResend)
      resendCode()
  }

  private fun resendCode() {

    // When offline, the method returns before setting confirmInProgress or showing progress, so
    // the state is unchanged.
    if (!connectivityInteractor.isConnected) {
      router.showMessage(NoConnectionException().toUiMessage())
      return
    }

    confirmInProgress = true
    reduceState {
      getState().copy(showProgress = true, forceCodeResend = false)
    }

    // doOnEvent runs before either subscriber callback, on success and on error alike, so the flag
    // is clear by the time the result is handled.
    nativeAuthHelper.bindVerificationAction(getState().userId, getState().userLogin, getState().codeType)
      .observeOn(schedulersProvider.first)
      .doOnEvent { confirmInProgress = false }
      .subscribe(
        { handleResendSuccess() },
        { handleResendError(it) }
      )
      .let(::addAttachDisposable)
  }


  fun setEnteredCode(enteredCode: String) {
    // With no error, or an IncorrectCode error, typing clears the error. With UseNewCode the error
    // stays and records the latest input. In every branch, confirm is enabled for any non-blank
    // text.
    when (getState().codeError) {
      null, is CodeError.IncorrectCode -> {
        reduceState {
          getState().copy(
            isConfirmEnabled = enteredCode.isValidCode(),
            codeError = null
          )
        }
      }

      is CodeError.UseNewCode -> {
        reduceState {
          getState().copy(
            isConfirmEnabled = enteredCode.isValidCode(),
            codeError = CodeError.UseNewCode(enteredCode)
          )
        }
      }
    }
  }


  private fun handleResendSuccess() {
    logDebug("resend successful")
    restartResendCountdown()
  }


  private fun handleResendError(error: Throwable) {
    logDebugWithThrowable("failed to resend", error)
    router.showMessage(error.toUiMessage())
    reduceState {
      getState().copy(showProgress = false)
    }
  }


  fun onResendClick() {
    analyticsInteractor.trackEvents(AnalyticsEvent.CodeNewCodeClick(getState().codeType))
    resendCode()
  }


  fun submitCode(code: String) {
    // Ignores taps while a resend or confirm request is still running, so only one request is in
    // flight at a time.
    if (confirmInProgress) {
      logDebug("confirm in progress")
      return
    }

    analyticsInteractor.trackEvents(AnalyticsEvent.CodeContinueClick(getState().codeType, true))

    confirmCode(
      userCredentials = NativeUserCredentials(
        userLogin = getState().userLogin,
        userSecret = UserSecret.UserSecretCode(code)
      ),
      code = code,
    )
  }

  private fun handleConfirmSuccess() {
    logDebug("confirm successful")
    reduceState { getState().copy(showProgress = false) }

    when (getState().codeType) {

      VerificationPurpose.Verification -> {

        // The promo path returns early, so observeConnection runs only when promo is unsupported
        // or its flow is off.
        if (fuelAndPaymentInteractor.isPromoSupported() && appConfig.isPromoFlowEnabled) {
          fuelAndPaymentInteractor.refresh()
          router.navigateWithOptions(
            AuthDirections.toIntroPromoCode(
              IntroPromoCodeStateParcelable()
            )
          )
          return
        }

        trainerAssistant.observeConnection()

      }

      VerificationPurpose.Recovery -> {
        router.navigateWithOptions(
          AuthDirections.toNewPassword(
            NewPasswordStateParcelable(
              getState().userLogin,
            )
          )
        )
      }


      VerificationPurpose.ChangePassword -> {
        router.navigateWithOptions(
          VerificationDirections.actionToChangeOldPassword(
            ChangeOldPasswordStateParcelable(
              getState().userLogin
            )
          )
        )
      }
    }
  }


  private fun request(userCredentials: NativeUserCredentials): Completable = when (getState().codeType) {
    // The Verification branch sends the stored userSecretPassword together with the code
    // credentials. Recovery and ChangePassword send only the credentials.
    VerificationPurpose.Verification -> nativeAuthHelper.bindActionWithCallback(userCredentials, getState().userSecretPassword!!)
    VerificationPurpose.Recovery, VerificationPurpose.ChangePassword -> nativeAuthHelper.bindStopAction(userCredentials)
  }

  private fun confirmCode(userCredentials: NativeUserCredentials, code: String) {
    confirmInProgress = true
    reduceState { getState().copy(codeError = null, showProgress = true) }
    request(userCredentials)
      .observeOn(schedulersProvider.first)
      .doOnEvent { confirmInProgress = false }
      .subscribe(
        { handleConfirmSuccess() },
        { handleConfirmError(it, code) }
      )
      .let(::addAttachDisposable)
  }


  private fun handleConfirmError(it: Throwable, enteredCode: String) {
    logDebugWithThrowable("failed to confirm ", it)

    // Invalid or expired codes become an inline error that uses up a try; any other failure hides
    // progress and shows a message instead.
    when (it) {
      is InvalidCredentialsException, is LoginCodeExpiredException -> updateCode(enteredCode)

      else -> {
        reduceState { getState().copy(showProgress = false) }
        router.showMessage(it.toUiMessage())
      }
    }
  }


  fun handleBack() {

    // With ChangePassword, the back action does nothing. With Recovery and isFlowEnabled set, it
    // navigates up without logging an event.
    when (getState().codeType) {


      VerificationPurpose.Verification -> {
        analyticsInteractor.trackEvents(AnalyticsEvent.CodeVerificationSignUpClick)
        router.navigateUp()
      }


      VerificationPurpose.Recovery -> {
        if (appConfig.isFlowEnabled) {
          router.navigateUp()
          return
        }
        analyticsInteractor.trackEvents(AnalyticsEvent.CodeRecoverySignInClick)
        router.navigateWithOptions(ConfirmCodeFragmentDirections.actionToSignIn())
      }

      VerificationPurpose.ChangePassword -> {

      }
    }
  }


  fun openContact(id: Int) {
    // An id not found among the loaded contacts is ignored, and nothing is tracked.
    val contact = getState().contacts.firstOrNull { it.id == id } ?: return
    analyticsInteractor.trackEvents(AnalyticsEvent.CodeSupportClick(contact.name))
    router.navigateToScreen(Screen.SupportContactScreen(contact))
  }

  fun trackCodeFocus(hasFocus: Boolean) {
    if (!hasFocus)
      return

    analyticsInteractor.trackEvents(AnalyticsEvent.CodeEnterType(getState().codeType))
  }

  fun trackCodeSent() {
    // Reports the same continue event that submitCode reports, but with the flag set to false
    // instead of true.
    analyticsInteractor.trackEvents(AnalyticsEvent.CodeContinueClick(getState().codeType, false))
  }


  fun openContactsDialog() {
    router.navigateWithOptions(
      AuthDirections.toContacts(
        ContactsDialogStateParcelable
      )
    )
  }

  override fun onStart() {
    super.onStart()
    // Restarts the countdown after the screen comes back only if a countdown was running before.
    // The remaining time is recomputed from timerStartMs, so time spent stopped is still counted.
    resumeTimer()
  }

  private fun resumeTimer() {
    if (getState().timerStartMs > 0L)
      startTimer(getState().resendDelaySeconds)
  }

  override fun onStop() {
    super.onStop()
    // Cancels the ticks while the screen is stopped; timerStartMs stays in the state so that
    // onStart can resume the countdown.
    disposeTimer()
  }

  companion object {
    /**
     * Any non-blank text counts as a valid code; the length and characters are not checked.
     */
    private fun String.isValidCode(): Boolean = isNotBlank()
  }

}
