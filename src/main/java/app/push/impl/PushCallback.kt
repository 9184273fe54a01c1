/*
 * Contract with a parameterless start() and onMessage(), which receives each PushMessage.
 */
package app.push.impl

import app.core.data.model.push.PushMessage

interface PushCallback {
    fun start()
    fun onMessage(message: PushMessage)
}
