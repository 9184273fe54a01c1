/*
 * Sends analytics events to AppsFlyer and exposes the device's AppsFlyer UID as a channel label.
 * The inherited BaseAnalytics flow decides, from isEnabled, whether activate runs with the key in
 * apiKey. activate registers a listener that only logs attribution data, then initializes and
 * starts the SDK. The label and attach paths both go through the same AppsFlyerLib singleton, so
 * they depend on that setup having run.
 */
package app.analytics

import android.content.Context
import app.analytics.event.AnalyticsEvent
import app.prefs.api.SessionProvider
import app.trainer.metrics.channel.ChannelLabel
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

class AppsFlyerAnalytics(
    private val context: Context,
    private val deviceInfoProvider: SessionProvider
) : BaseAnalytics(), ChannelLabel {

    override val name: String = "appsflyer"
    override val isEnabled: Boolean = true
    override val apiKey: String = "YOUR_APPSFLYER_DEV_KEY"

    /**
     * Gives the AppsFlyer UID for this context while enabled, and null otherwise.
     */
    override val label: String?
        get() = if (isEnabled) {
            AppsFlyerLib.getInstance().getAppsFlyerUID(context)
        } else {
            null
        }

    /**
     * Forwards the event's name and params unchanged to AppsFlyer; when disabled, the event is
     * dropped without logging.
     */
    override fun attach(event: AnalyticsEvent) {
        if (isEnabled) {
            AppsFlyerLib.getInstance().logEvent(
                context,
                event.name,
                event.params
            )
        }
    }

    override fun activate(apiKey: String) {
        // Every callback only writes to the log. A null map is skipped through the safe call, so
        // nothing is logged for it.
        val conversionDataListener = object : AppsFlyerConversionListener {

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                conversionData?.forEach { (attrName, attrValue) ->
                    logger.debug("conversion_attribute: $attrName = $attrValue")
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                logger.error("error onAttributionFailure: $errorMessage")
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                attributionData?.forEach { (attrName, attrValue) ->
                    logger.debug("onAppOpen_attribute: $attrName = $attrValue")
                }
            }

            override fun onAttributionFailure(errorMessage: String?) {
                logger.error("error onAttributionFailure: $errorMessage")
            }
        }

        val instance = AppsFlyerLib.getInstance()

        // Runs before init so the user id, when present, is set on the instance first. A null
        // userId skips this step.
        deviceInfoProvider.userId?.let { instance.setAndroidIdData(it) }
        instance.init(
            apiKey,
            conversionDataListener,
            context,
        )
        instance.start(context)
    }
}
