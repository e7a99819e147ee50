/*
 * Holds a YouTube video's id and title, with a DiffUtil callback that lets list adapters match
 * videos across updates.
 */
package com.quavaren.hubbard.data.api

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoItem(
    val youtubeId: String,
    val title: String
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VideoItem>() {
            // The same video when the YouTube id matches, so a renamed video updates in place.
            override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem) =
                oldItem.youtubeId == newItem.youtubeId

            override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem) = oldItem == newItem
        }
    }
}
