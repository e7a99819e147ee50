/*
 * Sends app usage events to two analytics backends: Firebase Analytics at once, and a Google
 * Analytics tracker once one exists. The constructor starts a coroutine in the application scope.
 * It waits for the first successful app config that carries a Google Analytics id, then builds the
 * tracker and sets opt-out from the config. Until then `tracker` is null, so every log method
 * still writes to Logcat and Firebase but skips the Google Analytics hit. Each method turns its
 * typed arguments into an event name plus one parameter for Firebase, and folds the same data into
 * a label string for Google Analytics.
 */
package com.quavaren.hubbard.manager

import android.content.Context
import android.util.Log
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Singleton scope means the tracker built in `init` is shared by every caller injected with this
 * manager.
 */
@Singleton
class AnalyticsManager @Inject constructor(
    @ApplicationContext
    context: Context,
    appConfigRepository: AppConfigRepository,
    @Named("ApplicationScope")
    applicationScope: CoroutineScope
) {

    /**
     * Stays null until the config coroutine assigns it; callers reached before that only log to
     * Firebase.
     */
    private var tracker: Tracker? = null
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    init {
        // Set up the Google Analytics tracker once the app config provides an id
        applicationScope.launch {
            // Any non-success response maps to null here, so loading or error emissions pass
            // through as null and are ignored by the predicate below.
            appConfigRepository.appConfig.map {
                it as? NetworkResponse.Success<AppConfig>
            }.map { response ->
                response?.data
            }.firstOrNull {
                it?.googleAnalyticsId != null
            }?.let {
                // The predicate's null check is not carried into this lambda, so the id is read
                // again and the coroutine exits if it is null.
                val key = it.googleAnalyticsId ?: return@launch
                Log.d(TAG, "initializing tracker: $key")
                val analytics = GoogleAnalytics.getInstance(context)
                tracker = analytics.newTracker(key)
                // Opt-out is the inverse of the enabled flag: a config with
                // `isGoogleAnalyticsEnabled` false sets opt-out true, which disables Google
                // Analytics for the app even though the tracker exists.
                analytics.setAppOptOut(!it.isGoogleAnalyticsEnabled)
            }
        }
    }

    fun onScreenView(screenView: ScreenView) {
        Log.d(TAG, "onScreenView: ${screenView.value}")
        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", screenView.value)
        }
        // `apply` returns the tracker itself, so the fallback log after `?:` runs only when the
        // tracker is still null.
        tracker?.apply {
            setScreenName(screenView.value)
            send(HitBuilders.ScreenViewBuilder().build())
        } ?: Log.d(TAG, "onScreenView with no tracker: ${screenView.value}")
    }

    fun logPlayEvent(isPlay: Boolean, type: PlayStopType, source: PlayStopSource) {
        Log.d(TAG, "logPlayEvent: ${isPlay} ${type.value} from ${source.value}")
        // `isPlay` picks "Play" or "Stop" as the event name for both backends.
        firebaseAnalytics.logEvent(if (isPlay) EVENT_PLAY else EVENT_STOP) {
            param(PARAM_TYPE, type.value)
            param(PARAM_SOURCE, source.value)
        }
        // `EventBuilder` takes the event name as its category and a null action; type and source
        // travel only in the label.
        tracker?.send(
            HitBuilders.EventBuilder(
                if (isPlay) EVENT_PLAY else EVENT_STOP,
                null
            ).setLabel("type: ${type.value}, source: ${source.value}")
                .build()
        )
    }

    fun logStopForVolume(type: PlayStopType) {
        Log.d(TAG, "logStopForVolume: ${type.value}")
        firebaseAnalytics.logEvent(EVENT_STOP_FOR_VOLUME) {
            param(PARAM_TYPE, type.value)
        }
        tracker?.send(
            HitBuilders.EventBuilder(EVENT_STOP_FOR_VOLUME, null)
                .setLabel("type: ${type.value}")
                .build()
        )
    }

    fun logEvent(event: SingleEvent) {
        Log.d(TAG, "logEvent: ${event.value}")
        // A null bundle sends the event with no parameters.
        firebaseAnalytics.logEvent(event.value, null)
        tracker?.send(HitBuilders.EventBuilder(event.value, null).build())
    }

    fun logNavEvent(source: NavSource, appScreen: AppScreen) {
        // The enum constant name becomes the reported screen name, so a value named LIVE_RADIO is
        // sent as "live-radio". The Firebase event name is the source value itself.
        val screenName = appScreen.name.lowercase(Locale.ROOT).replace('_', '-')
        Log.d(TAG, "logNavEvent: ${source.value} - $screenName")
        firebaseAnalytics.logEvent(source.value) {
            param(PARAM_ACTION, screenName)
        }
        tracker?.send(
            HitBuilders.EventBuilder(source.value, null)
                .setLabel("action: $screenName")
                .build()
        )
    }

    fun logLogInNeeded(source: LogInSource) {
        Log.d(TAG, "logLogInNeeded: ${source.value}")
        firebaseAnalytics.logEvent(EVENT_LOG_IN_NEEDED) {
            param(PARAM_SOURCE, source.value)
        }
        tracker?.send(
            HitBuilders.EventBuilder(EVENT_LOG_IN_NEEDED, null)
                .setLabel("source: ${source.value}")
                .build()
        )
    }

    fun logMenuOption(menuItem: MenuItem) {
        Log.d(TAG, "logMenuOption: ${menuItem.label}")
        // A menu item without a label is logged to Logcat and then dropped, so neither backend
        // receives it.
        val label = menuItem.label ?: return
        firebaseAnalytics.logEvent(EVENT_MENU_OPTION) {
            param(PARAM_ACTION, label)
        }
        tracker?.send(
            HitBuilders.EventBuilder(EVENT_MENU_OPTION, null)
                .setLabel("action: ${label}")
                .build()
        )
    }

    fun logMenuSocial(action: String) {
        Log.d(TAG, "logMenuSocial: $action")
        firebaseAnalytics.logEvent(EVENT_MENU_SOCIAL) {
            param(PARAM_ACTION, action)
        }
        tracker?.send(
            HitBuilders.EventBuilder(EVENT_MENU_SOCIAL, null).setLabel("action: $action").build()
        )
    }

    fun logHelpLink(menuItem: MenuItem) {
        Log.d(TAG, "logHelpLink: ${menuItem.label}")
        // Same null-label rule as `logMenuOption`: nothing is sent for an unlabeled item.
        val label = menuItem.label ?: return
        firebaseAnalytics.logEvent(EVENT_HELP_LINK) {
            param(PARAM_ACTION, label)
        }
        tracker?.send(
            HitBuilders.EventBuilder(EVENT_HELP_LINK, null)
                .setLabel("action: $label")
                .build()
        )
    }

    /**
     * The number is sent as text, so id 42 reaches both backends as "42".
     */
    fun logIdEvent(event: IdEvent, id: Int) = logIdEvent(event, id.toString())

    fun logIdEvent(event: IdEvent, id: String) {
        Log.d(TAG, "logIdEvent: ${event.value} - $id")
        firebaseAnalytics.logEvent(event.value) {
            param(PARAM_ID, id)
        }
        tracker?.send(
            HitBuilders.EventBuilder(event.value, null)
                .setLabel("id: $id")
                .build()
        )
    }

    fun logFeedbackSocial(action: String) {
        Log.d(TAG, "logFeedbackSocial: $action")
        firebaseAnalytics.logEvent(EVENT_FEEDBACK_SOCIAL) {
            param(PARAM_ACTION, action)
        }
        tracker?.send(
            HitBuilders.EventBuilder(EVENT_FEEDBACK_SOCIAL, null).setLabel("action: $action").build()
        )
    }

    fun logFeedbackOption(feedbackItem: FeedbackItem) {
        // Used as an expression, this `when` must cover every `FeedbackItem` case; adding a new
        // subtype requires a label here.
        val label = when(feedbackItem) {
            is FeedbackItem.Audio -> "audio"
            is FeedbackItem.CustomLink -> "custom link"
            is FeedbackItem.LivePolls -> "live_polls"
            is FeedbackItem.Message -> "message"
            is FeedbackItem.PhotoVideo -> "photo_video"
        }
        Log.d(TAG, "logFeedbackOption: $label")
        firebaseAnalytics.logEvent(EVENT_FEEDBACK_OPTION) {
            param(PARAM_ACTION, label)
        }
        tracker?.send(
            HitBuilders.EventBuilder(EVENT_FEEDBACK_OPTION, null)
                .setLabel("action: $label")
                .build()
        )
    }

    /**
     * These event and parameter names are shared by Firebase and Google Analytics, so renaming one
     * changes what both dashboards receive.
     */
    companion object {
        private const val TAG = "AnalyticsManager"

        private const val PARAM_TYPE = "type"
        private const val PARAM_SOURCE = "source"
        private const val PARAM_ACTION = "action"
        private const val PARAM_ID = "id"

        private const val EVENT_PLAY = "Play"
        private const val EVENT_STOP = "Stop"
        private const val EVENT_STOP_FOR_VOLUME = "Stop_for_Volume"
        private const val EVENT_LOG_IN_NEEDED = "Log_In_Needed"
        private const val EVENT_MENU_OPTION = "Menu_Option"
        private const val EVENT_MENU_SOCIAL = "Menu_Social"
        private const val EVENT_HELP_LINK = "Help_Link"
        private const val EVENT_FEEDBACK_OPTION = "Feedback_Option"
        private const val EVENT_FEEDBACK_SOCIAL = "Feedback_Social"
    }
}
