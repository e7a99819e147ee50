/*
 * Drives AlarmRepository through a TestApp and reads back what it passed to AlarmManager through
 * nextAlarmClock. Each test adds alarms through app.run. It then checks that the scheduled trigger
 * time equals the nextAlarmTime of the alarm that should ring first, after an alarm is turned off,
 * fires or is deleted, or after the schedule is lost.
 */
package com.quavaren.hubbard.repository

import android.app.AlarmManager
import android.content.Context
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.toAlarmDays
import java.util.Calendar
import java.util.EnumSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The alarm clock through AlarmRepository: alarms in Room, the next one with AlarmManager.
 */
@RunWith(HubbardTestRunner::class)
class AlarmRepositoryTest {
    private val app = TestApp()
    /**
     * A getter, so every access reads app.alarmRepository again instead of caching it.
     */
    private val alarms get() = app.alarmRepository
    private val alarmManager = app.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @After
    fun close() = app.close()

    private fun scheduledTime(): Long? = alarmManager.nextAlarmClock?.triggerTime

    /**
     * The no-op observer keeps the Room-backed LiveData active so that its value gets filled.
     */
    private fun saved(): List<Alarm> {
        alarms.alarms.observeForever { }
        return app.waitFor { alarms.alarms.value }
    }

    @Test
    fun schedulesTheEarliestEnabledAlarm() {
        val now = Calendar.getInstance()
        // Uses the current hour and minute as a one-off, so its next occurrence is either about
        // now or the same time tomorrow.
        val soon = Alarm(now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], EnumSet.noneOf(Alarm.Day::class.java))
        // Three hours later, wrapped at 24 and repeating daily; at 22:10, for example, this gives
        // 1:10.
        val later = Alarm((now[Calendar.HOUR_OF_DAY] + 3) % 24, now[Calendar.MINUTE], Alarm.EVERYDAY.toAlarmDays())
        app.run { alarms.addNewAlarm(later) }
        assertEquals(later.nextAlarmTime, scheduledTime())
        app.run { alarms.addNewAlarm(soon) }
        // Sorted by nextAlarmTime so the test doesn't have to assume which of the two rings first.
        val (first, second) = saved().sortedBy { it.nextAlarmTime }
        assertEquals(first.nextAlarmTime, scheduledTime())

        // Turned off, the next one takes its place; deleted, nothing is left scheduled.
        app.run { alarms.updateAndSchedule(first.withEnabled(false)) }
        assertEquals(second.nextAlarmTime, scheduledTime())
        app.run { alarms.deleteAlarm(second) }
        assertNull(scheduledTime())
    }

    @Test
    fun aFiredOneOffAlarmIsTurnedOffAndTheNextScheduled() {
        app.run { alarms.addNewAlarm(Alarm(6, 30, EnumSet.noneOf(Alarm.Day::class.java))) }
        app.run { alarms.addNewAlarm(Alarm(6, 30, EnumSet.of(Alarm.Day.MONDAY))) }
        // Called outside app.run, so the test waits for the result on the next line.
        alarms.onAlarm(6, 30)
        app.waitFor { saved().any { !it.enabled } }
        val repeating = saved().single { it.enabled }
        // Waits until the schedule has moved on to the repeating alarm's time, not just until some
        // time is set.
        assertEquals(repeating.nextAlarmTime, app.waitFor { scheduledTime()?.takeIf { it == repeating.nextAlarmTime } })
    }

    @Test
    fun afterARestartTheAlarmsAreScheduledAgain() {
        app.run { alarms.addNewAlarm(Alarm(7, 0, Alarm.WEEKDAYS.toAlarmDays())) }
        val expected = scheduledTime()
        // A restart forgets every alarm of AlarmManager; the reboot receiver schedules again.
        alarmManager.cancel(shadowOf(alarmManager).peekNextScheduledAlarm()!!.operation!!)
        assertNull(scheduledTime())
        app.run { alarms.scheduleNextAlarm() }
        assertEquals(expected, scheduledTime())
        assertFalse(saved().isEmpty())
    }
}
