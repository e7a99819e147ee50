/*
 * Backs the alarm screen by exposing the stored alarms and a theme highlight color as LiveData. It
 * turns user actions into either navigation to the alarm dialog or a repository update. Navigation
 * goes through a NavigationViewModel that the fragment assigns after creation, and requests made
 * before then are dropped.
 */
package com.quavaren.hubbard.ui.alarm

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AlarmRepository
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AlarmViewModel @Inject constructor(
     appConfigRepository: AppConfigRepository,
     internal val alarmRepository: AlarmRepository,
) : ViewModel() {
    var navigationViewModel: NavigationViewModel? = null

    // Falls back to black when the settings carry no usable highlight color
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
            ?: Color.BLACK
    }.asLiveData()

    /**
     * The repository's LiveData is passed through unchanged, so any emission from it reaches
     * observers as is.
     */
    val alarms: LiveData<List<Alarm>> = alarmRepository.alarms

    /**
     * Opens the dialog with the given alarm, while onAddAlarmClick opens it with no alarm.
     */
    fun editAlarm(alarm: Alarm) {
        navigationViewModel?.navigateTo(Destination.AlarmDialog(alarm))
    }

    fun onAlarmEnabledCheckChanged(alarm: Alarm, isChecked: Boolean) {
        viewModelScope.launch {
            // A copy with only enabled changed is saved and rescheduled. Running in viewModelScope
            // cancels this work if the ViewModel is cleared before it finishes.
            alarmRepository.updateAndSchedule(alarm.copy(enabled = isChecked))
        }
    }

    fun onAddAlarmClick() {
        navigationViewModel?.navigateTo(Destination.AlarmDialog())
    }
}
