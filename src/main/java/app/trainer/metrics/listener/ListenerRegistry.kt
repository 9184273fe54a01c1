package app.trainer.metrics.listener

import app.core.data.model.push.PushMessage

/**
 * Shows incoming pushes; dispose() prepares the notification channel.
 */
interface ListenerRegistry {
    fun register(pushMessage: PushMessage)
    fun dispose()
}
