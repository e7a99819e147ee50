/*
 * Stores playback positions keyed by media URI and one most-recent listening state in a single
 * private SharedPreferences file. The listeningState property writes a ListeningState's fields
 * under fixed keys and reads them back only while the saved timestamp is under 24 hours old.
 * Podcast episodes go in through ListeningState's PodcastEpisode constructor and come back out
 * through toPodcastEpisode. Writes use apply(), so they are queued asynchronously rather than
 * finished when the setter returns.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.SharedPreferences
import com.quavaren.hubbard.data.api.PodcastEpisode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListeningStateRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Returns 0 when nothing is stored, which is also what setPlayPosition leaves behind for zero
     * or negative positions.
     */
    fun getPlayPosition(uri: String): Long {
        return sharedPreferences.getLong(uri, 0)
    }

    fun setPlayPosition(uri: String, position: Long) {
        with(sharedPreferences.edit()) {
            // Zero or negative positions delete the entry rather than storing it, so only URIs
            // with progress take space in the file.
            if (position <= 0) {
                remove(uri)
            } else {
                putLong(uri, position)
            }
            apply()
        }
    }

    var listeningState: ListeningState?
        get() {
            val timestamp = sharedPreferences.getLong(PREF_TIMESTAMP, 0)
            // A state saved at time T is returned until T + 86,400,000 ms. A missing timestamp
            // reads as 0, which is long past the timeout for any current clock, so the getter
            // returns null.
            return if (timestamp + LISTENING_TIMEOUT > System.currentTimeMillis()) {
                // Missing episode fields read back as empty strings and id as 0, not null, so
                // toPodcastEpisode on the result still builds an episode.
                if (sharedPreferences.getBoolean(PREF_IS_PODCAST, false)) {
                    ListeningState(
                        timestamp = sharedPreferences.getLong(PREF_TIMESTAMP, timestamp),
                        isPodcast = sharedPreferences.getBoolean(PREF_IS_PODCAST, false),
                        id = sharedPreferences.getInt(PREF_ID, 0),
                        gmtDate = sharedPreferences.getString(PREF_GMT_DATE, ""),
                        link = sharedPreferences.getString(PREF_LINK, ""),
                        title = sharedPreferences.getString(PREF_TITLE, ""),
                        content = sharedPreferences.getString(PREF_CONTENT, ""),
                        audioUrl = sharedPreferences.getString(PREF_AUDIO_URL, ""),
                        artworkUrl = sharedPreferences.getString(PREF_ARTWORK_URL, ""),
                        duration = sharedPreferences.getString(PREF_DURATION, ""),
                        podcast = sharedPreferences.getString(PREF_PODCAST, null),
                        localUri = sharedPreferences.getString(PREF_LOCAL_URI, null),
                    )
                } else {
                    ListeningState(timestamp = timestamp, isPodcast = false)
                }
            } else {
                null
            }
        }
        set(value) {
            with(sharedPreferences.edit()) {
                if (value == null) {
                    // Clearing removes only the timestamp. The getter then reads 0 and returns
                    // null, so the other keys can stay in the file.
                    remove(PREF_TIMESTAMP)
                } else {
                    putLong(PREF_TIMESTAMP, value.timestamp)
                    putBoolean(PREF_IS_PODCAST, value.isPodcast)
                    // Episode fields are written only when every required one is non-null.
                    // Otherwise only the timestamp and flag are updated, and any episode keys
                    // already stored are left as they are.
                    if (value.isPodcast
                        && value.id != null
                        && value.gmtDate != null
                        && value.link != null
                        && value.title != null
                        && value.content != null
                        && value.audioUrl != null
                        && value.artworkUrl != null
                        && value.duration != null) {

                            putInt(PREF_ID, value.id)
                            putString(PREF_GMT_DATE, value.gmtDate)
                            putString(PREF_LINK, value.link)
                            putString(PREF_TITLE, value.title)
                            putString(PREF_CONTENT, value.content)
                            putString(PREF_AUDIO_URL, value.audioUrl)
                            putString(PREF_ARTWORK_URL, value.artworkUrl)
                            putString(PREF_DURATION, value.duration)
                            // Optional fields are removed when null, so the getter's null default
                            // comes back instead of a value from an earlier episode.
                            if (value.podcast != null) {
                                putString(PREF_PODCAST, value.podcast)
                            } else {
                                remove(PREF_PODCAST)
                            }
                            if (value.localUri != null) {
                                putString(PREF_LOCAL_URI, value.localUri)
                            } else {
                                remove(PREF_LOCAL_URI)
                            }

                    }

                }
                apply()
            }
        }

    /**
     * The timestamp defaults to the time of construction, and the episode fields stay null for a
     * non-podcast state.
     */
    data class ListeningState(
        val timestamp: Long = System.currentTimeMillis(),
        val isPodcast: Boolean = false,
        val id: Int? = null,
        val gmtDate: String? = null,
        val link: String? = null,
        val title: String? = null,
        val content: String? = null,
        val audioUrl: String? = null,
        val artworkUrl: String? = null,
        val duration: String? = null,
        val podcast: String? = null,
        val localUri: String? = null,
    ) {
        /**
         * Stamps the state with the current time and keeps podcastId as its decimal string in
         * podcast.
         */
        constructor(podcastEpisode: PodcastEpisode) : this(
            System.currentTimeMillis(),
            true,
            podcastEpisode.id,
            podcastEpisode.gmtDate,
            podcastEpisode.link,
            podcastEpisode.title,
            podcastEpisode.content,
            podcastEpisode.audioUrl,
            podcastEpisode.artworkUrl,
            podcastEpisode.durationString,
            podcastEpisode.podcastId.toString(),
            podcastEpisode.localUri,
        )

        /**
         * Returns null unless the state is a podcast with every required field present. podcast is
         * parsed back to an Int and falls back to 0 when it is null or not a number, so "42" gives
         * 42 and "abc" gives 0.
         */
        fun toPodcastEpisode(): PodcastEpisode? {
            if (isPodcast
                && id != null
                && gmtDate != null
                && link != null
                && title != null
                && content != null
                && audioUrl != null
                && artworkUrl != null
                && duration != null) {
                return PodcastEpisode(
                    id = id,
                    gmtDate = gmtDate,
                    link = link,
                    title = title,
                    content = content,
                    audioUrl = audioUrl,
                    artworkUrl = artworkUrl,
                    durationString = duration,
                    podcastId = try {
                        podcast?.toInt()
                    } catch (e: NumberFormatException) {
                        null
                    } ?: 0,
                    localUri = localUri,
                )
            } else {
                return null
            }
        }
    }

    companion object {
        private const val PREFS_NAME = "listeningprefs"
        private const val PREF_TIMESTAMP = "timestamp"
        /**
         * 1,000 × 60 × 60 × 24 = 86,400,000 ms, which is 24 hours; the trailing L makes the
         * constant a Long.
         */
        private const val LISTENING_TIMEOUT = 1_000 * 60 * 60 * 24L

        private const val PREF_IS_PODCAST = "isPodcast"
        private const val PREF_ID = "id"
        private const val PREF_GMT_DATE = "gmtDate"
        private const val PREF_LINK = "link"
        private const val PREF_TITLE = "title"
        private const val PREF_CONTENT = "content"
        private const val PREF_AUDIO_URL = "audioUrl"
        private const val PREF_ARTWORK_URL = "artworkUrl"
        private const val PREF_DURATION = "duration"
        private const val PREF_PODCAST = "podcast"
        private const val PREF_LOCAL_URI = "localUri"
    }
}
