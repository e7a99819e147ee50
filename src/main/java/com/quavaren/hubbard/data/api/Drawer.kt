/*
 * Models the home-screen sections as a sealed hierarchy read through one polymorphic Moshi
 * adapter. jsonAdapterFactory maps each type label to a subclass, whose generated adapter reads
 * the remaining keys. Sections other than NowPlaying and Ad carry a label and a data object,
 * mostly an Objects list of items.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * A section of the home screen. In JSON the key "type" picks the kind: "now_playing", "ad",
 * "episodes", "podcasts", "videos", "posts", "rewards" or "slider"; any other type is [Unknown].
 */
sealed class Drawer {

    /**
     * Has no fields, so only the type label is used.
     */
    @JsonClass(generateAdapter = true)
    class NowPlaying : Drawer()

    @JsonClass(generateAdapter = true)
    data class Ad(val data: AdData) : Drawer()

    /**
     * A single object, so every section of an unknown type reads as the same instance and needs no
     * adapter of its own.
     */
    object Unknown : Drawer()

    @JsonClass(generateAdapter = true)
    data class Episodes(val label: String, val data: Objects<EpisodeItem>) : Drawer()

    @JsonClass(generateAdapter = true)
    data class Podcasts(val label: String, val data: Objects<PodcastItem>) : Drawer()

    @JsonClass(generateAdapter = true)
    data class Videos(val label: String, val sourceId: String?, val data: Objects<VideoItem>) : Drawer()

    /**
     * categoryIds are comma-separated.
     */
    @JsonClass(generateAdapter = true)
    data class Posts(val label: String, val categoryIds: String?, val data: Objects<PostItem>) : Drawer()

    @JsonClass(generateAdapter = true)
    data class Rewards(val label: String, val data: RewardsData) : Drawer()

    @JsonClass(generateAdapter = true)
    data class Slider(val label: String, val data: Objects<SliderItem>) : Drawer()

    /**
     * path is the ad unit id.
     */
    @JsonClass(generateAdapter = true)
    data class AdData(val path: String)

    /**
     * Lists sit one level down in JSON, as {"objects": [...]} under the section's data key.
     */
    @JsonClass(generateAdapter = true)
    data class Objects<T>(val objects: List<T>)

    /**
     * An empty rewardTypes list shows rewards of every type.
     */
    @JsonClass(generateAdapter = true)
    data class RewardsData(val showFeaturedOnly: Boolean, val rewardTypes: List<Reward.RewardType>)

    companion object {
        /**
         * The factory must be added to the Moshi builder for any Drawer to parse. Because of
         * withDefaultValue, an unknown label yields Unknown instead of throwing.
         */
        fun jsonAdapterFactory(): JsonAdapter.Factory =
            PolymorphicJsonAdapterFactory.of(Drawer::class.java, "type")
                .withSubtype(NowPlaying::class.java, "now_playing")
                .withSubtype(Ad::class.java, "ad")
                .withSubtype(Episodes::class.java, "episodes")
                .withSubtype(Podcasts::class.java, "podcasts")
                .withSubtype(Videos::class.java, "videos")
                .withSubtype(Posts::class.java, "posts")
                .withSubtype(Rewards::class.java, "rewards")
                .withSubtype(Slider::class.java, "slider")
                .withDefaultValue(Unknown)
    }
}
