/*
 * Shows an AppMessage as a toast on the main thread, so postMessage may be called from any thread.
 * Fatal messages go through showToastResId, others through showToastShort.
 */
package app.tcp.server

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.android.ui.showToastResId
import app.android.ui.showToastShort

/**
 * Отображение текстового сообщения приложением.
 */
class MessagePresenter(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Постановка сообщения на отображение.
     */
    fun postMessage(message: AppMessage) {
        handler.post {
            if (message.isFatal) {
                context.showToastResId(message.textRes)
            }
            else {
                context.showToastShort(message.textRes)
            }
        }
    }

}
