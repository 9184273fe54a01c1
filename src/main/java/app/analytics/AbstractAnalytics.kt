/*
 * Base class for analytics channels. Its final shutdown hook checks the subclass's isEnabled flag,
 * logs the result under a logger named from tag, and calls onEnabled only when the flag is true.
 */
package app.analytics

import app.trainer.metrics.channel.ChannelBase
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class AbstractAnalytics : ChannelBase {

    //region Properties

    private val lazyLogger = lazy { LoggerFactory.getLogger("$tag analytics") }

    /**
     * The logger is created on first use, so tag, which a subclass supplies, is read after
     * construction is complete and not while the base class is still initializing.
     */
    protected val logger: Logger
        get() = lazyLogger.value

    //endregion

    //region Abstract Methods

    protected abstract val tag: String

    protected abstract val isEnabled: Boolean

    protected abstract fun onEnabled()

    //endregion

    final override fun shutdown() {
        if (isEnabled) {
            logger.debug("enabled")
            onEnabled()
        } else
            logger.debug("disabled")
    }
}
