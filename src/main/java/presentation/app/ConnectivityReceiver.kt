/*
 * On each broadcast, after the base receiver's own handling, reads the current connectivity from
 * the injected ConnectivityManager and stores it as a flag.
 */
package presentation.app

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.prefs.api.FlagPreferences
import app.device.info.isNetworkConnected
import javax.inject.Inject

class ConnectivityReceiver : NetworkConnectedObserverBase() {

    @Inject
    lateinit var connectivityProvider: FlagPreferences

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val isConnected = connectivityManager.isNetworkConnected()
        // The flag is written on every broadcast, even when the value has not changed.
        connectivityProvider.setFlag(isConnected)
    }
}
