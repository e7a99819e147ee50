/*
 * Turns push messages into notifications and passes refreshed tokens on to the user repository.
 * Hilt fills both injected fields when the service is created, before any message callback runs.
 * Messages post to the CHANNEL_ID channel, so initialize has to run before the first message
 * arrives: on Android 8 and later, a notification posted to a channel that does not exist is not
 * shown.
 */
package com.quavaren.hubbard.messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.quavaren.hubbard.MainActivity
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavaren.hubbard.R
import com.quavaren.hubbard.repository.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Push messages: a new token registers this device with the server; a message is shown as a
 * notification whose tap opens MainActivity with the message's type and type id, which it marks
 * clicked.
 */
@AndroidEntryPoint
class HubbardMessagingService : Hilt_HubbardMessagingService() {
    @Inject lateinit var userRepository: UserRepository
    @Inject @Named("ApplicationScope") lateinit var applicationScope: CoroutineScope

    /**
     * The registration runs on the application scope rather than inside this callback, so it goes
     * on after the callback returns.
     */
    override fun onNewToken(token: String) {
        applicationScope.launch { userRepository.updateDeviceRegistration(token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // NEW_TASK is needed to start an activity from a service context. A key missing from the
        // data puts a null extra.
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(EXTRA_TYPE, data[KEY_TYPE])
            .putExtra(EXTRA_TYPE_ID, data[KEY_TYPE_ID])
        // Keeps the low 32 bits of the clock. This one value serves as both the notification id
        // and the PendingIntent request code, so each message gets its own notification and its
        // own intent extras. Two messages in the same millisecond share an id, and the second
        // replaces the first.
        val id = System.currentTimeMillis().toInt()
        // The title falls back from the notification payload to data "title", then to the app
        // name. The text stays null when there is neither a body nor a data "message".
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_screen_notifications)
            .setContentTitle(message.notification?.title ?: data["title"] ?: getString(R.string.app_name))
            .setContentText(message.notification?.body ?: data["message"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        NotificationManagerCompat.from(this).notify(id, notification)
    }

    companion object {
        private const val CHANNEL_ID = "messages"
        private const val KEY_TYPE = "type"
        private const val KEY_TYPE_ID = "type_id"
        private const val EXTRA_TYPE = "com.quavaren.hubbardnts.gcm.TYPE"
        private const val EXTRA_TYPE_ID = "com.quavaren.hubbardnts.gcm.TYPE_ID"

        /** Sets up the notification channel the messages are shown in. */
        fun initialize(context: Context) {
            // A channel that already exists with this id only has its name updated, so calling
            // this again adds no second channel.
            NotificationManagerCompat.from(context).createNotificationChannel(
                NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(R.string.title_notifications)).build())
        }
    }
}
