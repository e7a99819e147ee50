package com.quavaren.hubbard.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.quavaren.hubbard.data.Alarm
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The alarm clock: alarms kept in Room, and the next one of the enabled alarms scheduled with
 * AlarmManager to wake AlarmReceiver. Every change reschedules.
 */
@Singleton
class AlarmRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    alarmDatabase: AlarmDatabase,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    private val alarmDao = alarmDatabase.alarmDao()
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    val alarms: LiveData<List<Alarm>> = alarmDao.getAlarms()

    suspend fun addNewAlarm(alarm: Alarm) {
        alarmDao.insertAlarms(alarm)
        scheduleNextAlarm()
    }

    suspend fun saveAlarm(alarm: Alarm) {
        alarmDao.updateAlarms(alarm)
        scheduleNextAlarm()
    }

    suspend fun updateAndSchedule(alarm: Alarm) = saveAlarm(alarm)

    suspend fun deleteAlarm(alarm: Alarm) {
        alarmDao.deleteAlarms(alarm)
        scheduleNextAlarm()
    }

    /**
     * An alarm went off at [hour]:[minute]: the one-off alarms for that time are spent, and the
     * next alarm is scheduled.
     */
    fun onAlarm(hour: Int, minute: Int) {
        applicationScope.launch {
            alarmDao.disableUsedAlarms(hour, minute)
            scheduleNextAlarm()
        }
    }

    /**
     * Schedules the earliest of the enabled alarms, replacing what was scheduled; with none
     * enabled, nothing stays scheduled.
     */
    suspend fun scheduleNextAlarm() {
        val next = alarmDao.getEnabledAlarms().minByOrNull { it.nextAlarmTime }
        if (next == null) {
            alarmManager.cancel(alarmIntent(null))
        } else {
            val operation = alarmIntent(next)
            alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(next.nextAlarmTime, operation), operation)
        }
    }

    private fun alarmIntent(alarm: Alarm?): PendingIntent = PendingIntent.getBroadcast(
        context,
        REQUEST_ALARM,
        Intent(context, AlarmReceiver::class.java).apply {
            alarm?.let {
                putExtra(EXTRA_HOUR, it.hour)
                putExtra(EXTRA_MINUTE, it.minute)
            }
        },
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    companion object {
        private const val REQUEST_ALARM = 1
        const val EXTRA_HOUR = "com.quavaren.hubbard.ALARM_HOUR"
        const val EXTRA_MINUTE = "com.quavaren.hubbard.ALARM_MINUTE"
    }
}
