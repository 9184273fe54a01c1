/*
 * Listens for connectivity broadcasts on an app-scoped context and seeds a flag preference with
 * the connection state at registration time. The class implements LifecycleObserver but declares
 * no lifecycle callbacks, so all of its work happens when register is called.
 */
package z.adv.presentation.core.utils.networkconnected

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LifecycleObserver
import app.device.info.isNetworkConnected
import app.prefs.api.FlagPreferences
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import presentation.app.ConnectivityReceiver

class NetworkConnectedObserver(
    private val connectivityProvider: FlagPreferences
) : LifecycleObserver {

    /**
     * Uses the same "device" logger name as the package observer, so both log to one channel.
     */
    private val logger: Logger = LoggerFactory.getLogger("device")

    /**
     * Each message is prefixed with this instance's toString so output from different instances
     * can be told apart.
     */
    private fun log(s: String) = logger.debug("$this: $s")

    private val connectivityReceiver = ConnectivityReceiver()

    fun register(appContext: Context) {
        @Suppress("DEPRECATION")
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        appContext.registerReceiver(connectivityReceiver, intentFilter)

        val network = (appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).isNetworkConnected()
        // Writes the connection state once, at registration time, into the flag.
        connectivityProvider.setFlag(network)
        log("register network receiver")
        log("network: $network")
    }

}
