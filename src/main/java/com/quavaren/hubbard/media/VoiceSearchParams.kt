package com.quavaren.hubbard.media

import android.os.Bundle
import android.provider.MediaStore

/**
 * A voice search as a media session's play-from-search gives it: the spoken [query], or the value
 * named by its focus extra (MediaStore.EXTRA_MEDIA_FOCUS) where the focus is a genre, artist,
 * album, song or playlist. [isAny] asks for anything at all: an empty query, or the "any" focus.
 */
class VoiceSearchParams(query: String, extras: Bundle) {
    private val focus: String? = extras.getString(MediaStore.EXTRA_MEDIA_FOCUS)

    val isAny: Boolean = query.isEmpty() || focus == FOCUS_ANY

    val query: String = FOCUS_KEYS[focus]?.let { extras.getString(it) } ?: query

    override fun toString() = "VoiceSearchParams(query=$query, focus=$focus, isAny=$isAny)"

    private companion object {
        const val FOCUS_ANY = "vnd.android.cursor.item/*"

        val FOCUS_KEYS = mapOf(
            MediaStore.Audio.Genres.ENTRY_CONTENT_TYPE to MediaStore.EXTRA_MEDIA_GENRE,
            MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE to MediaStore.EXTRA_MEDIA_ARTIST,
            MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE to MediaStore.EXTRA_MEDIA_ALBUM,
            MediaStore.Audio.Media.ENTRY_CONTENT_TYPE to MediaStore.EXTRA_MEDIA_TITLE,
            MediaStore.Audio.Playlists.ENTRY_CONTENT_TYPE to MediaStore.EXTRA_MEDIA_PLAYLIST
        )
    }
}
