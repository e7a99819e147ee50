/*
 * Re-arms the next alarm after a restart. The work goes to the application scope so that onReceive
 * can return at once.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Schedules the alarms again once the device has restarted, since AlarmManager forgets them.
 */
@AndroidEntryPoint
class AlarmRebootReceiver : Hilt_AlarmRebootReceiver() {
    @Inject
    lateinit var alarmRepository: AlarmRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base injects the fields here, so this call must come before they are
        // used.
        super.onReceive(context, intent)
        applicationScope.launch {
            alarmRepository.scheduleNextAlarm()
        }
    }
}
