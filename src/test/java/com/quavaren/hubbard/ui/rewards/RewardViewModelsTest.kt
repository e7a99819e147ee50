/*
 * Covers RewardsViewModel's grouped lists, listening progress and contest navigation. It also
 * covers RewardViewModel's time-based entry, timed promo code slots and the incomplete-profile
 * path. viewModel() obtains each view model through a ViewModelProvider over one store, so there
 * is one instance per class, and store.clear runs onCleared at teardown. rewardScreen sets up a
 * reward, collects its actions into a list, and waits until the reward, the login state and the
 * entry box state are known. Navigation events and reward actions are consumed in arrival order.
 */
package com.quavaren.hubbard.ui.rewards

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.ui.rewards.RewardViewModel.Messages
import com.quavaren.hubbard.ui.rewards.RewardViewModel.RewardAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The rewards list and the reward screen's view models, built on the app's repositories against
 * the stand-in backend.
 */
@RunWith(HubbardTestRunner::class)
class RewardViewModelsTest {
    private val app = TestApp()
    private val store = ViewModelStore()
    private val navigation = NavigationViewModel(app.userRepository)
    private val destinations = mutableListOf<Destination>()
    private val actions = mutableListOf<RewardAction>()

    init {
        app.applicationScope.launch { navigation.navigationFlow.collect { destinations += it } }
    }

    @After
    fun close() {
        store.clear()
        app.close()
    }

