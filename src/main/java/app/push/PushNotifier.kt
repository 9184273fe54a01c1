/*
 * Shows each incoming push message as a system notification that opens the entry screen when
 * tapped. register builds and posts the notification. On Android O and later, dispose creates the
 * channel the notifications are posted to, and they only appear there once that channel exists.
 */
package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import app.core.data.model.push.PushMessage
import app.device.info.isAtLeastO
import app.trainer.metrics.listener.ListenerRegistry
import io.talvaria.app.R
import app.presentation.activities.entry.EntryActivity

class PushNotifier(private val context: Context) : ListenerRegistry {

    private val channelTitle = context.getString(R.string.push_notification)
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun register(pushMessage: PushMessage) {
        val builder = buildNotification(pushMessage.title, pushMessage.message)
        // A fixed id of 1 makes each new message replace the one still shown, so only the latest
        // is visible.
        notificationManager.notify(1, builder.build())
    }

    private fun buildNotification(title: String, message: String): NotificationCompat.Builder {
        // The constructor's channel argument is overridden by setChannelId below, so CHANNEL_ID is
        // the channel actually used.
        val builder = NotificationCompat.Builder(context, channelTitle)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setChannelId(CHANNEL_ID)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(createContentIntent())
        return builder
    }

    override fun dispose() {
        // Channels exist only from API 26. On older devices the builder's own sound and priority
        // settings apply.
        if (isAtLeastO()) {
            // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as heads-up
            // alerts.
            val channel = NotificationChannel(CHANNEL_ID, channelTitle, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createContentIntent(): PendingIntent {
        val i = Intent(context, EntryActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification.
        // FLAG_IMMUTABLE keeps other apps from altering the intent.
        return PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        private const val CHANNEL_ID = "pushy"
    }
}
