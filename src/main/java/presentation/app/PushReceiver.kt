/*
 * Turns a push broadcast into a PushMessage built from its title and message string extras, logs
 * the intent, and hands the message to the injected callback.
 */
package presentation.app

import android.content.Context
import android.content.Intent
import app.core.data.model.push.PushMessage
import app.push.impl.PushCallback
import javax.inject.Inject
import org.slf4j.LoggerFactory

class PushReceiver : PushReceiverBase() {

    private val logger = LoggerFactory.getLogger("push")

    @Inject
    lateinit var pushInteractor: PushCallback

    /**
     * A missing extra becomes an empty string, so PushMessage always gets non-null text.
     */
    private fun messageFrom(intent: Intent): String {
        return intent.getStringExtra("message") ?: ""
    }

    private fun titleFrom(intent: Intent): String {
        return intent.getStringExtra("title") ?: ""
    }

    override fun onReceive(context: Context, intent: Intent) {
        // pushInteractor is lateinit, so it must be assigned before onMessage below, or reading it
        // throws UninitializedPropertyAccessException.
        super.onReceive(context, intent)
        logger.debug("onReceive: $intent")

        val message = PushMessage(
            title = titleFrom(intent),
            message = messageFrom(intent)
        )
        // Each broadcast yields one onMessage call, even when both extras are absent.
        pushInteractor.onMessage(message)
    }

}
