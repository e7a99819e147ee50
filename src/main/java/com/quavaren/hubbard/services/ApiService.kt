/*
 * Declares the app's HTTP endpoints for Retrofit as suspend functions, each returning its payload
 * wrapped in NetworkResponse. Read calls go to the wp/v2 routes, and form submissions and poll
 * calls go to the gf/v2 routes. Every method annotated with BasicAuthInterceptor.HEADER_REQUIRED
 * carries a marker header, and BasicAuthInterceptor swaps that marker for an Authorization header
 * before the request leaves. Feedback can be sent in two ways: as form-encoded fields, or as
 * multipart with one attached file. The multipart pieces come from the helpers in ApiServiceKt.kt.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.CategoryData
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.FeaturedMedia
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.FeedbackResponse
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.api.PollResponse
import com.quavaren.hubbard.data.api.PollResult
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.api.VideoItem

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET("wp/v2/app/settings")
    suspend fun getSettings(): NetworkResponse<ApiSettings>

    @GET("wp/v2/categories/{id}")
    suspend fun getCategoryData(@Path("id") id: Int): NetworkResponse<CategoryData>

    /**
     * Each map entry is sent as one form-encoded field, so the keys must be the field names the
     * form expects.
     */
    @FormUrlEncoded
    @Headers(BasicAuthInterceptor.HEADER_REQUIRED)
    @POST("gf/v2/forms/{id}/submissions")
    suspend fun sendFeedback(

        @Path("id") id: String,
        @FieldMap values: Map<String, String>,
    ): NetworkResponse<FeedbackResponse>

    /**
     * This posts to the same route as sendFeedback, but as multipart so one file can be attached.
     * The values usually come from toPartMap and the file from asMultipartBodyPart.
     * JvmSuppressWildcards keeps the map's Java type as Map<String, RequestBody> instead of a
     * wildcard type, which Retrofit needs to resolve the parts.
     */
    @Headers(BasicAuthInterceptor.HEADER_REQUIRED)
    @Multipart
    @POST("gf/v2/forms/{id}/submissions")
    suspend fun sendFeedbackWithFile(
        @Path("id") id: String,
        @PartMap values: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part,
    ): NetworkResponse<FeedbackResponse>

    /**
     * Unlike the feedback calls, this one goes to the entries route, and the choice map is
     * serialized as the whole request body by the configured converter.
     */
    @Headers(BasicAuthInterceptor.HEADER_REQUIRED)
    @POST("gf/v2/forms/{id}/entries")
    suspend fun sendPoll(
        @Path("id") id: Int,
        @Body choiceMap: Map<String, String>,
    ): NetworkResponse<PollResponse>

    @Headers(BasicAuthInterceptor.HEADER_REQUIRED)
    @GET("gf/v2/forms/{id}/results")
    suspend fun getPollResults(@Path("id") id: Int): NetworkResponse<PollResult>

    @GET("wp/v2/app/home")
    suspend fun getHomeDrawers(): NetworkResponse<List<Drawer>>

    /**
     * The category ids are a single pre-formatted string and are passed to the query unchanged.
     * The page and per_page values do the pagination.
     */
    @GET("wp/v2/posts")
    suspend fun getPosts(
        @Query("per_page") limit: Int,
        @Query("page") page: Int,
        @Query("categories") categoryIds: String,
    ): NetworkResponse<List<PostItem>>

    @GET("wp/v2/posts/{id}")
    suspend fun getPost(@Path("id") id: Int): NetworkResponse<PostItem>

    @GET("wp/v2/media/{id}")
    suspend fun getFeaturedMedia(@Path("id") id: Int): NetworkResponse<FeaturedMedia>

    @GET("wp/v2/episode")
    suspend fun getEpisodes(
        @Query("per_page") limit: Int,
        @Query("page") page: Int,
        @Query("podcast") podcastId: Int,
    ): NetworkResponse<List<EpisodeItem>>

    @GET("wp/v2/episode/{id}")
    suspend fun getEpisode(@Path("id") id: Int): NetworkResponse<EpisodeItem>

    /**
     * This overload is told apart from the id version only by parameter type. It looks the episode
     * up by slug query rather than by path, so the answer is a list: empty when no episode matches.
     */
    @GET("wp/v2/episode/")
    suspend fun getEpisode(@Query("slug") slug: String): NetworkResponse<List<EpisodeItem>>

    /**
     * The source ids are handed over as one string in the same way as the category ids in
     * getPosts.
     */
    @GET("wp/v2/video")
    suspend fun getVideos(
        @Query("per_page") limit: Int,
        @Query("page") page: Int,
        @Query("source_ids") sourceIds: String,
    ): NetworkResponse<List<VideoItem>>


    /**
     * The sort order and page size are fixed in the URL and no page parameter is sent. So one call
     * returns at most 100 podcasts, ranked in ascending order.
     */
    @GET("wp/v2/podcast?orderby=rank&order=asc&per_page=100")
    suspend fun getPodcasts(): NetworkResponse<List<PodcastItem>>

    @GET("wp/v2/app/feedback")
    suspend fun getFeedbackParts(): NetworkResponse<FeedbackParts>


}
