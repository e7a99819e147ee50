/*
 * Drives RewardRepository with a signed-in user (the sign-in happens in @Before) through loading
 * rewards, contests and sweepstakes, entering rewards, toggling the timed promo notification,
 * checking promo codes and timed slots, and Smack the Track. The helpers wait on rewardsState.
 * reloaded() forces a reload and waits for the new list, so changes made on the server show in the
 * reward that comes back.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The reward jobs through RewardRepository, signed in, against the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class RewardRepositoryTest {
    private val app = TestApp()
    private val rewards get() = app.rewardRepository

    @Before
    fun signIn() {
        app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }
    }

    @After
    fun close() = app.close()

    /**
     * Waits until rewardsState is a Success with a non-empty list.
     */
    private fun loaded(): List<Reward> = app.waitFor { (rewards.rewardsState.value as? Resource.Success)?.data?.takeIf { it.isNotEmpty() } }

    private fun reward(id: Int): Reward = loaded().first { it.id == id }

    private fun reloaded(id: Int): Reward {
        rewards.reloadRewards()
        return reward(id)
    }

    @Test
    fun listsRewardsContestsAndSweepstakesOnceInHalfAnHour() {
        // All eleven rewards, ids 1 to 11, are loaded, whatever order they come in.
        assertEquals((1..11).toList(), loaded().map { it.id }.sorted())
        // The expired contest is not shown.
        assertEquals(listOf("Summer contest"), rewards.contests.value.map { it.title })
        assertEquals("https://station.example/sweepstakes", rewards.sweepstakes.value.single().url)
        // The Smack the Track track ids are read from their flow.
        assertEquals(listOf("9001", "9003"), app.run { rewards.smackTheTrackIds.first() })

        // Read again within 30 minutes, nothing is loaded; a reload asks the server again.
        assertTrue(rewards.rewardsState.value is Resource.Success)
        rewards.reloadRewards()
        assertTrue(rewards.rewardsState.value is Resource.Loading)
        loaded()
    }

    @Test
    fun entersRewardsTheListeningAllows() {
        val daily = reward(1)
        assertEquals(Status.Success, app.run { rewards.enterReward(daily) })
        // After a reload, the reward shows as entered.
        assertTrue(reloaded(1).entered)
        // One entry a day, and the weekly one needs more listening than done.
        assertTrue(app.run { rewards.enterReward(daily) } is Status.Error)
        assertTrue(app.run { rewards.enterReward(reward(2)) } is Status.Error)
    }

    @Test
    fun togglesTheTimedPromoNotification() {
        assertEquals(Status.Success, app.run { rewards.updateAdvancedPromoNotification(reward(8), false) })
        assertFalse(reloaded(8).promoCodeFields!!.isNotificationEnabled)
        assertEquals(Status.Success, app.run { rewards.updateAdvancedPromoNotification(reward(8), true) })
        assertTrue(reloaded(8).promoCodeFields!!.isNotificationEnabled)
    }

    @Test
    fun checksPromoCodesAndTimedSlots() {
        val promo = reward(7)
        assertTrue(app.run { rewards.checkPromoCode(promo, "WRONG") } is Status.Error)
        assertEquals(Status.Success, app.run { rewards.checkPromoCode(promo, "rock2030") })
        assertTrue(app.run { rewards.checkPromoCode(promo, "ROCK2030") } is Status.Error)

        val timed = reward(8)
        // Today's date, in the same MMddyyyy form as the fixed 01012024 and computed in
        // America/Denver time.
        val today = SimpleDateFormat("MMddyyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("America/Denver") }.format(Date())
        assertTrue(app.run { rewards.checkAdvancedPromoCode(timed, "HOUR2030", "01012024", "9:00") } is Status.Error)
        assertEquals(Status.Success, app.run { rewards.checkAdvancedPromoCode(timed, "HOUR2030", today, "0:00") })
        // The accepted slot is recorded under today's date key.
        assertEquals(listOf("0:00"), reloaded(8).promoCodeFields!!.userEntries!![today])

        app.backend.shutdown()
        // With the backend down, the check returns an Error that carries the repository's
        // NETWORK_ERROR_MESSAGE.
        assertEquals(
            Status.Error(RewardRepository.NETWORK_ERROR_MESSAGE),
            app.run { rewards.checkPromoCode(promo, "LOUD2030") }
        )
    }

    @Test
    fun smacksATrackThatJustPlayedOnce() {
        // Takes the tracks of reward 10 and picks the first of the three latest timeline songs
        // that is one of them; first throws if none of the three is.
        val ids = reward(10).smackTheTrackFields!!.trackIdStrings
        val song = (app.run { app.hllService.getTimelineSongs() } as NetworkResponse.Success).data.response
            .take(3).first { it.trackId in ids }

        val smacked = app.run { rewards.checkSmackTheTrack(HllService.SmackTheTrackParameters(song.trackId, song.id)) }
        // The successful smack reports reward 10 as achieved.
        assertEquals(listOf(10), (smacked as NetworkResponse.Success).data.rewardsAchieved)

        val again = app.run { rewards.checkSmackTheTrack(HllService.SmackTheTrackParameters(song.trackId, song.id)) }
        // Sending the same song again is refused with an "already been entered" message.
        assertTrue((again as NetworkResponse.ApiError).message!!.contains("already been entered"))
    }
}
