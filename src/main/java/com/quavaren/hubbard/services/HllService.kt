/*
 * Describes the listen-live HTTP API for Retrofit: sign-in and registration, profile, likes,
 * device registration, notifications, listening pings, the song and show timelines, and rewards.
 * Each method is a suspend call returning the NetworkResponse that NetworkResponseAdapterFactory
 * builds, so callers branch on the result instead of catching exceptions. Request bodies are the
 * nested data classes, written as JSON by Moshi adapters generated for @JsonClass, with @Json
 * giving the wire names. HllErrorParser reads error bodies into ApiError for that factory, and
 * wrapPhotoUpload builds the part that uploadPhoto sends.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.HllEnvelope
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.ShowResponseWrapper
import com.quavaren.hubbard.data.hll.SmackTheTrackResponse
import com.quavaren.hubbard.data.hll.SocialRegistration
import com.quavaren.hubbard.data.hll.SocialUserRegistration
import com.quavaren.hubbard.data.hll.SongResponseWrapper
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.hll.UploadPhotoResponse
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.hll.UserResponse
import com.quavaren.hubbard.data.hll.UserUpdate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The listen-live API. Every response comes in the envelope that HllEnvelopeConverterFactory
 * unwraps; [uuid] parameters carry the id the server gave this device while logged out, and the
 * signed-in user rides on the session cookie.
 */
interface HllService {

    /**
     * Fetches the app configuration with no body and no uuid.
     */
    @GET("config")
    suspend fun getAppConfig(): NetworkResponse<AppConfig>

    /**
     * When uuid is null, Retrofit leaves the query parameter out of the URL, so the same call
     * works whether or not the device has an id.
     */
    @POST("user/signin")
    suspend fun signInWithEmail(
        @Body parameters: SignInEmailParameters,
        @Query("uuid") uuid: String?
    ): NetworkResponse<UserResponse>

    /**
     * A Facebook token signs in and yields the same UserResponse as email sign-in.
     */
    @POST("user/signin/facebook")
    suspend fun signInWithFacebook(
        @Body parameters: SignInFacebookParameters,
        @Query("uuid") uuid: String?
    ): NetworkResponse<UserResponse>

    /**
     * RegisterTwitterParameters serves both Twitter sign-in and Twitter registration.
     */
    @POST("user/signin/twitter")
    suspend fun signInWithTwitter(
        @Body parameters: RegisterTwitterParameters,
        @Query("uuid") uuid: String?
    ): NetworkResponse<UserResponse>

    /**
     * Creates an account from the filled-in registration and answers with the new user.
     */
    @POST("user/register")
    suspend fun registerWithEmail(
        @Body userRegistration: UserRegistration,
        @Query("uuid") uuid: String?
    ): NetworkResponse<UserResponse>

    /**
     * Unlike registerWithFacebook and registerWithTwitter, this social registration answers with a
     * UserResponse.
     */
    @POST("user/register/social")
    suspend fun registerWithSocial(
        @Body socialUserRegistration: SocialUserRegistration,
        @Query("uuid") uuid: String?
    ): NetworkResponse<UserResponse>

    /**
     * Answers with a SocialRegistration rather than a user.
     */
    @POST("user/register/facebook")
    suspend fun registerWithFacebook(
        @Body parameters: SignInFacebookParameters,
        @Query("uuid") uuid: String?
    ): NetworkResponse<SocialRegistration>

    @POST("user/register/twitter")
    suspend fun registerWithTwitter(
        @Body parameters: RegisterTwitterParameters,
        @Query("uuid") uuid: String?
    ): NetworkResponse<SocialRegistration>

    /**
     * The data type is Any because only whether the call succeeded matters; the other Any
     * endpoints below work the same way.
     */
    @POST("user/signout")
    suspend fun signOut(): NetworkResponse<Any>

    /**
     * The data of a successful answer is a String.
     */
    @POST("user/password/recover")
    suspend fun recoverPassword(
        @Body parameters: RecoverPasswordParameters,
        @Query("uuid") uuid: String?
    ): NetworkResponse<String>

    /**
     * Sends only the new password, with no uuid.
     */
    @POST("user/password/reset")
    suspend fun resetPassword(@Body parameters: ResetPasswordParameters): NetworkResponse<Any>

    /**
     * Answers with the user as the server holds it after the update.
     */
    @POST("user/profile")
    suspend fun updateUser(@Body userUpdate: UserUpdate): NetworkResponse<UserResponse>

