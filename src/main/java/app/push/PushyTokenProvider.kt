/*
 * Registers the device with Pushy and publishes its token as push registration events. onEnabled
 * starts the listener, registers, and pushes the token into a relay. observeRegistrations maps
 * that relay into PushRegistration values tagged with the Pushy provider.
 */
package app.push

import android.content.Context
import app.analytics.AbstractAnalytics
import app.analytics.events3.PushProvider
import app.analytics.events3.PushRegistration
import app.logging.SecretMasker
import app.trainer.metrics.listener.ListenerBinding
import io.reactivex.Observable
import me.pushy.sdk.Pushy
import com.jakewharton.rxrelay2.BehaviorRelay

class PushyTokenProvider(private val context: Context) : AbstractAnalytics(), ListenerBinding {

    private val enabled: Boolean = true
    override val tag: String = "pushy"

    /**
     * BehaviorRelay replays the latest token to each new subscriber, so observers that subscribe
     * after onEnabled still receive it.
     */
    private var tokenRelay = BehaviorRelay.create<String>()

    private fun createRegistrationInfo(token: String): PushRegistration =
        PushRegistration(token, PushProvider.PUSHY)

    override fun observeRegistrations(): Observable<PushRegistration> =
        tokenRelay.distinctUntilChanged().map(this::createRegistrationInfo)

    override val isEnabled: Boolean get() = enabled

    override fun onEnabled() {
        // The system property talvaria.pushy (an https URL) points Pushy at that server: its enterprise endpoint.
        System.getProperty("talvaria.pushy")?.let { Pushy.setEnterpriseConfig(it, null, context) }
        Pushy.listen(context)
        // If register throws, no token reaches the relay and observers see no registration.
        val deviceToken = Pushy.register(context)
        tokenRelay.accept(deviceToken)
        logger.debug("device token: ${SecretMasker.mask(deviceToken)}")
    }
}
