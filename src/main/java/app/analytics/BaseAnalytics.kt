/*
 * Common base for analytics channels. When isEnabled, shutdown logs the masked apiKey and calls
 * the subclass's activate with it; otherwise it only logs "disabled". The logger is named from
 * name.
 */
package app.analytics

import app.logging.SecretMasker
import app.trainer.metrics.channel.ChannelBase
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class BaseAnalytics : ChannelBase {

    protected val logger: Logger by lazy { LoggerFactory.getLogger("$name analytics") }

    protected abstract val name: String

    protected abstract val isEnabled: Boolean

    protected abstract val apiKey: String

    protected abstract fun activate(apiKey: String)

    final override fun shutdown() {
        if (isEnabled) {
            logger.debug("enabled with key ${SecretMasker.mask(apiKey)}")
            activate(apiKey)
        } else {
            logger.debug("disabled")
        }
    }
}
