/*
 * Fetches the Play install referrer and exposes it as a connection address. When shutdown calls
 * onEnabled and the stored referrer is blank, it opens an asynchronous connection to the referrer
 * service. On OK the referrer string is stored, and every other response code is only logged. A
 * separate flag, set by connect and read by isConnected, records whether the stored url has been
 * marked as sent.
 */
package app.analytics

import android.content.Context
import app.trainer.metrics.channel.ChannelConnection
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class InstallReferrerAnalytics(
    private val preferences: PreferenceStore,
    private val context: Context
) : AbstractAnalytics(), ChannelConnection {
    override val tag: String = "installreferrer"

    override val isEnabled: Boolean = true

    private fun fetchInstallReferrer() {

        // A new client is built on each fetch and ended in the setup callback after any response
        // code, so no connection is kept open after one attempt.
        val referrerClient = InstallReferrerClient.newBuilder(context).build()

        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        logger.debug("Connection established.")

                        // The referrer is read and saved before endConnection runs, because the
                        // details come from the live connection.
                        val response = referrerClient.installReferrer

                        preferences.putString(PreferenceKey.ReferrerUrl, response.installReferrer)
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> logger.error(
                            "API not available on the current Play Store app."
                    )
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> logger.error(
                            "Connection couldn't be established."
                    )
                    InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> logger.error(
                            "Incorrect usage."
                    )
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> logger.error(
                            "Play Store service is not connected now."
                    )
                    else -> logger.error(
                            "Unknown error code: $responseCode."
                    )
                }
                referrerClient.endConnection()
            }

            // A lost connection is only logged and not retried here. A later onEnabled call with a
            // still-blank url starts a new fetch.
            override fun onInstallReferrerServiceDisconnected() {
                logger.error("Connection to install referrer service was lost.")
            }
        })
    }

    override fun onEnabled() {
        // Only fetch while no referrer url has been stored yet
        if (preferences.getString(PreferenceKey.ReferrerUrl).isBlank()) {
            fetchInstallReferrer()
        }
    }

    //region Referrer Url Needed

    override val isConnected: Boolean
        get() = preferences.getBoolean(PreferenceKey.ReferrerUrlSent)

    /**
     * connect only sets the sent flag and contacts nothing. No code in this class clears the flag
     * again.
     */
    override fun connect() {
        preferences.putBoolean(PreferenceKey.ReferrerUrlSent, true)
    }

    override val address: String
        get() = preferences.getString(PreferenceKey.ReferrerUrl)

    //endregion
}