    /**
     * Answers with the updated user, like updateUser.
     */
    @POST("user/notifications")
    suspend fun updateNotifications(@Body notificationUpdate: NotificationUpdate): NetworkResponse<UserResponse>

    @Multipart
    @POST("user/photo")
    suspend fun uploadPhoto(@Part photo: MultipartBody.Part): NetworkResponse<UploadPhotoResponse>

    /**
     * Removes the photo with DELETE on the same path that uploadPhoto posts to.
     */
    @DELETE("user/photo")
    suspend fun removePhoto(): NetworkResponse<Any>

    /**
     * Like and unlike post the same body, the track id under track_id.
     */
    @POST("tracks/like")
    suspend fun likeTrack(@Body parameters: LikeTrackParameters): NetworkResponse<Any>

    @POST("tracks/unlike")
    suspend fun unlikeTrack(@Body parameters: LikeTrackParameters): NetworkResponse<Any>

    /**
     * Loads several tracks in one call by posting their ids.
     */
    @POST("tracks")
    suspend fun getTracks(@Body parameters: GetIdsParameters): NetworkResponse<List<Track>>

    /**
     * Like and unlike post the artist id under artist_id.
     */
    @POST("artists/like")
    suspend fun likeArtist(@Body parameters: LikeArtistParameters): NetworkResponse<Any>

    @POST("artists/unlike")
    suspend fun unlikeArtist(@Body parameters: LikeArtistParameters): NetworkResponse<Any>

    /**
     * Reads one artist, reusing the like body to send artist_id.
     */
    @POST("artist")
    suspend fun getArtist(@Body parameters: LikeArtistParameters): NetworkResponse<Artist>

    /**
     * Sends the device's push token with the platform and type defaults.
     */
    @POST("device/register")
    suspend fun registerDevice(@Body request: RegisterDeviceRequest): NetworkResponse<Any>

    @POST("device/adid")
    suspend fun registerAdId(@Body request: RegisterAdIdRequest): NetworkResponse<Any>

    /**
     * Reports whether the device's location service is available.
     */
    @POST("device/location")
    suspend fun registerDeviceLocationServiceRequest(
        @Body request: RegisterDeviceLocationServiceRequest
    ): NetworkResponse<Any>

    /**
     * Pages notifications with limit and page as query parameters.
     */
    @GET("notifications")
    suspend fun getNotifications(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): NetworkResponse<List<Notification>>

    /**
     * The clicked, viewed, seen and deleted calls each post a list of ids, so several
     * notifications can be marked in one call.
     */
    @POST("notifications/clicked")
    suspend fun markNotificationsClicked(@Body parameters: NotificationParameters): NetworkResponse<Any>

    @POST("notifications/viewed")
    suspend fun markNotificationsViewed(@Body parameters: NotificationParameters): NetworkResponse<Any>

    @POST("notifications/seen")
    suspend fun markNotificationsSeen(@Body parameters: NotificationParameters): NetworkResponse<Any>

    @POST("notifications/deleted")
    suspend fun markNotificationsDeleted(@Body parameters: NotificationParameters): NetworkResponse<Any>

    /**
     * Reports a tapped push message by device udid, type and type_id.
     */
    @POST("notifications/push/clicked")
    suspend fun markPushNotificationClicked(
        @Body request: MarkPushNotificationClickedRequest
    ): NetworkResponse<Any>

    /**
     * Both pings answer with a PingResponse and differ only in path.
     */
    @POST("ping/listening")
    suspend fun listeningPing(): NetworkResponse<PingResponse>

    @POST("ping/not-listening")
    suspend fun nonListeningPing(): NetworkResponse<PingResponse>

    /**
     * First part of the song timeline; getMoreSongs continues it.
     */
    @GET("timeline/songs")
    suspend fun getTimelineSongs(): NetworkResponse<SongResponseWrapper>

    @POST("timeline/songs/more")
    suspend fun getMoreSongs(@Body parameters: MoreSongsParameters): NetworkResponse<SongResponseWrapper>

    /**
     * First part of the show timeline; getMoreShows continues it.
     */
    @GET("timeline/shows")
    suspend fun getTimelineShows(): NetworkResponse<ShowResponseWrapper>

    @POST("timeline/shows/more")
    suspend fun getMoreShows(@Body request: GetMoreShowsRequest): NetworkResponse<ShowResponseWrapper>

