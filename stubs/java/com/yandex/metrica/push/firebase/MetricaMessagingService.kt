// Stand-in for the AppMetrica Push SDK's Firebase bridge
// (com.yandex.metrica.push.firebase.MetricaMessagingService, not served here). A plain stand-in:
// the push SDK is not rebuilt, so pushes are not shown and tokens go nowhere.
package com.yandex.metrica.push.firebase

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.RemoteMessage

class MetricaMessagingService {

    /** Takes a push message meant for the push SDK; the stand-in only logs that it came. */
    fun processPush(context: Context, message: RemoteMessage) {
        Log.d(TAG, "push ${message.messageId} for ${context.packageName} not shown")
    }

    /** Takes a new Firebase token for the push SDK; the stand-in only logs that it came. */
    fun onNewToken(token: String) {
        Log.d(TAG, "new push token (${token.length} chars)")
    }

    private companion object {
        const val TAG = "MetricaPush"
    }
}
