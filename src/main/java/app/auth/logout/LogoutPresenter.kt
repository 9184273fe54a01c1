/*
 * Exposes account and login state from the injected Player and runs at most one logout at a time.
 * Construction registers this instance in the given AuthStateHolder. Both debug callbacks are
 * lateinit and must be set before logout is called.
 */
package app.auth.logout

import app.player.api.Player
import app.prefs.api.PairSource
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import io.reactivex.Observable
import z.adv.domain.core.exceptions.handle

class LogoutPresenter(
    private val schedulersProvider: PairSource,
    private val authHelper: Player,
    private val logoutAssistant: LogoutController,
    private val authAssistantProvider: AuthStateHolder
) {

    lateinit var debugError: Function2<String, Throwable, Unit>

    lateinit var debug: Function1<String, Unit>

    init {
        authAssistantProvider.state = this
    }

    /**
     * Set on subscribe and reset on the terminal event, which blocks overlapping logouts.
     */
    private var logoutInProgress = false

    val accountName: String
        get() = authHelper.getCurrentUrl()

    fun observeDebugLog(): Observable<String> = authHelper.observeTitle()

    fun isLoggedIn(): Boolean {
        return authHelper.isPrepared()
    }

    fun observeLoggedIn(): Single<Boolean> {
        return authHelper.observePlaying()
    }

    fun logout(): Disposable? {
        // While a logout is running, callers get null instead of a Disposable.
        return if (logoutInProgress) {
            debug("logout in progress")
            null
        } else performLogout()
    }

    private fun performLogout(): Disposable {
        return authHelper.getDisposable()
            .observeOn(schedulersProvider.first)
            .doOnSubscribe { logoutInProgress = true }
            .doOnEvent {
                // doOnEvent fires on both completion and error, before the subscribe callbacks, so
                // the flag resets and the controller logout runs either way.
                logoutInProgress = false
                logoutAssistant.logout()
            }
            .subscribe(this::handleLogoutSuccess, this::handleLogoutError)
    }

    private fun handleLogoutError(e: Throwable) {
        debugError("failed to logout ", e)
        handle(e)
    }

    private fun handleLogoutSuccess() {
        debug("logout successful")
    }

}