    @GET("rewards")
    suspend fun getRewards(): NetworkResponse<List<Reward>>

    @GET("contests")
    suspend fun getContests(): NetworkResponse<List<Contest>>

    /**
     * Sweepstakes arrive as Contest items, like contests.
     */
    @GET("sweepstakes")
    suspend fun getSweepstakes(): NetworkResponse<List<Contest>>

    @POST("rewards/enter")
    suspend fun enterReward(@Body parameters: EnterRewardParameters): NetworkResponse<Any>

    @POST("rewards/enter/dmr")
    suspend fun enterDmrReward(@Body parameters: EnterDmrRewardParameters): NetworkResponse<Any>

    @POST("rewards/promocode/notification")
    suspend fun updateAdvancedPromoRewardNotification(
        @Body parameters: AdvancedPromoNotificationParameters
    ): NetworkResponse<Any>

    /**
     * Posts the device position as lat and lng for a location reward check.
     */
    @POST("rewards/check/geolocation")
    suspend fun checkGolocationReward(@Body request: GeolocationRewardCheckRequest): NetworkResponse<Any>

    /**
     * Posts the scanned code under qrcode.
     */
    @POST("rewards/check/qrcode")
    suspend fun checkQrCodeReward(@Body request: QrCodeCheckRequest): NetworkResponse<Any>

    @POST("rewards/check/promocode")
    suspend fun checkPromoCode(@Body parameters: PromoParamaters): NetworkResponse<Any>

    @POST("rewards/check/promocode/advanced")
    suspend fun checkAdvancedPromoCode(@Body parameters: AdvancedPromoParamaters): NetworkResponse<Any>

    /**
     * The only reward check that answers with data.
     */
    @POST("rewards/check/smack-the-track")
    suspend fun checkSmackTheTrack(
        @Body parameters: SmackTheTrackParameters
    ): NetworkResponse<SmackTheTrackResponse>

    @JsonClass(generateAdapter = true)
    data class SignInEmailParameters(val email: String, val password: String)

    @JsonClass(generateAdapter = true)
    data class SignInFacebookParameters(val token: String)

    /**
     * secret goes on the wire as token_secret, so a body looks like
     * {"token":"a","token_secret":"b"}.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterTwitterParameters(
        val token: String,
        @Json(name = "token_secret") val secret: String
    )

    @JsonClass(generateAdapter = true)
    data class RecoverPasswordParameters(val email: String)

    @JsonClass(generateAdapter = true)
    data class ResetPasswordParameters(val password: String)

    /**
     * id is sent under the key track_id.
     */
    @JsonClass(generateAdapter = true)
    data class LikeTrackParameters(@Json(name = "track_id") val id: String)

    @JsonClass(generateAdapter = true)
    data class LikeArtistParameters(@Json(name = "artist_id") val id: String)

    @JsonClass(generateAdapter = true)
    data class GetIdsParameters(val ids: List<String>)

    /**
     * For ids 3 and 5, the body is {"notification_ids":[3,5]}.
     */
    @JsonClass(generateAdapter = true)
    data class NotificationParameters(@Json(name = "notification_ids") val notificationIds: List<Int>)

    @JsonClass(generateAdapter = true)
    data class MarkPushNotificationClickedRequest(
        val udid: String,
        val type: String,
        @Json(name = "type_id") val typeId: String
    )

