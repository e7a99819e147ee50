/*
 * Checks RewardViewModel's QR code and location check-ins for a signed-in user. rewardScreen signs
 * in and gets the view model from a ViewModelProvider over a store that is cleared at teardown. It
 * then collects the rewardAction flow into a list, sets the reward id, and waits until the reward
 * and the logged-in state are both loaded. nextAction drops GetLocation requests and returns the
 * oldest remaining action, so the tests assert on what the screen shows, in order.
 */
package com.quavaren.hubbard.ui.rewards

import android.app.Activity
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.ui.rewards.RewardViewModel.RewardAction
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The QR code and location check-ins of the reward screen, on the app's repositories against the
 * stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class RewardCheckInTest {
    private val app = TestApp()
    private val store = ViewModelStore()
    /**
     * Filled by the collector launched in rewardScreen and consumed from the front by nextAction.
     */
    private val actions = mutableListOf<RewardAction>()

    @After
    fun close() {
        store.clear()
        app.close()
    }

    /** The reward screen as RewardFragment sets it up for a signed-in listener. */
    private fun rewardScreen(rewardId: Int): RewardViewModel {
        app.run { app.userRepository.signInWithEmail("pat@example.com", "secret") }
        val screen = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = RewardViewModel(
                app.appConfigRepository, app.userRepository, app.rewardRepository, app.analyticsManager, app.hllService
            ) as V
        }).get(RewardViewModel::class.java)
        // A fresh NavigationViewModel that nothing collects; these tests look only at reward
        // actions.
        screen.navigationViewModel = NavigationViewModel(app.userRepository)
        // Started before setRewardId; each emitted action is appended for nextAction.
        app.applicationScope.launch { screen.rewardAction.collect { actions += it } }
        screen.setRewardId(rewardId, Reward.Source.OTHER)
        // Both are observed so they keep updating; the wait needs the requested reward and a
        // logged-in state.
        screen.reward.observeForever { }
        screen.isLoggedIn.observeForever { }
        app.waitFor { screen.reward.value?.id == rewardId && screen.isLoggedIn.value == true }
        return screen
    }

    /** The next action the screen shows, past the silent location checks it asks for. */
    private fun nextAction(): RewardAction {
        // Waits for an action other than GetLocation, then removes every GetLocation so the oldest
        // remaining action is returned; a GetLocation that arrives later stays until the next
        // call.
        app.waitFor { actions.any { it !is RewardAction.GetLocation } }
        actions.removeAll { it is RewardAction.GetLocation }
        return actions.removeAt(0)
    }

    /**
     * A Location with only latitude and longitude set, under the given provider name.
     */
    private fun location(latitude: Double, longitude: Double) = Location("fused").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    @Test
    fun aScannedCodeEntersTheQrRewardAndACancelledScanNothing() {
        val screen = rewardScreen(6)
        screen.onCheckInOrScanClick()
        assertTrue(nextAction() is RewardAction.ShowQrReader)

        // The reader backed out of: the screen hands nothing on, and needs no view model for it.
        RewardFragment().onActivityResult(248, Activity.RESULT_CANCELED, null)
        // A cancelled result handled by a fragment without a view model must add no action.
        assertTrue(actions.isEmpty())

        // An unrecognised code is rejected; the recognised one enters reward 6, which the
        // repository is then polled until it reports as entered.
        screen.onQrCodeReceived("SOME-OTHER-CODE")
        assertTrue(nextAction() is RewardAction.ShowQrCodeNotValid)
        screen.onQrCodeReceived("EXAMPLE-BOOTH-2030")
        assertTrue(nextAction() is RewardAction.ShowRewardEntered)
        assertTrue(app.waitFor { app.rewardRepository.rewardsState.value.data?.first { it.id == 6 }?.entered })
    }

    @Test
    fun aLocationOutsideTheAreaIsNotEligibleAndOneInsideEnters() {
        val screen = rewardScreen(5)
        // Reports the location permission as granted for the app's device id.
        screen.onLocationPermissionStatus(app.deviceId, true)

        screen.onLocationReceived(location(39.7392, -104.9903))
        // Polls the clock until 1.5 seconds have passed after the far-off location was sent, and
        // only then checks in.
        val until = System.currentTimeMillis() + 1500
        app.waitFor { System.currentTimeMillis() > until }
        screen.onCheckInOrScanClick()
        assertTrue(nextAction() is RewardAction.ShowLocationNotEligible)

        // A few metres from the studio.
        screen.onLocationReceived(location(40.01502, -105.27052))
        // A location inside the area is expected to stop location updates, after which the
        // check-in enters the reward and no not-eligible action appears.
        assertTrue(nextAction() is RewardAction.StopLocation)
        screen.onCheckInOrScanClick()
        assertTrue(nextAction() is RewardAction.ShowRewardEntered)
        assertFalse(actions.any { it is RewardAction.ShowLocationNotEligible })
    }
}
