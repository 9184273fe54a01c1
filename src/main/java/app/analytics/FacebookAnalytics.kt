/*
 * Facebook analytics channel. activate sets the given app id, initializes the SDK, starts
 * app-event logging for the application, enables automatic event logging and turns debug output
 * off.
 */
package app.analytics

import android.app.Application
import android.content.Context
import app.trainer.metrics.channel.ChannelHandle

class FacebookAnalytics(private val context: Context) : BaseAnalytics(), ChannelHandle {

    override val name = "facebook"

    override val isEnabled: Boolean = true

    override val apiKey: String = "YOUR_FACEBOOK_APP_ID"

    /**
     * The context must be an Application, or construction fails with a ClassCastException.
     */
    private val application = context as Application

    override fun activate(apiKey: String) {
        com.facebook.FacebookSdk.setApplicationId(apiKey)
        com.facebook.FacebookSdk.sdkInitialize(context)
        com.facebook.appevents.AppEventsLogger.activateApp(application)
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true)
        com.facebook.FacebookSdk.setIsDebugEnabled(false)
    }
}
