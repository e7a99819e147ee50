package com.quavaren.hubbard.messaging

import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.quavaren.hubbard.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messaging through the messaging service as Firebase runs it.
 */
@RunWith(HubbardTestRunner::class)
class HubbardMessagingServiceTest {
    private val app = TestApp()
    private val service = Robolectric.buildService(HubbardMessagingService::class.java).create().get()

    @After
    fun close() = app.close()

    @Test
    fun aNewTokenRegistersTheDevice() {
        service.onNewToken("push-token-2")
        app.waitFor { app.backend.data.devices[app.deviceId]?.get("token") == "push-token-2" }
    }

    @Test
    fun aMessageIsShownAndItsTapOpensMainActivityWithItsType() {
        HubbardMessagingService.initialize(app.context)
        service.onMessageReceived(RemoteMessage(bundleOf("type" to "reward", "type_id" to "12", "message" to "You won")))
        val manager = app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("You won", shadowOf(notification).contentText)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.quavaren.hubbard.MainActivity", intent.component!!.className)
        assertEquals("reward", intent.getStringExtra("com.quavaren.hubbardnts.gcm.TYPE"))
        assertEquals("12", intent.getStringExtra("com.quavaren.hubbardnts.gcm.TYPE_ID"))
    }
}
