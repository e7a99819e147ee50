package com.quavaren.hubbard.media

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import com.quavaren.hubbard.repository.Status
import com.quavaren.media.companion.MediaCompanionService
import com.quavaren.media.service.MediaService
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The media companion as the media service binds it: the server pings on the schedule of each state
 * (ListeningJobsTest's job 15 takes the metadata, the stop at volume 0 and the saved position).
 */
@RunWith(HubbardTestRunner::class)
class HubbardMediaCompanionServiceTest {
    private val app = TestApp()
    private val mainActivityRunning = app.mainActivityRunning
    private val mediaService = Robolectric.buildService(MediaService::class.java)
    private val companionService = Robolectric.buildService(HubbardMediaCompanionService::class.java)
    private val player get() = companionService.get().playerManager
    private val audioManager = app.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var pings = 0

    init {
        shadowOf(app.context).setComponentNameAndServiceForBindService(
            ComponentName(app.context, MediaService::class.java), mediaService.get().onBind(null)
        )
        // The media service binds the companion by the companion action.
        val companion = ComponentName(app.context, HubbardMediaCompanionService::class.java)
        shadowOf(app.context).setComponentNameAndServiceForBindServiceForIntent(
            Intent(MediaCompanionService.ACTION).setPackage(app.context.packageName).setComponent(companion),
            companion, companionService.get().onBind(null)
        )
        app.applicationScope.launch(Dispatchers.Unconfined) {
            app.notificationRepository.status.collect { if (it == Status.Loading) pings++ }
        }
        // Robolectric's music volume starts at 0, at which the companion stops any playback.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        companionService.create()
        mediaService.create()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun close() {
        mediaService.destroy()
        companionService.destroy()
        app.close()
    }

    /** Waits for the ping that [change] brings at once, then for the next: how long after, or null for none. */
    private fun nextPingAfter(change: () -> Unit): Long? {
        val answered = { app.notificationRepository.status.value != Status.Loading }
        app.waitFor(condition = answered)
        val before = pings
        change()
        app.waitFor { pings > before && answered() }
        return nextPing()
    }

    private fun nextPing(): Long? {
        val count = pings
        val start = SystemClock.uptimeMillis()
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (pings > count) return SystemClock.uptimeMillis() - start
        }
        return null
    }

    @Test
    fun pingsOnTheScheduleOfEachState() {
        // Not listening while MainActivity runs: every 2 minutes.
        assertEquals(120_000L, nextPingAfter { mainActivityRunning.value = true })
        // Listening live, logged out: every 5 minutes; logged in: every minute.
        assertEquals(300_000L, nextPingAfter { app.run { player.playListenLive(PlayStopSource.TIMELINE) } })
        assertEquals(60_000L, nextPingAfter { app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") } })
        // Neither listening nor MainActivity running: none.
        mainActivityRunning.value = false
        player.stop(PlayStopSource.TIMELINE)
        app.waitFor { player.state.value == PlayerState.STOPPED && app.notificationRepository.status.value != Status.Loading }
        assertNull(nextPing())
    }
}
