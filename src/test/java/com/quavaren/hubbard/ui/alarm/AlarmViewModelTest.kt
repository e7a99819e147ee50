/*
 * Adds an alarm through AlarmRepository and waits for AlarmViewModel's alarms LiveData to show it.
 * It then checks the system AlarmManager, through Robolectric, before and after the switch turns
 * the alarm off. The view model's alarms are observed forever, so the LiveData stays active and
 * its value updates without a screen.
 */
package com.quavaren.hubbard.ui.alarm

import android.app.AlarmManager
import android.content.Context
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.navigation.Destination
import java.util.EnumSet
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner

/**
 * The alarm list's view model as the component builds it, on the app's AlarmRepository.
 */
@RunWith(HubbardTestRunner::class)
class AlarmViewModelTest {
    private val app = TestApp()
    private val navigation = NavigationViewModel(app.userRepository)
    private val destinations = mutableListOf<Destination>()
    private val viewModel = AlarmViewModel(app.appConfigRepository, app.alarmRepository).apply {
        navigationViewModel = navigation
        // An empty observer keeps alarms active, so its value is computed and updated.
        alarms.observeForever { }
    }
    private val alarmManager = app.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    init {
        app.applicationScope.launch { navigation.navigationFlow.collect { destinations += it } }
    }

    @After
    fun close() = app.close()

    @Test
    fun theSwitchTurnsAnAlarmOffAndUnschedulesIt() {
        // 7:15 with no repeat days.
        app.run { app.alarmRepository.addNewAlarm(Alarm(7, 15, EnumSet.noneOf(Alarm.Day::class.java))) }
        val alarm = app.waitFor { viewModel.alarms.value?.singleOrNull() }
        // The alarm's nextAlarmTime must equal the trigger time of the system's next alarm clock.
        assertEquals(alarm.nextAlarmTime, alarmManager.nextAlarmClock?.triggerTime)

        viewModel.onAlarmEnabledCheckChanged(alarm, false)
        // Waits until the single alarm shows up with enabled false.
        assertFalse(app.waitFor { viewModel.alarms.value?.singleOrNull()?.takeIf { !it.enabled } }.enabled)
        // Once unscheduled, no next alarm clock remains.
        app.waitFor { alarmManager.nextAlarmClock == null }
    }
}
