/*
 * Checks for an active connection, using network capabilities from Marshmallow on and the older
 * network info before it.
 */
package app.device.info

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun ConnectivityManager.isNetworkConnected(): Boolean {
    if (isAtLeastMarshmallow()) {
        val allNetworkCapabilities = getNetworkCapabilities(activeNetwork)
        // Only cellular, Wi-Fi or VPN count; a missing network or any other transport returns
        // false.
        if (allNetworkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
            allNetworkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            allNetworkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
            return true
        }
    } else {
        return activeNetworkInfo?.isConnected ?: return false
    }
    return false
}
