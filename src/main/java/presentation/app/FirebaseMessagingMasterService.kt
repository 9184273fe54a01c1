/*
 * A single Firebase messaging service that hands pushes and new tokens to Metrica push handling,
 * and also gives new tokens to AppsFlyer for uninstall tracking.
 */
package presentation.app

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.firebase.MetricaMessagingService

internal class FirebaseMessagingMasterService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages whose data map contains the af-uinstall-tracking key are not passed to Metrica.
        if (!message.data.contains("af-uinstall-tracking")) {
            MetricaMessagingService().processPush(this, message)
        }
    }

    override fun onNewToken(token: String) {
        MetricaMessagingService().onNewToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
    }

    companion object
}
