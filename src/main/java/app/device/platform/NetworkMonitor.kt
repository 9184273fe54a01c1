/*
 * Holds the network-connected flag in a relay seeded from the connectivity manager at
 * construction, lets callers push new values, and hands out one shared stream that drops repeated
 * values; getFlag reads the relay directly.
 */
package app.device.platform

import android.net.ConnectivityManager
import app.device.info.isNetworkConnected
import app.prefs.api.FlagPreferences
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class NetworkMonitor(connectivityManager: ConnectivityManager) : FlagPreferences {

    private val subject: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(connectivityManager.isNetworkConnected())

    private val networkConnectedObservable: Observable<Boolean> = subject.distinctUntilChanged()

    @Synchronized
    override fun setFlag(value: Boolean) = subject.accept(value)

    override fun observeFlag(): Observable<Boolean> = networkConnectedObservable

    /**
     * The non-null assertion holds because the relay is created with a default value, so it always
     * has one.
     */
    override fun getFlag(): Boolean = subject.value!!

    // Emits only changes after the current state.
    override fun observeFlagChanges(): Observable<Boolean> = networkConnectedObservable.skip(1)
}
