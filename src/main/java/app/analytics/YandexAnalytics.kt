/*
 * Reports analytics events and errors to AppMetrica and enables its push module. BaseAnalytics
 * calls activate when isEnabled is true. Once activated, attachListener and attachHandler forward
 * events and errors while enabled.
 */
package app.analytics

import android.app.Application
import android.content.Context
import app.analytics.event.AnalyticsError
import app.analytics.event.AnalyticsEvent
import app.trainer.metrics.channel.ChannelEvents
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush

class YandexAnalytics(
    private val context: Context
) : BaseAnalytics(), ChannelEvents {
    /**
     * The cast runs at construction, so passing a context that is not an Application throws
     * ClassCastException right away.
     */
    private val application = context as Application

    override val name: String = "yandex"
    override val isEnabled: Boolean = true
    override val apiKey: String = "YOUR_APPMETRICA_API_KEY"

    override fun attachListener(event: AnalyticsEvent) {
        if (isEnabled) {
            YandexMetrica.reportEvent(
                event.name,
                event.params
            )
        }
    }

    override fun attachHandler(error: AnalyticsError) {
        if (isEnabled) {
            YandexMetrica.reportError(error.name, error.throwable)
        }
    }

    /**
     * Activity auto-tracking and push setup run after YandexMetrica.activate, on the same context
     * and the Application obtained above.
     */
    override fun activate(apiKey: String) {
        val config = YandexMetricaConfig.newConfigBuilder(apiKey).build()

        YandexMetrica.activate(context, config)
        YandexMetrica.enableActivityAutoTracking(application)
        YandexMetricaPush.init(context)
    }
}