    /**
     * platform and type default, so callers give only token and udid; token t and udid u make
     * {"platform":"gcm","token":"t","type":"android","udid":"u"}.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterDeviceRequest(
        val platform: String = PLATFORM,
        val token: String,
        val type: String = DEVICE_TYPE,
        val udid: String
    )

    /**
     * Same defaults as RegisterDeviceRequest, with adId sent as ad_id.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterAdIdRequest(
        val platform: String = PLATFORM,
        @Json(name = "ad_id") val adId: String,
        val type: String = DEVICE_TYPE,
        val udid: String
    )

    /**
     * Status is 1 while the device's location service is available, 0 when not.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterDeviceLocationServiceRequest(
        val platform: String = PLATFORM,
        val udid: String,
        val type: String = DEVICE_TYPE,
        val status: Int
    ) {
        /**
         * Takes the Boolean directly and keeps platform and type at their defaults.
         */
        constructor(udid: String, isLocationServiceAvailable: Boolean) :
            this(udid = udid, status = if (isLocationServiceAvailable) 1 else 0)
    }

    /**
     * Songs played before the song with id [offset], newest first.
     */
    @JsonClass(generateAdapter = true)
    data class MoreSongsParameters(val offset: Int, val limit: Int = MORE_LIMIT)

    /**
     * Shows of the [period] that ended before [since], the start time of the oldest show shown.
     */
    @JsonClass(generateAdapter = true)
    data class GetMoreShowsRequest(
        val period: String = "day",
        val limit: Int = MORE_LIMIT,
        val since: String
    ) {
        /**
         * Pages back from a show: its start time becomes since, or an empty string when it has
         * none, with period "day" and limit MORE_LIMIT.
         */
        constructor(lastShow: Show) : this(since = lastShow.startDateString.orEmpty())
    }

    /**
     * optInFields is nullable; yesString keeps its default unless a caller passes another value.
     */
    @JsonClass(generateAdapter = true)
    data class EnterRewardParameters(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = "5ec40d64f93b1d02fbe0d78c0c9d00c2") val yesString: String = "yes",
        @Json(name = "opt_in_fields") val optInFields: List<User.NotificationCategoryField>?
    )

    /**
     * times is written as a JSON object of Boolean values.
     */
    @JsonClass(generateAdapter = true)
    data class EnterDmrRewardParameters(
        @Json(name = "reward_id") val rewardId: Int,
        val source: Reward.Source,
        val times: Map<String, Boolean>,
        @Json(name = "enable_notifications") val isNotificationEnabled: Boolean
    )

    /**
     * Switches notifications for a reward on or off.
     */
    @JsonClass(generateAdapter = true)
    data class AdvancedPromoNotificationParameters(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = "enable_notifications") val isNotificationEnabled: Boolean
    )

    /**
     * promoCode is sent under promocode.
     */
    @JsonClass(generateAdapter = true)
    data class PromoParamaters(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = "promocode") val promoCode: String
    )

    /**
     * [dateTime] is the chosen day and time joined by '|'.
     */
    @JsonClass(generateAdapter = true)
    data class AdvancedPromoParamaters(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = "promocode") val promoCode: String,
        val dateTime: String
    )

    @JsonClass(generateAdapter = true)
    data class QrCodeCheckRequest(
        @Json(name = "reward_id") val rewardId: Int,
        @Json(name = "qrcode") val qrCode: String
    )

    /**
     * The position sent for checkGolocationReward.
     */
    @JsonClass(generateAdapter = true)
    data class GeolocationRewardCheckRequest(
        @Json(name = "reward_id") val rewardId: Int,
        val lat: Double,
        val lng: Double
    )

    /**
     * The track heard, and the timeline entry it was heard in when known.
     */
    @JsonClass(generateAdapter = true)
    data class SmackTheTrackParameters(
        @Json(name = "track_id") val trackId: String,
        @Json(name = "song_id") val songId: Int? = null
    )

    /**
     * Reads the message of an error response's envelope.
     */
    @Singleton
    class HllErrorParser @Inject constructor(moshi: Moshi) {
        // HllEnvelope is generic, so the adapter is built for the parameterized type
        // HllEnvelope<Any>; the raw class would lose its type argument.
        private val adapter = moshi.adapter<HllEnvelope<Any>>(
            Types.newParameterizedType(HllEnvelope::class.java, Any::class.java)
        )

        // Returns an ApiError with the HTTP code in every case, even when the body can't be read.
        fun parse(code: Int, errorBody: ResponseBody?): NetworkResponse.ApiError {
            val envelope = try {
                // A missing body yields a null envelope without any reading.
                errorBody?.source()?.let { adapter.fromJson(it) }
            } catch (e: Exception) {
                // Malformed or unexpected JSON is dropped, so the caller still gets the code.
                null
            }
            // isUserMessage is true only when an envelope was read and its userMessage is true.
            return NetworkResponse.ApiError(envelope?.message, envelope?.userMessage == true, code)
        }
    }

    companion object {
        private const val PLATFORM = "gcm"
        private const val DEVICE_TYPE = "android"
        /**
         * Page size of the getMoreSongs and getMoreShows requests when callers keep the default.
         */
        private const val MORE_LIMIT = 10
    }
}

/**
 * The multipart part of a photo upload.
 */
fun wrapPhotoUpload(file: File, mimeType: String): MultipartBody.Part =
    MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody(mimeType.toMediaType()))
