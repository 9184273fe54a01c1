/*
 * Only logs silent push broadcasts, with the payload extra masked; the intent is not used for
 * anything else.
 */
package presentation.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.logging.SecretMasker
import org.slf4j.LoggerFactory

class SilentPushReceiver : BroadcastReceiver() {

    private val logger = LoggerFactory.getLogger("push")

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.getStringExtra(".extra.payload")

        // When the payload extra is absent, the log shows null and mask is not called.
        logger.debug("received action: ${intent.action} with payload: ${extras?.let { SecretMasker.mask(it) }}")
    }
}