    private fun signIn(email: String) = app.run { app.userRepository.signInWithEmail(email, "secret") }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : ViewModel> viewModel(crossinline create: () -> T): T =
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always calls create, so the cast is unchecked.
            override fun <V : ViewModel> create(modelClass: Class<V>): V = create() as V
        }).get(T::class.java)

    private fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }

    /** The reward screen as RewardFragment sets it up, with its actions collected. */
    private fun rewardScreen(rewardId: Int): RewardViewModel = viewModel {
        RewardViewModel(app.appConfigRepository, app.userRepository, app.rewardRepository, app.analyticsManager, app.hllService)
    }.apply {
        navigationViewModel = navigation
        app.applicationScope.launch { rewardAction.collect { actions += it } }
        setRewardId(rewardId, Reward.Source.OTHER)
        reward.observed()
        isLoggedIn.observed()
        // Also waits for isEntryBoxShown to hold a value, on top of the reward and a logged-in
        // state.
        app.waitFor<Boolean> { reward.value?.id == rewardId && isLoggedIn.value == true && isEntryBoxShown.value != null }
    }

    private fun nextAction(): RewardAction {
        // Unlike the check-in tests, every action counts here, GetLocation included.
        app.waitFor { actions.isNotEmpty() }
        return actions.removeAt(0)
    }

    @Test
    fun groupsTheListsAndShowsTheListeningProgress() {
        signIn("pat@example.com")
        val rewards = viewModel { RewardsViewModel(app.rewardRepository, app.userRepository) }
        rewards.rewardLists.observed()
        // The lists are taken only once isLoading is false, so a partly loaded map is never
        // compared.
        val lists = app.waitFor { rewards.rewardLists.value?.takeIf { rewards.isLoading.value == false } }
        // Each list type maps to reward ids in the order the view model gives them.
        assertEquals(
            mapOf(
                RewardListType.APP_EXCLUSIVE to listOf(5, 6, 4),
                RewardListType.STREAM to listOf(3, 2, 1),
                RewardListType.PROMO_CODE to listOf(7, 8),
                RewardListType.LISTEN to listOf(9, 10),
                RewardListType.SMART_SPEAKER to listOf(11)
            ),
            lists.mapValues { (_, list) -> list.map { it.id } }
        )
        // Thousandths of the period's goal: 1200 s today of 600, 1200 s this week of 36000 and
        // 90000 s in all of 3600.
        val progress = lists.getValue(RewardListType.STREAM).map { rewards.getProgressForReward(it).observed() }
        // In list order, reward 3 gets 90000 of 3600, twenty-five goals or 25000; reward 2 gets
        // 1200 of 36000, 33; reward 1 gets 1200 of 600, 2000; values above 1000 show that progress
        // is not capped at the goal.
        assertEquals(listOf(25000, 33, 2000), progress.map { live -> app.waitFor { live.value } })

        rewards.navigationViewModel = navigation
        rewards.contests.observed()
        rewards.sweepstakes.observed()
        // The first contest leads to a Contest destination and the first sweepstake to an External
        // link, so two events are awaited.
        rewards.onContestClicked(app.waitFor { rewards.contests.value?.firstOrNull() })
        rewards.onContestClicked(app.waitFor { rewards.sweepstakes.value?.firstOrNull() })
        app.waitFor { destinations.size == 2 }
        assertEquals("Summer contest", (destinations[0] as Destination.Contest).contest.title)
        assertEquals(Destination.External(Uri.parse("https://station.example/sweepstakes")), destinations[1])
    }

    @Test
    fun aTimeBasedEntryShowsItsPeriodsMessage() {
        signIn("pat@example.com")
        val screen = rewardScreen(1)
        screen.rewardProgress.observed()
        // Reward 1 shows 2000, the 1200 of 600 seconds above; waiting for a value above zero skips
        // any initial zero.
        assertEquals(2000, app.waitFor { screen.rewardProgress.value?.takeIf { it > 0 } })
        assertTrue(screen.isTimeBasedEntryAllowed.value!!)
        // There is no message before entering.
        assertNull(screen.message.value)

        screen.onEnterToWinClick()
        assertTrue(nextAction() is RewardAction.ShowRewardEntered)
        // Entering emits ShowRewardEntered and sets the message to ENTERED_DAILY.
        assertEquals(Messages.ENTERED_DAILY, app.waitFor { screen.message.value })
        // Entered, and nothing left to enter until tomorrow.
        assertFalse(screen.isTimeBasedEntryAllowed.value!!)
        assertTrue(app.rewardRepository.rewardsState.value.data!!.first { it.id == 1 }.entered)
        // The shared loading indicator is off again after the entry.
        assertFalse(navigation.isLoading.value!!)
    }

    @Test
    fun aTimedPromoCodeEntersItsSlotOnce() {
        signIn("pat@example.com")
        val screen = rewardScreen(8)
        // Today's date as MMddyyyy in a fixed time zone, which is the key under which the reward's
        // promo code entries are read back.
        val today = SimpleDateFormat("MMddyyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("America/Denver") }.format(Date())

        // An empty code and a wrong code each get their own action before the valid code enters
        // the 0:00 slot.
        screen.onEnterAdvancedPromoCode("", today, "0:00")
        assertTrue(nextAction() is RewardAction.ShowPromoCodeEmpty)
        screen.onEnterAdvancedPromoCode("WRONG", today, "0:00")
        assertTrue(nextAction() is RewardAction.ShowPromoCodeNotValid)

        screen.onEnterAdvancedPromoCode("HOUR2030", today, "0:00")
        assertTrue(nextAction() is RewardAction.ShowRewardEntered)
        assertEquals(listOf("0:00"), app.waitFor { screen.reward.value?.promoCodeFields?.userEntries?.get(today) })

        // Entering the same slot again is refused as already entered, and not as a daily entry.
        screen.onEnterAdvancedPromoCode("HOUR2030", today, "0:00")
        assertFalse((nextAction() as RewardAction.ShowAlreadyEntered).isDaily)
        assertFalse(navigation.isLoading.value!!)
    }

    @Test
    fun aPromoCodeEntryNeedsACompleteProfile() {
        // A different account, whose profile the test expects to be incomplete.
        signIn("sam@example.com")
        val screen = rewardScreen(7)
        screen.promoCode.value = "rock2030"
        screen.onEnterPromoCodeClick()
        assertTrue(nextAction() is RewardAction.ShowIncompleteProfile)
        // The refused code is cleared from the field.
        assertEquals("", screen.promoCode.value)

        screen.onIncompleteProfileConfirmed()
        // EditProfile carries the reward id, 7.
        assertEquals(Destination.EditProfile(7), app.waitFor { destinations.lastOrNull() })
    }
}
