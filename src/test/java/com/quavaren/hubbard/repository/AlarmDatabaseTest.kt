/*
 * Checks the alarm DAO against a database built the way the app builds it, then checks how day
 * sets convert to repeat flags and how nextAlarmTime is worked out. Each test gets a fresh
 * database in open(), and close() closes it afterwards. The await helper keeps a LiveData query
 * active and runs the Robolectric main looper until the query delivers. The first test runs
 * insert, list, update, disable and delete in order, so each step checks the rows the step before
 * it left behind.
 */
package com.quavaren.hubbard.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.toAlarmDays
import com.quavaren.hubbard.data.toInt
import java.util.Calendar
import java.util.EnumSet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.quavaren.hubbard.HubbardTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(HubbardTestRunner::class)
class AlarmDatabaseTest {
    /**
     * Set in open() before every test, so no test sees rows left by another.
     */
    private lateinit var database: AlarmDatabase
    private lateinit var dao: Alarm.Dao

    @Before
    fun open() {
        // As AppModule.provideAlarmDatabase builds it.
        database = Room.databaseBuilder(
            RuntimeEnvironment.getApplication(),
            AlarmDatabase::class.java,
            "platform-kupd-alarms.db"
        ).build()
        // All the DAO calls in this class go through this one instance, which is tied to the
        // database above.
        dao = database.alarmDao()
    }

    @After
    fun close() = database.close()

    /**
     * Registers a no-op observer and then idles the main looper in 10 ms steps until the value is
     * non-null or 5 seconds have passed. If nothing arrived in that time, the !! on the return
     * throws.
     */
    private fun <T> LiveData<T>.await(): T {
        // Room's LiveData runs its query only while it has an active observer, so without this
        // call the value would stay null.
        observeForever { }
        val until = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < until) {
            // Room posts its delivery to the main looper, and here that looper only runs when it
            // is idled through its shadow.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun alarmsAreSavedListedInOrderUpdatedDisabledAndDeleted() = runBlocking {
        val weekdays = EnumSet.of(
            Alarm.Day.MONDAY, Alarm.Day.TUESDAY, Alarm.Day.WEDNESDAY,
            Alarm.Day.THURSDAY, Alarm.Day.FRIDAY
        )
        // Two of the alarms share 7:30 and differ only in their repeat flags, so the listing order
        // between them depends on repeat.
        dao.insertAlarms(
            Alarm(7, 30, weekdays),
            Alarm(6, 45, EnumSet.noneOf(Alarm.Day::class.java)),
            Alarm(7, 30, EnumSet.noneOf(Alarm.Day::class.java))
        )

        val saved = dao.getAlarms().await()
        // The list comes back sorted by hour and then minute, so 6:45 leads and both 7:30 alarms
        // follow.
        assertEquals(listOf(6 to 45, 7 to 30, 7 to 30), saved.map { it.hour to it.minute })
        // Ordered by repeat within the same time: the one-off (0) first.
        assertEquals(listOf(0, 0, Alarm.WEEKDAYS), saved.map { it.repeat })
        assertEquals(weekdays, saved[2].days)
        // Each inserted alarm gets its own id, even the two with the same time.
        assertEquals(3, saved.map { it.id }.toSet().size)
        assertTrue(saved.all { it.enabled })

        val moved = saved[0].withSetting(8, 0, EnumSet.of(Alarm.Day.SATURDAY))
        dao.updateAlarms(moved)
        // Of the two 7:30 alarms only the one-off is turned off. The weekday one repeats, and the
        // moved alarm is now at 8:00, so neither is affected.
        dao.disableUsedAlarms(7, 30)
        // Only the one-off 7:30 alarm was used up; the repeating one stays on.
        val enabled = dao.getEnabledAlarms().sortedBy { it.hour }
        assertEquals(listOf(7 to 30, 8 to 0), enabled.map { it.hour to it.minute })
        assertEquals(listOf(Alarm.WEEKDAYS, Alarm.Day.SATURDAY.flag), enabled.map { it.repeat })
        assertEquals(moved.id, enabled[1].id)

        // The spread passes the list as the DAO's vararg parameter.
        dao.deleteAlarms(*enabled.toTypedArray())
        assertTrue(dao.getEnabledAlarms().isEmpty())
        // Only enabled alarms were deleted, so the disabled one-off 7:30 alarm is the only row
        // left.
        val left = dao.getAlarms().await()
        assertEquals(listOf(7 to 30), left.map { it.hour to it.minute })
        assertFalse(left[0].enabled)
    }

    @Test
    fun repeatFlagsConvertToDaysAndBack() {
        val days = EnumSet.of(Alarm.Day.MONDAY, Alarm.Day.FRIDAY)
        // Monday is 0x2 and Friday is 0x20, so the pair encodes to 0x22, which is 34, and 34
        // decodes back to the same set.
        assertEquals(0x2 or 0x20, days.toInt())
        assertEquals(days, 34.toAlarmDays())
        assertEquals(EnumSet.noneOf(Alarm.Day::class.java), 0.toAlarmDays())
        assertEquals(7, Alarm.EVERYDAY.toAlarmDays().size)
        assertEquals(EnumSet.of(Alarm.Day.SUNDAY, Alarm.Day.SATURDAY), Alarm.WEEKENDS.toAlarmDays())
    }

    @Test
    fun nextAlarmTimeOfRepeatingAlarmIsOnItsNextDay() {
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes Day.values(),
        // which relies on the enum starting at SUNDAY.
        val day = Alarm.Day.values()[tomorrow[Calendar.DAY_OF_WEEK] - 1]
        val alarm = Alarm(6, 15, EnumSet.of(day))

        // The expected time is 6:15:00.000 tomorrow. Only tomorrow's weekday is set on the alarm,
        // so today never qualifies, even when 6:15 is still ahead today.
        val expected = tomorrow.apply {
            set(Calendar.HOUR_OF_DAY, 6)
            set(Calendar.MINUTE, 15)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        assertEquals(expected, alarm.nextAlarmTime)
    }

    @Test
    fun nextAlarmTimeOfOneOffAlarmIsItsNextOccurrence() {
        val now = Calendar.getInstance()
        // Two minutes ago: the time has passed today, so the alarm is tomorrow.
        val passed = (now.clone() as Calendar).apply { add(Calendar.MINUTE, -2) }
        val alarm = Alarm(passed[Calendar.HOUR_OF_DAY], passed[Calendar.MINUTE], EnumSet.noneOf(Alarm.Day::class.java))

        val next = Calendar.getInstance().apply { timeInMillis = alarm.nextAlarmTime }
        assertTrue(next.timeInMillis > now.timeInMillis)
        // The next occurrence is strictly after now and at most one day later.
        assertTrue(next.timeInMillis - now.timeInMillis <= 24 * 60 * 60 * 1000L)
        assertEquals(alarm.hour, next[Calendar.HOUR_OF_DAY])
        assertEquals(alarm.minute, next[Calendar.MINUTE])
        assertEquals(0, next[Calendar.SECOND])
    }
}
