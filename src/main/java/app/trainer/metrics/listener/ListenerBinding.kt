package app.trainer.metrics.listener

import app.analytics.events3.PushRegistration
import app.trainer.metrics.channel.ChannelBase
import io.reactivex.Observable

/**
 * The push token source: shutdown() registers the device, observeRegistrations() emits its tokens.
 */
interface ListenerBinding : ChannelBase {
    fun observeRegistrations(): Observable<PushRegistration>
}
