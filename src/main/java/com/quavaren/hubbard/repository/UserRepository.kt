/*
 * Keeps the current user session and runs email, Facebook and Twitter sign-in and registration
 * against HllService, publishing each outcome as StateFlows for observers. Most requests run on
 * Dispatchers.IO and end in handleUserResponse, which saves the credentials to encrypted
 * preferences, rebuilds the liked-track, liked-artist and poll-id sets, and publishes the user,
 * reward and listening stats. API and unknown errors outside profile updates empty that state
 * again through clearUser. Social logins save a provider placeholder in place of an email, so init
 * and setSocialAuthenticationManagers can tell which route to resume. The activity must hand over
 * its Facebook CallbackManager and TwitterAuthClient through setSocialAuthenticationManagers
 * before the social sign-in and register calls do anything.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.messaging.FirebaseMessaging
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.SocialRegistration
import com.quavaren.hubbard.data.hll.SocialUserRegistration
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.hll.UserResponse
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.wrapPhotoUpload
import com.quavaren.hubbard.widget.task.await
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements FacebookCallback itself, so once registered in setSocialAuthenticationManagers this
 * same instance receives LoginManager results. As a singleton, its flows and backing sets are
 * shared by everything that injects it.
 */
@Singleton
class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val hllService: HllService,
    private val connectivityManager: ConnectivityManager,
    @Named("pingResponse") pingResponseStateFlow: MutableStateFlow<PingResponse?>,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) : FacebookCallback<LoginResult> {

    /**
     * Replaced by setSocialAuthenticationManagers. While it is null, signInWithFacebook and
     * registerWithFacebook return without opening a login.
     */
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Assigned only when isTwitterEnabled. While it is null, signInWithTwitter and
     * registerWithTwitter set isRegistering but start no authorization.
     */
    private var twitterAuthClient: TwitterAuthClient? = null

    /**
     * Keys are encrypted with AES256_SIV and values with AES256_GCM, under a master key obtained
     * or created through MasterKeys. This store holds the saved email or placeholder, the
     * password, the non-logged-in uuid and the per-user poll sets.
     */
    internal val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        PREFS_FILE,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
    /**
     * Read once from Settings.Secure.ANDROID_ID when the singleton is built, and fixed from then
     * on.
     */
    internal val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    /**
     * Tells onSuccess whether a Facebook login should register or sign in. The sign-in and
     * register entry points set it just before the provider screen opens, and the callback reads
     * it later.
     */
    internal var isRegistering: Boolean = false

    /**
     * Success(null) means no user and no request in flight. Loading and Error may carry the
     * previous user, so screens can keep showing it during and after a failed update.
     */
    internal val _userState = MutableStateFlow<Resource<User?>>(Resource.Success(null))
    val userState = _userState.asStateFlow()

    /**
     * Replaced from each successful user response and reset to null by clearUser.
     */
    private val _nextReward = MutableStateFlow<Reward?>(null)
    val nextReward = _nextReward.asStateFlow()

    /**
     * Zeroed on construction and in clearUser, and set from the user's stats after each successful
     * user response.
     */
    internal val _listeningStats =
        MutableStateFlow(ListeningStats(0, 0, 0, 0))
    val listeningStats = _listeningStats.asStateFlow()

    /**
     * Backing set, guarded by synchronizing on itself. Every change publishes a fresh immutable
     * copy, because a StateFlow emits only when the new value differs from the old one, and
     * mutating the held set in place would not notify collectors.
     */
    private val userTrackIds: MutableSet<String> = LinkedHashSet()
    private val _likedTracks = MutableStateFlow(userTrackIds.toSet())
    val likedTracks = _likedTracks.asStateFlow()

    /**
     * Same pattern as userTrackIds: lock on the set, then publish a copy to _likedArtists after
     * each change.
     */
    private val userArtistIds: MutableSet<String> = LinkedHashSet()
    private val _likedArtists = MutableStateFlow(userArtistIds.toSet())
    val likedArtists = _likedArtists.asStateFlow()

    /**
     * Not locked, unlike the liked sets. It is persisted per user under PREFS_POLL_PREFIX followed
     * by the user id.
     */
    private val userPollIds = LinkedHashSet<Int>()
    private val _pollIds = MutableStateFlow(userPollIds.toSet())
    val pollIds = _pollIds.asStateFlow()

    /**
     * Twitter counts as disabled when the consumer key resource is the literal "none". In that
     * case setSocialAuthenticationManagers never stores a TwitterAuthClient.
     */
    val isTwitterEnabled: Boolean =
        "none" != context.getString(R.string.com_twitter_sdk_android_CONSUMER_KEY)


    /**
     * Shared by signInWithTwitter and registerWithTwitter. Which path runs after success depends
     * on isRegistering at the time handleTwitterSession reads it.
     */
    private val twitterSessionCallback = object : Callback<TwitterSession>() {
        override fun success(result: Result<TwitterSession>?) {
            // A result without data or without an auth token is ignored, leaving userState as it
            // was.
            result?.data?.takeIf { session ->
                session.authToken != null
            }?.let { session ->
                TwitterCore.getInstance().sessionManager
                    .activeSession = session
                // Loading is set on the launching context before the switch to IO, so observers
                // see it before the network call begins.
                applicationScope.launch {
                    _userState.value = Resource.Loading()
                    withContext(Dispatchers.IO) {
                        handleTwitterSession(session)
                    }
                }
            }
        }

        // Drops any saved user data and returns to the signed-out idle state rather than Error, so
        // a cancelled or failed Twitter authorization shows no error message.
        override fun failure(exception: TwitterException) {
            Log.d(TAG, "twitter auth failure", exception)
            clearUser()
            _userState.value = Resource.Success(null)
        }
    }

    /**
     * Provider data returned by registerWithFacebook, held until completeSocialRegistration sends
     * it with the rest of the form, or until clearSocialRegistration discards it.
     */
    private val _socialRegistration = MutableStateFlow<SocialRegistration?>(null)
    val socialRegistration = _socialRegistration.asStateFlow()

    /**
     * Starts three things at construction: an email re-sign-in when real credentials are saved,
     * ping stat collection, and a retry of the email sign-in whenever the device comes back online
     * with no user.
     */
    init {
        // Placeholder values mean a social login was saved. Those are resumed later in
        // setSocialAuthenticationManagers, because they need an activity.
        val existingEmail = prefs.getString(PREFS_EMAIL, null)
        if (existingEmail != null && existingEmail != FACEBOOK_EMAIL_PLACEHOLDER
            && existingEmail != TWITTER_EMAIL_PLACEHOLDER
        ) {
            // Has valid saved sign in credentials
            applicationScope.launch {
                signInWithEmail(existingEmail, prefs.getString(PREFS_PASSWORD, "") ?: "")
            }
        }

        // Runs for the life of applicationScope and feeds each ping response into
        // collectPingStats.
        applicationScope.launch {
            collectPingStats(pingResponseStateFlow)
        }

        // drop(1) skips the value the flow starts with, so only real changes in connectivity
        // trigger a retry. Coming online while a user is already loaded does nothing.
        connectivityManager.isOffline()
            .drop(1) // Ignore starting state
            .onEach { isOffline ->
                if (!isOffline && _userState.value.data == null) {
                    // Retry when coming online
                    val email = prefs.getString(PREFS_EMAIL, null)
                    if (email != null && email != FACEBOOK_EMAIL_PLACEHOLDER
                        && email != TWITTER_EMAIL_PLACEHOLDER
                    ) {
                        signInWithEmail(email, prefs.getString(PREFS_PASSWORD, "") ?: "")
                    }
                }
            }.launchIn(applicationScope)
    }

    /**
     * Also true for the Facebook and Twitter placeholders, so a saved social login counts as
     * saved.
     */
    fun isUserSaved() = prefs.getString(PREFS_EMAIL, null) != null

    /**
     * Suspends only while resuming a saved social login.
     */
    suspend fun setSocialAuthenticationManagers(
        facebookCallbackManager: CallbackManager?,
        twitterAuthClient: TwitterAuthClient?,
        activity: FragmentActivity
    ) {
        val loginManager = LoginManager.getInstance()
        // Unregisters the previous manager first, so LoginManager never delivers results to a
        // manager from an activity that is gone. Passing null leaves Facebook unregistered.
        this.facebookCallbackManager?.let { loginManager.unregisterCallback(it) }
        this.facebookCallbackManager = facebookCallbackManager
        facebookCallbackManager?.let { loginManager.registerCallback(it, this) }

        if (isTwitterEnabled) {
            this.twitterAuthClient = twitterAuthClient
        }

        // Sign back in with a saved social account when no user is signed in
        val userState = userState.value
        // Acts only when signed out and idle. A Loading state, such as the email re-sign-in from
        // init, or an Error is left alone.
        if (userState is Resource.Success && userState.data == null) {
            val email = prefs.getString(PREFS_EMAIL, null)
            // A real email or null matches neither branch, so nothing happens here. The email case
            // is handled by init.
            when (email) {
                FACEBOOK_EMAIL_PLACEHOLDER -> returnSignInFacebook(activity)
                TWITTER_EMAIL_PLACEHOLDER -> returnSignInTwitter(activity)
            }
        }
    }

    //region Facebook SDK
    override fun onSuccess(result: LoginResult) {
        // Registered as the LoginManager callback in setSocialAuthenticationManagers. The access
        // token is exchanged with the backend either to register or to sign in, depending on
        // isRegistering.
        Log.d(TAG, "facebook onSuccess: $result")
        applicationScope.launch {
            _userState.value = Resource.Loading()
            withContext(Dispatchers.IO) {
                val parameters = HllService.SignInFacebookParameters(result.accessToken.token)
                // The registering branch only stores the provider data through
                // handleSocialRegistration and returns. No user is saved until
                // completeSocialRegistration succeeds.
                if (isRegistering) {
                    return@withContext handleSocialRegistration(
                        hllService.registerWithFacebook(parameters, prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)),
                        "registerWithFacebook"
                    )
                }
                val response = hllService.signInWithFacebook(
                    parameters,
                    prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
                )
                // The placeholder is saved as both email and password, so later restarts resume
                // through returnSignInFacebook instead of an email sign-in.
                handleUserResponse(
                    response,
                    FACEBOOK_EMAIL_PLACEHOLDER,
                    FACEBOOK_EMAIL_PLACEHOLDER,
                    "facebook"
                )
            }
        }
    }

    override fun onCancel() {
        Log.d(TAG, "facebook onCancel")
        // Only a saved Facebook login is cleared. A saved email account survives a cancelled
        // Facebook attempt.
        if (prefs.getString(PREFS_EMAIL, null) == FACEBOOK_EMAIL_PLACEHOLDER) {
            // If user is saved as facebook, clear it
            clearUser()
        }
        _userState.value = Resource.Success(null)
    }

    override fun onError(error: FacebookException) {
        Log.d(TAG, "facebook onError: $error")
        // Same rule as onCancel, but the state becomes Error, carrying the SDK message.
        if (prefs.getString(PREFS_EMAIL, null) == FACEBOOK_EMAIL_PLACEHOLDER) {
            // If user is saved as facebook, clear it
            clearUser()
        }
        _userState.value = Resource.Error(message = error.message)
    }

    fun signInWithFacebook(activity: FragmentActivity) {
        // Does nothing until a CallbackManager has been set, since without one LoginManager has no
        // callback to report to. Requests only the email read permission.
        facebookCallbackManager?.let {
            isRegistering = false
            LoginManager.getInstance().logInWithReadPermissions(activity, setOf("email"))
        }
    }
    //endregion

    //region Twitter
    fun signInWithTwitter(activity: FragmentActivity) {
        // isRegistering is reset even when twitterAuthClient is null and nothing else happens.
        isRegistering = false
        twitterAuthClient?.authorize(
            activity,
            twitterSessionCallback
        )
    }
    //endregion

    private suspend fun returnSignInFacebook(activity: FragmentActivity) {
        // An unexpired token is reused directly with the backend. A missing or expired one falls
        // back to the interactive Facebook login.
        val currentAccessToken = AccessToken.getCurrentAccessToken()
        if (currentAccessToken != null && !currentAccessToken.isExpired) {
            _userState.value = Resource.Loading()
            withContext(Dispatchers.IO) {
                val parameters = HllService.SignInFacebookParameters(currentAccessToken.token)
                val response = hllService.signInWithFacebook(
                    parameters,
                    prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
                )
                handleUserResponse(
                    response,
                    FACEBOOK_EMAIL_PLACEHOLDER,
                    FACEBOOK_EMAIL_PLACEHOLDER,
                    "returnSignInFacebook"
                )
            }
        } else {
            signInWithFacebook(activity)
        }
    }

    private suspend fun returnSignInTwitter(activity: FragmentActivity) {
        // Reuses the session saved by twitterSessionCallback. Without one, or without its auth
        // token, it falls back to interactive authorization.
        val currentSession = TwitterCore.getInstance().sessionManager.activeSession
        if (currentSession != null && currentSession.authToken != null) {
            _userState.value = Resource.Loading()
            withContext(Dispatchers.IO) {
                val parameters = HllService.RegisterTwitterParameters(
                    currentSession.authToken.token,
                    currentSession.authToken.secret
                )
                val response = hllService.signInWithTwitter(
                    parameters,
                    prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
                )
                handleUserResponse(
                    response,
                    TWITTER_EMAIL_PLACEHOLDER,
                    TWITTER_EMAIL_PLACEHOLDER,
                    "returnSignInTwitter"
                )
            }
        } else {
            signInWithTwitter(activity)
        }
    }

    /**
     * The sign-in, register and recover calls send this value, or null before it has been set.
     */
    fun setNonLoggedInUuid(uuid: String) {
        prefs.edit {
            putString(PREFS_NON_LOGGED_IN_UUID, uuid)
        }
    }

    /**
     * Sets Loading, then returns the same Resource that handleUserResponse publishes to userState.
     * On success the given email and password are saved for the automatic re-sign-in.
     */
    suspend fun signInWithEmail(email: String, password: String): Resource<User?> {
        _userState.value = Resource.Loading()
        return withContext(Dispatchers.IO) {
            val parameters = HllService.SignInEmailParameters(email, password)
            val response = hllService.signInWithEmail(
                parameters,
                prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            )
            handleUserResponse(response, email, password, "signInWithEmail")
        }
    }

    /**
     * Always returns Status.Success. The server outcome shows only in userState, which is
     * Success(null) after a good response and Error otherwise.
     */
    suspend fun signOut(): Status {
        _userState.value = Resource.Loading()
        withContext(Dispatchers.IO) {
            when (val response = hllService.signOut()) {
                is NetworkResponse.Success -> {
                    Log.d(TAG, "signOut success: ${response.data}")
                    _userState.value = Resource.Success(null)
                }
                is NetworkResponse.ApiError -> {
                    Log.d(TAG, "signOut ApiError $response")
                    _userState.value = Resource.Error(
                        message = if (response.isUserMessage) response.message else null
                    )
                }
                is NetworkResponse.NetworkError -> {
                    Log.d(TAG, "signOut NetworkError $response", response.error)
                    _userState.value = Resource.Error()
                }
                is NetworkResponse.UnknownError -> {
                    Log.d(TAG, "signOut UnknownError $response", response.error)
                    _userState.value = Resource.Error()
                }
            }
        }
        // Runs after the response whatever its kind, so local credentials and collections are
        // dropped even if the server call failed. clearUser leaves userState as set above.
        clearUser()
        return Status.Success
    }

    /**
     * Does not touch userState. Success carries the server's string, and only API errors flagged
     * as user messages pass their text on.
     */
    suspend fun recoverPassword(email: String): Resource<String> = withContext(Dispatchers.IO) {
        val parameters = HllService.RecoverPasswordParameters(email)
        when (val response = hllService.recoverPassword(
            parameters,
            prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
        )) {
            is NetworkResponse.Success -> {
                Resource.Success(response.data)
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "recoverPassword ApiError $response")
                Resource.Error(
                    message = if (response.isUserMessage) response.message else null
                )
            }
            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "recoverPassword NetworkError $response", response.error)
                Resource.Error()
            }
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "recoverPassword UnknownError $response", response.error)
                Resource.Error()
            }
        }
    }

    /**
     * The else branch covers both NetworkError and UnknownError, which give an Error without a
     * message.
     */
    suspend fun resetPassword(password: String): Status = withContext(Dispatchers.IO) {
        val parameters = HllService.ResetPasswordParameters(password)
        when (val response = hllService.resetPassword(parameters)) {
            is NetworkResponse.Success -> {
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "resetPassword ApiError $response")
                Status.Error(if (response.isUserMessage) response.message else null)
            }
            else -> {
                Log.d(TAG, "resetPassword error $response")
                Status.Error()
            }
        }
    }

    /**
     * The password from the form is saved with the email on success, so the new account is
     * re-signed-in on later starts.
     */
    suspend fun registerWithEmail(userRegistration: UserRegistration): Resource<User?> {
        _userState.value = Resource.Loading()
        return withContext(Dispatchers.IO) {
            val response = hllService.registerWithEmail(
                userRegistration,
                prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            )
            handleUserResponse(
                response,
                userRegistration.email,
                userRegistration.password,
                "registerWithEmail"
            )
        }
    }

    /**
     * Same as signInWithFacebook except that isRegistering is true, so onSuccess registers the
     * account instead of signing in.
     */
    fun registerWithFacebook(activity: FragmentActivity) {
        facebookCallbackManager?.let {
            isRegistering = true
            LoginManager.getInstance().logInWithReadPermissions(activity, setOf("email"))
        }
    }

    /**
     * Starts Twitter authorization with isRegistering set. If no client is stored, only the flag
     * changes.
     */
    fun registerWithTwitter(activity: FragmentActivity) {
        isRegistering = true
        twitterAuthClient?.authorize(
            activity,
            twitterSessionCallback
        )
    }

    /**
     * Second step of social registration. It needs the provider data stored earlier by
     * handleSocialRegistration, and saves the matching placeholder on success.
     */
    suspend fun completeSocialRegistration(
        userRegistration: UserRegistration,
        isFacebook: Boolean
    ): Resource<User?> {
        // Without stored provider data it returns an Error at once and leaves userState untouched.
        val registration = _socialRegistration.value ?: return Resource.Error()
        _userState.value = Resource.Loading()
        return withContext(Dispatchers.IO) {
            val socialRegistration = SocialUserRegistration(
                userRegistration,
                registration.raw,
                registration.photo,
                registration.source
            )
            val response = hllService.registerWithSocial(
                socialRegistration,
                prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            )
            handleUserResponse(
                response,
                if (isFacebook) FACEBOOK_EMAIL_PLACEHOLDER else TWITTER_EMAIL_PLACEHOLDER,
                if (isFacebook) FACEBOOK_EMAIL_PLACEHOLDER else TWITTER_EMAIL_PLACEHOLDER,
                "completeSocialRegistration"
            )
        }
    }

    /**
     * Set by updateUser and updateNotifications so handleUserResponse keeps the current user on
     * failure instead of signing out. Every outcome of handleUserResponse sets it back to false.
     */
    private var updatingUser = false

    /**
     * The email to save after an update: a social account stays saved under its provider, as it
     * signs in again through it.
     */
    private fun savedEmailFor(email: String?): String? =
        prefs.getString(PREFS_EMAIL, null).takeIf { it == FACEBOOK_EMAIL_PLACEHOLDER || it == TWITTER_EMAIL_PLACEHOLDER } ?: email

    /**
     * Loading keeps the current user visible. The saved password is re-saved unchanged, and the
     * email goes through savedEmailFor, so a social account keeps its placeholder.
     */
    suspend fun updateUser(userUpdate: UserUpdate): Resource<User?> {
        _userState.value = Resource.Loading(_userState.value.data)
        updatingUser = true
        return withContext(Dispatchers.IO) {
            val response = hllService.updateUser(userUpdate)
            handleUserResponse(
                response,
                savedEmailFor(userUpdate.email),
                prefs.getString(PREFS_PASSWORD, "") ?: "",
                "updateUser"
            )
        }
    }

    /**
     * Works like updateUser, with the notifications endpoint, and shares the same
     * keep-the-user-on-failure handling.
     */
    suspend fun updateNotifications(notificationUpdate: NotificationUpdate): Resource<User?> {
        _userState.value = Resource.Loading(_userState.value.data)
        updatingUser = true
        return withContext(Dispatchers.IO) {
            val response = hllService.updateNotifications(notificationUpdate)
            handleUserResponse(
                response,
                savedEmailFor(notificationUpdate.email),
                prefs.getString(PREFS_PASSWORD, "") ?: "",
                "updateNotifications"
            )
        }
    }

    /**
     * Sends the file as an image/jpeg upload. On success it updates the current user locally with
     * the returned photo URL instead of refetching the user.
     */
    suspend fun uploadPhoto(file: File): Status = withContext(Dispatchers.IO) {
        val photoUpload = wrapPhotoUpload(file, "image/jpeg")
        when (val response = hllService.uploadPhoto(photoUpload)) {
            is NetworkResponse.Success -> {
                // The millisecond timestamp in the "ja" query parameter makes the stored URL
                // differ on every upload, even when the server returns the same path. With no
                // signed-in user, the upload still reports success but nothing local changes.
                _userState.value.data?.let { user ->
                    val photo = response.data.photo.toUri()
                        .buildUpon()
                        .appendQueryParameter("ja", System.currentTimeMillis().toString())
                        .build()
                        .toString()
                    _userState.value = Resource.Success(user.withPhoto(photo))
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "uploadPhoto ApiError $response")
                Status.Error(if (response.isUserMessage) response.message else null)
            }
            else -> {
                Log.d(TAG, "uploadPhoto error $response")
                Status.Error()
            }
        }
    }

    /**
     * Clears the photo locally only when the user has a non-empty one, which avoids emitting a new
     * state for nothing.
     */
    suspend fun removePhoto(): Status = withContext(Dispatchers.IO) {
        when (val response = hllService.removePhoto()) {
            is NetworkResponse.Success -> {
                _userState.value.data?.let { user ->
                    if (!user.photo.isNullOrEmpty()) {
                        _userState.value = Resource.Success(user.withPhoto(null))
                    }
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "removePhoto ApiError $response")
                Status.Error(if (response.isUserMessage) response.message else null)
            }
            else -> {
                Log.d(TAG, "removePhoto error $response")
                Status.Error()
            }
        }
    }

    //region Like track

    private fun isLikedTrack(trackId: String): Flow<Boolean> =
        likedTracks.map { trackIds -> trackId in trackIds }

    /**
     * Each overload maps likedTracks, so the flow re-emits whenever the liked set changes, not
     * only when this track's membership does.
     */
    fun isLikedTrack(timelineSong: TimelineSong): Flow<Boolean> =
        isLikedTrack(timelineSong.trackId)

    fun isLikedTrack(track: Track): Flow<Boolean> = isLikedTrack(track.id)

    /**
     * The local set changes before the request, so observers see the like at once. The response
     * only decides the returned Status and does not alter the set.
     */
    private suspend fun likeTrack(trackId: String): Status {
        synchronized(userTrackIds) {
            if (userTrackIds.add(trackId)) {
                _likedTracks.value = userTrackIds.toSet()
            }
        }
        // Runs after the synchronized block has released the lock, so the lock is never held
        // across the network call.
        val response = withContext(Dispatchers.IO) {
            val parameters = HllService.LikeTrackParameters(trackId)
            hllService.likeTrack(parameters)
        }
        return when (response) {
            is NetworkResponse.Success -> {
                Status.Success
            }
            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "likeTrack $trackId NetworkError $response", response.error)
                Status.Error()
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "likeTrack $trackId ApiError $response")
                Status.Error(if (response.isUserMessage) response.message else null)
            }
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "likeTrack $trackId UnknownError $response", response.error)
                Status.Error()
            }
        }
    }

    suspend fun likeTrack(timelineSong: TimelineSong): Status = likeTrack(timelineSong.trackId)

    suspend fun likeTrack(track: Track): Status = likeTrack(track.id)

    /**
     * Mirror of likeTrack. The id is removed locally first, and the request result does not put it
     * back.
     */
    private suspend fun unlikeTrack(trackId: String): Status {
        synchronized(userTrackIds) {
            if (userTrackIds.remove(trackId)) {
                _likedTracks.value = userTrackIds.toSet()
            }
        }
        val response = withContext(Dispatchers.IO) {
            val parameters = HllService.LikeTrackParameters(trackId)
            hllService.unlikeTrack(parameters)
        }
        return when (response) {
            is NetworkResponse.Success -> {
                Status.Success
            }
            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "unlikeTrack $trackId NetworkError $response", response.error)
                Status.Error()
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "unlikeTrack $trackId ApiError $response")
                Status.Error(if (response.isUserMessage) response.message else null)
            }
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "unlikeTrack $trackId UnknownError $response", response.error)
                Status.Error()
            }
        }
    }

    suspend fun unlikeTrack(timelineSong: TimelineSong): Status = unlikeTrack(timelineSong.trackId)

    suspend fun unlikeTrack(track: Track): Status = unlikeTrack(track.id)
    //endregion

    //region Like artist

    fun isLikedArtist(artistId: String): Flow<Boolean> =
        likedArtists.map { artistIds -> artistId in artistIds }

    /**
     * Unlike tracks, artists change locally only after the server confirms. A failed request
     * leaves likedArtists as it was.
     */
    suspend fun likeArtist(artistId: String): Status {
        val response = withContext(Dispatchers.IO) {
            val parameters = HllService.LikeArtistParameters(artistId)
            hllService.likeArtist(parameters)
        }
        return when (response) {
            is NetworkResponse.Success -> {
                synchronized(userArtistIds) {
                    if (userArtistIds.add(artistId)) {
                        _likedArtists.value = userArtistIds.toSet()
                    }
                }
                Status.Success
            }
            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "likeArtist $artistId NetworkError $response", response.error)
                Status.Error()
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "likeArtist $artistId ApiError $response")
                Status.Error(if (response.isUserMessage) response.message else null)
            }
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "likeArtist $artistId UnknownError $response", response.error)
                Status.Error()
            }
        }
    }

    /**
     * Removes the artist locally only after a successful response.
     */
    suspend fun unlikeArtist(artistId: String): Status {
        val response = withContext(Dispatchers.IO) {
            val parameters = HllService.LikeArtistParameters(artistId)
            hllService.unlikeArtist(parameters)
        }
        return when (response) {
            is NetworkResponse.Success -> {
                synchronized(userArtistIds) {
                    if (userArtistIds.remove(artistId)) {
                        _likedArtists.value = userArtistIds.toSet()
                    }
                }
                Status.Success
            }
            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "unlikeArtist $artistId NetworkError $response", response.error)
                Status.Error()
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "unlikeArtist $artistId ApiError $response")
                Status.Error(if (response.isUserMessage) response.message else null)
            }
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "unlikeArtist $artistId UnknownError $response", response.error)
                Status.Error()
            }
        }
    }

    //endregion

    internal fun handleSocialRegistration(
        response: NetworkResponse<SocialRegistration>,
        tag: String
    ) {
        // On success it stores the provider data and sets userState back to signed out, so no user
        // is shown until completeSocialRegistration succeeds. Failures set Error and keep any
        // earlier stored registration.
        when (response) {
            is NetworkResponse.Success -> {
                _socialRegistration.value = response.data
                _userState.value = Resource.Success(null)
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "$tag ApiError $response")
                _userState.value = Resource.Error(
                    message = if (response.isUserMessage) response.message else null
                )
            }
            else -> {
                Log.d(TAG, "$tag social registration failed: $response")
                _userState.value = Resource.Error()
            }
        }
    }

    /**
     * Discards provider data from a registration that will not be completed.
     */
    fun clearSocialRegistration() {
        _socialRegistration.value = null
    }

    internal fun handleUserResponse(
        response: NetworkResponse<UserResponse>,
        email: String?,
        password: String?,
        tag: String
    ): Resource<User?> {
        // Central handler for every call that returns a UserResponse. It returns the Resource it
        // publishes, except in the updating-user failure cases, where userState gets Success with
        // the old user and the caller gets an Error.
        when (response) {
            is NetworkResponse.Success -> {
                val user = response.data.user
                // A success without a user is treated as a failure, under the same updatingUser
                // rules as API errors.
                if (user == null) {
                    Log.d(TAG, "$tag null user $response")
                    // For example, a failed updateUser while signed in as a user leaves userState
                    // as Success with that user and returns Error carrying that user. A failed
                    // sign-in instead clears all saved data.
                    return if (updatingUser) {
                        updatingUser = false
                        _userState.value = Resource.Success(_userState.value.data)
                        Resource.Error(_userState.value.data)
                    } else {
                        clearUser()
                        Resource.Error<User?>().apply { _userState.value = this }
                    }
                } else {
                    Log.d(TAG, "$tag got response ${response.data}")
                    updatingUser = false
                    // Placeholders arrive here for social logins, so the saved email also records
                    // which provider to resume.
                    prefs.edit {
                        putString(PREFS_EMAIL, email)
                        putString(PREFS_PASSWORD, password)
                    }
                    // The liked sets are replaced wholesale from the response. A null list leaves
                    // them empty rather than keeping the old ids.
                    synchronized(userTrackIds) {
                        userTrackIds.clear()
                        response.data.likedTracks?.let { userTrackIds.addAll(it.map { likedTrack -> likedTrack.track }) }
                        _likedTracks.value = userTrackIds.toSet()
                    }
                    synchronized(userArtistIds) {
                        userArtistIds.clear()
                        response.data.likedArtists?.let { userArtistIds.addAll(it.map { likedArtist -> likedArtist.artist }) }
                        _likedArtists.value = userArtistIds.toSet()
                    }
                    // Loads the poll ids saved for this user id, replacing any left from a
                    // previous user.
                    updateUserPollIds(user.id)
                    // Launched without waiting, so the device registration runs in the background
                    // and its result is not reported here.
                    applicationScope.launch {
                        updateDeviceRegistration()
                    }
                    // userState is published last, after the collections, credentials and poll ids
                    // above are in place.
                    return Resource.Success<User?>(user).also {
                        _userState.value = it
                        _nextReward.value = response.data.reward
                        Log.d(TAG, "updating stats from user ${user.listeningStats}")
                        _listeningStats.value = user.listeningStats
                    }
                }
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "$tag ApiError $response")
                // Only API errors flagged as user messages pass their text to the UI, in both
                // branches.
                return if (updatingUser) {
                    updatingUser = false
                    _userState.value = Resource.Success(_userState.value.data)
                    Resource.Error(
                        _userState.value.data,
                        if (response.isUserMessage) response.message else null
                    )
                } else {
                    clearUser()
                    Resource.Error<User?>(
                        message = if (response.isUserMessage) response.message else null
                    ).apply { _userState.value = this }
                }
            }
            is NetworkResponse.NetworkError -> {
                // Network errors never clear the user or saved credentials, so the reconnect retry
                // in init can sign in again later. The previous user, if any, stays in the Error.
                updatingUser = false
                Log.d(
                    TAG,
                    "$tag NetworkError isNetworkConnected = " +
                            "${connectivityManager.isNetworkConnected()} $response",
                    response.error
                )
                return Resource.Error<User?>(_userState.value.data)
                    .apply { _userState.value = this }
            }
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "$tag UnknownError $response", response.error)
                // Handled like a null user on success: keep the user during updates, otherwise
                // clear everything.
                return if (updatingUser) {
                    updatingUser = false
                    _userState.value = Resource.Success(_userState.value.data)
                    Resource.Error(_userState.value.data)
                } else {
                    clearUser()
                    Resource.Error<User?>().apply { _userState.value = this }
                }
            }
        }
    }

    /**
     * Resets every per-user value and removes the saved credentials, but leaves userState for the
     * caller to set. Per-user poll sets stay in preferences, so they return on that user's next
     * sign-in.
     */
    private fun clearUser() {
        _listeningStats.value = ListeningStats(0, 0, 0, 0)
        _nextReward.value = null
        synchronized(userTrackIds) {
            userTrackIds.clear()
            _likedTracks.value = userTrackIds.toSet()
        }
        synchronized(userArtistIds) {
            userArtistIds.clear()
            _likedArtists.value = userArtistIds.toSet()
        }
        userPollIds.clear()
        _pollIds.value = userPollIds.toSet()
        prefs.edit {
            remove(PREFS_EMAIL)
            remove(PREFS_PASSWORD)
        }
        // Re-registers the device in the background after sign-out or failure, like the success
        // path does.
        applicationScope.launch {
            updateDeviceRegistration()
        }
    }

    /**
     * Reads the string set under PREFS_POLL_PREFIX plus the id; for user 42 the key is "polls_42".
     * Entries that do not parse as Int are skipped.
     */
    private fun updateUserPollIds(userId: Int) {
        userPollIds.clear()
        prefs.getStringSet("$PREFS_POLL_PREFIX$userId", null)?.forEach {
            // A bad entry is dropped instead of failing the whole load.
            try {
                userPollIds.add(it.toInt())
            } catch (e: NumberFormatException) {
                // Do nothing
            }
        }
        _pollIds.value = userPollIds.toSet()
    }

    /**
     * Ignored unless userState is Success with a user. A poll already in the set is neither
     * written again nor re-emitted, and each new poll writes the whole set back under that user's
     * key.
     */
    fun addPollAnswered(pollId: Int) {
        (_userState.value as? Resource.Success<User?>)?.data?.let { user ->
            if (userPollIds.add(pollId)) {
                prefs.edit {
                    putStringSet("$PREFS_POLL_PREFIX${user.id}", userPollIds.map { it.toString() }.toSet())
                }
                _pollIds.value = userPollIds.toSet()
            }
        }
    }

    /**
     * Sends the push token, then the advertising ID. An explicit token skips the FirebaseMessaging
     * lookup.
     */
    suspend fun updateDeviceRegistration(token: String? = null): Status {
        // Any exception from the token task is logged and turns into null, which makes tokenStatus
        // an Error without a request.
        val pushToken = token ?: try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            Log.d(TAG, "Error getting push token", e)
            null
        }
        val tokenStatus: Status = pushToken?.let {
            when (val response = withContext(Dispatchers.IO) { registerDeviceStatus(it) }) {
                is NetworkResponse.Success -> {
                    Log.d(TAG, "updateDeviceRegistration success: $token")
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    Log.d(TAG, "updateDeviceRegistration ApiError: $response")
                    Status.Error(if (response.isUserMessage) response.message else null)
                }
                else -> {
                    Log.d(TAG, "updateDeviceRegistration failed: $response")
                    Status.Error()
                }
            }
        } ?: Status.Error()

        // Only the three listed exceptions are caught. A null result, or any caught one, makes
        // adIdStatus an Error.
        val adId = try {
            withContext(Dispatchers.IO) { AdvertisingIdClient.getAdvertisingIdInfo(context) }
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.d(TAG, "Error getting advertising ID", e)
            null
        } catch (e: GooglePlayServicesRepairableException) {
            Log.d(TAG, "Error getting advertising ID", e)
            null
        } catch (e: IOException) {
            Log.d(TAG, "Error getting advertising ID", e)
            null
        }

        val adIdStatus = adId?.let {
            // When the user has limited ad tracking, the ID is not sent and this step counts as
            // successful.
            if (it.isLimitAdTrackingEnabled) Status.Success else {
                when (val response = withContext(Dispatchers.IO) { registerAdId(it) }) {
                    is NetworkResponse.Success -> {
                        Log.d(TAG, "updateDeviceRegistration Ad ID success: $token")
                        Status.Success
                    }
                    is NetworkResponse.ApiError -> {
                        Log.d(TAG, "updateDeviceRegistration Ad ID ApiError: $response")
                        Status.Error(if (response.isUserMessage) response.message else null)
                    }
                    else -> {
                        Log.d(TAG, "updateDeviceRegistration Ad ID failed: $response")
                        Status.Error()
                    }
                }
            }
        } ?: Status.Error()

        // The token result takes priority. A token Error is returned as is; only after a token
        // Success does the ad ID result decide. For example, a Success token with no advertising
        // ID gives Error.
        return if (tokenStatus is Status.Success) adIdStatus else tokenStatus
    }

    /**
     * Preference keys for the encrypted store, plus the placeholders saved in place of an email
     * for social logins.
     */
    companion object {
        private const val TAG = "UserRepository"
        private const val PREFS_FILE = "user_prefs"
        private const val PREFS_EMAIL = "email"
        private const val PREFS_PASSWORD = "pass"
        private const val PREFS_POLL_PREFIX = "polls_"
        private const val PREFS_NON_LOGGED_IN_UUID = "uuid"

        /**
         * Saved as both email and password after a Facebook login. init and the reconnect retry
         * skip it, and setSocialAuthenticationManagers routes it to returnSignInFacebook.
         */
        private const val FACEBOOK_EMAIL_PLACEHOLDER = "facebook"
        internal const val TWITTER_EMAIL_PLACEHOLDER = "twitter"
    }
}
