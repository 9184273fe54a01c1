/*
 * Decides whether the trial welcome appears and records that it was seen. observeShowWelcome reads
 * app config and the welcome flag, then waits on billing readiness and running state.
 */
package com.app.core.domain.welcome

import java.util.concurrent.TimeUnit

import app.features.AppConfig
import app.client.contract.ClientConfigSource
import app.client.contract.MuteFlag
import app.client.contract.TrainerStatusSource

import io.reactivex.Observable

class TrialGateImpl(
    private val welcomeSource: MuteFlag,
    private val billingSource: TrainerStatusSource,
    private val clientConfigSource: ClientConfigSource,
    private val appConfig: AppConfig
) : TrialGate {

    /**
     * The client config is refreshed after the welcome is unlocked.
     */
    override fun welcomeShown() = run {
        welcomeSource.unlock()
        clientConfigSource.refresh()
    }

    override fun setWelcomeShown(shown: Boolean) = welcomeSource.setMuted(shown)

    override fun observeWelcomeShown(): Observable<Boolean> = welcomeSource.mutedState

    override fun isWelcomeShown(): Boolean = welcomeSource.isMuted

    /**
     * The trial is checked only when enabled in app config and the welcome source is not enabled;
     * otherwise it emits a single false.
     */
    override fun observeShowWelcome(): Observable<Boolean> = if (appConfig.isTrialEnabled() && !welcomeSource.isEnabled) {
        checkTrialWithTimeout()
    } else {
        Observable.just(false)
    }

    // The trial check falls back to false after TRIAL_TIMEOUT; a withdrawal suppresses the trial.
    private fun checkTrialWithTimeout(): Observable<Boolean> = run {
        // combineLatest waits until both sources have emitted, and ambWith keeps whichever comes
        // first: billing readiness or a false after five seconds. A true running result also calls
        // welcomeShown.
        Observable.combineLatest(
            billingSource.observeReady()
                .ambWith(Observable.just(false).delay(TRIAL_TIMEOUT, TimeUnit.SECONDS)),
            billingSource.observeRunning()
                .doOnSuccess { if (it) welcomeShown() }
                .toObservable(),
            { checkTrial, checkWithdrawal -> checkTrial && checkWithdrawal.not() }
        )
            .onErrorReturnItem(false)
    }

    companion object {
        private const val TRIAL_TIMEOUT = 5L
    }
}
