/*
 * Caches rewards, contests and sweepstakes fetched through HllService, and exposes rewards both as
 * LiveData and as StateFlow. Each public getter starts loadRewards when the cache is older than
 * MAX_AGE and no load is running. loadRewards fetches all three lists at once and publishes them
 * together. Ping responses collected in init also push rewards into both holders. The suspend
 * action methods move each HllService call onto the IO dispatcher and hand the NetworkResponse to
 * toStatus with a per-call tag.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.SmackTheTrackResponse
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

/**
 * One instance is shared by all callers, so the cache, the Loading flags and loadTimestamp are
 * shared too.
 */
@Singleton
class RewardRepository @Inject constructor(
    private val hllService: HllService,
    @Named(value = "pingResponse") pingResponseStateFlow: MutableStateFlow<PingResponse?>,
    @Named(value = "ApplicationScope") private val applicationScope: CoroutineScope
) {
    /**
     * Starts with no value, so the first read of rewards sees a non-Loading state and, with
     * loadTimestamp at 0, starts a load.
     */
    private val _rewards: MutableLiveData<Resource<List<Reward>>> = MutableLiveData()
    /**
     * Starts as Success with an empty list, so collectors see an empty list until the first load
     * or ping publishes real data.
     */
    private val _rewardsState: MutableStateFlow<Resource<List<Reward>>> =
        MutableStateFlow(Resource.Success(emptyList()))
    /**
     * Contests and sweepstakes hold plain lists with no Loading or Error state; a failed fetch
     * keeps the previous list.
     */
    private val _contests: MutableStateFlow<List<Contest>> = MutableStateFlow(emptyList())
    private val _sweepstakes: MutableStateFlow<List<Contest>> = MutableStateFlow(emptyList())

    /**
     * Zero means never loaded. It is set only at the end of loadRewards, so a load at time T
     * serves cached data until T + 1,800,000 ms.
     */
    private var loadTimestamp: Long = 0

    val rewards: LiveData<Resource<List<Reward>>>
        get() {
            // Reading this property has a side effect: a stale, idle cache triggers loadRewards
            // before the holder is returned.
            if (_rewards.value !is Resource.Loading &&
                loadTimestamp + MAX_AGE < System.currentTimeMillis()
            ) {
                loadRewards()
            }

            return _rewards
        }

    val rewardsState: StateFlow<Resource<List<Reward>>>
        get() {
            if (_rewardsState.value !is Resource.Loading &&
                loadTimestamp + MAX_AGE < System.currentTimeMillis()
            ) {
                loadRewards()
            }

            return _rewardsState
        }

    val contests: StateFlow<List<Contest>>
        get() {
            // Contests and sweepstakes have no Loading state of their own, so they check the
            // rewards StateFlow to avoid starting a second load.
            if (_rewardsState.value !is Resource.Loading &&
                loadTimestamp + MAX_AGE < System.currentTimeMillis()
            ) {
                loadRewards()
            }

            return _contests
        }

    val sweepstakes: StateFlow<List<Contest>>
        get() {
            if (_rewardsState.value !is Resource.Loading &&
                loadTimestamp + MAX_AGE < System.currentTimeMillis()
            ) {
                loadRewards()
            }

            return _sweepstakes
        }

    /**
     * The rewardsState getter runs once here, during construction, while loadTimestamp is still 0,
     * so it starts a load. Later emissions reach this flow without the getter running again.
     */
    val smackTheTrackIds = rewardsState.map { resource ->
        resource.data?.flatMap {
            when (it.type) {
                Reward.RewardType.SMACK_THE_TRACK -> it.smackTheTrackFields?.trackIdStrings
                    ?: emptyList()
                else -> emptyList()
            }
        } ?: emptyList()
    }

    /**
     * Skips the age and Loading checks, so calling it while a load is running starts a second
     * concurrent load.
     */
    fun reloadRewards() {
        loadRewards()
    }

    /**
     * Collects for as long as applicationScope lives. Only non-null ping rewards replace the
     * cache. loadTimestamp stays the same, so the getters may still reload.
     */
    init {
        applicationScope.launch {
            pingResponseStateFlow.collect {
                it?.rewards?.let {
                    // postValue is used here because this collection is not bound to the main
                    // thread, unlike the value setter in loadRewards.
                    _rewards.postValue(Resource.Success(it))
                    _rewardsState.value = Resource.Success(it)
                }
            }
        }
    }

    /**
     * The rewards getter runs once, at call time, and may start a reload. The returned LiveData
     * then follows every later value of the cache.
     */
    fun getReward(rewardId: Int): LiveData<Resource<Reward>> {
        return rewards.map {
            Log.d("RewardRepository", "getReward mapped for $rewardId")
            // Picks the first reward with a matching id, or null when none matches.
            return@map it.map { list ->
                return@map list.firstOrNull { reward -> reward.id == rewardId }
            }
        }
    }

    /**
     * Flow counterpart of getReward, built from the rewardsState getter with the same lookup.
     */
    fun getRewardFlow(rewardId: Int): Flow<Resource<Reward>> {
        return rewardsState.map {
            Log.d("RewardRepository", "getReward flow mapped for $rewardId")
            return@map it.map { list ->
                return@map list.firstOrNull { reward -> reward.id == rewardId }
            }
        }
    }

    /**
     * With featuredOnly false and an empty rewardTypes list, every reward passes. With
     * featuredOnly true and rewardTypes set to [SMACK_THE_TRACK], only featured smack-the-track
     * rewards pass.
     */
    fun filterRewards(
        featuredOnly: Boolean,
        rewardTypes: List<Reward.RewardType>
    ): LiveData<List<Reward>> {
        return rewards.map {
            // While loading, the previous data is filtered. When there is no value yet, the result
            // is an empty list.
            it.data?.filter { reward ->
                if (featuredOnly && !reward.featured) {
                    return@filter false
                }

                if (rewardTypes.isNotEmpty() && !rewardTypes.contains(reward.type)) {
                    return@filter false
                }

                return@filter true
            } ?: emptyList()
        }
    }

    private fun loadRewards() {
        Log.d(TAG, "loadRewards start")
        // Loading keeps the previous data so screens can keep showing it. The LiveData value
        // setter requires the main thread.
        _rewards.value = Resource.Loading(_rewards.value?.data)
        _rewardsState.value = Resource.Loading(_rewardsState.value.data)

        // Runs on the main dispatcher so the value writes below are allowed. The three async
        // blocks start before any await, so the requests run concurrently.
        applicationScope.launch(Dispatchers.Main) {
            val rewards = async {
                when (val response = hllService.getRewards()) {
                    is NetworkResponse.ApiError -> {
                        Log.w(TAG, "ApiError $response")
                        // The error keeps whatever rewards data the StateFlow holds when the
                        // response arrives.
                        Resource.Error(_rewardsState.value.data, response.message)
                    }
                    is NetworkResponse.NetworkError,
                    is NetworkResponse.UnknownError -> {
                        Log.w(TAG, "Error $response")
                        Resource.Error(_rewardsState.value.data)
                    }
                    is NetworkResponse.Success -> {
                        Resource.Success(response.data)
                    }
                }
            }
            val contests = async {
                when (val response = hllService.getContests()) {
                    is NetworkResponse.ApiError -> {
                        Log.w(TAG, "ApiError contests $response")
                        Resource.Error(_contests.value, response.message)
                    }
                    is NetworkResponse.NetworkError,
                    is NetworkResponse.UnknownError -> {
                        Log.w(TAG, "Error contests $response")
                        Resource.Error(_contests.value)
                    }
                    is NetworkResponse.Success -> {
                        Resource.Success(response.data)
                    }
                }
            }
            val sweepstakes = async {
                when (val response = hllService.getSweepstakes()) {
                    is NetworkResponse.ApiError -> {
                        Log.w(TAG, "ApiError sweepstakes $response")
                        Resource.Error(_sweepstakes.value, response.message)
                    }
                    is NetworkResponse.NetworkError,
                    is NetworkResponse.UnknownError -> {
                        Log.w(TAG, "Error sweepstakes $response")
                        Resource.Error(_sweepstakes.value)
                    }
                    is NetworkResponse.Success -> {
                        Resource.Success(response.data)
                    }
                }
            }

            // Each list is published as soon as it is awaited, before rewards are published.
            val contestsResource = contests.await()
            _contests.value = contestsResource.data ?: emptyList()

            var ok = contestsResource is Resource.Success

            val sweepstakesResource = sweepstakes.await()
            _sweepstakes.value = sweepstakesResource.data ?: emptyList()

            // ok stays true only when both contests and sweepstakes succeeded.
            ok = (sweepstakesResource is Resource.Success) && ok

            // A successful rewards load is reported as an error if contests or sweepstakes failed
            var rewardsResource = rewards.await()
            // For example, if rewards succeed but sweepstakes return ApiError, the fresh rewards
            // are published as an Error without a message.
            when (rewardsResource) {
                is Resource.Loading,
                is Resource.Error -> {
                }
                is Resource.Success -> {
                    if (!ok) {
                        rewardsResource = Resource.Error(rewardsResource.data)
                    }
                }
            }

            // Both holders receive the same resource, so LiveData and flow observers see the same
            // result.
            _rewards.value = rewardsResource
            _rewardsState.value = rewardsResource

            // Set even after errors, so the getters do not retry a failed load until MAX_AGE
            // passes; reloadRewards still can.
            loadTimestamp = System.currentTimeMillis()
            Log.d(TAG, "loadRewards end")
        }
    }

    /**
     * A null optInFields is passed through unchanged in the request parameters.
     */
    suspend fun enterReward(reward: Reward, optInFields: List<User.NotificationCategoryField>? = null): Status {
        return withContext(Dispatchers.IO) {
            val response =
                hllService.enterReward(HllService.EnterRewardParameters(reward.id, optInFields = optInFields))
            response.toStatus("$TAG-enter")
        }
    }

    /**
     * Sends the reward id, source, times map and notification flag to hllService.enterDmrReward in
     * one request.
     */
    suspend fun enterDmrReward(
        reward: Reward,
        source: Reward.Source,
        times: Map<String, Boolean>,
        isNotificationEnabled: Boolean
    ): Status {
        return withContext(Dispatchers.IO) {
            val response = hllService.enterDmrReward(
                HllService.EnterDmrRewardParameters(
                    reward.id, source, times, isNotificationEnabled
                )
            )
            return@withContext response.toStatus("$TAG-enterdmr")
        }
    }

    /**
     * Changes only the notification setting for an advanced promo reward.
     */
    suspend fun updateAdvancedPromoNotification(
        reward: Reward,
        isNotificationEnabled: Boolean
    ): Status {
        return withContext(Dispatchers.IO) {
            val response = hllService.updateAdvancedPromoRewardNotification(
                HllService.AdvancedPromoNotificationParameters(reward.id, isNotificationEnabled)
            )
            return@withContext response.toStatus("$TAG-promonotif")
        }
    }

    /**
     * Identifies the device by udid, independent of any reward.
     */
    suspend fun registerDeviceLocationService(
        udid: String,
        isLocationServiceAvailable: Boolean
    ): Status {
        return withContext(Dispatchers.IO) {
            val response = hllService.registerDeviceLocationServiceRequest(
                HllService.RegisterDeviceLocationServiceRequest(udid, isLocationServiceAvailable)
            )

            return@withContext response.toStatus("$TAG-location")
        }
    }

    suspend fun checkGeolocationReward(
        reward: Reward,
        latitude: Double,
        longitude: Double
    ): Status {
        return withContext(Dispatchers.IO) {
            val response = hllService.checkGolocationReward(
                HllService.GeolocationRewardCheckRequest(
                    reward.id, latitude, longitude
                )
            )

            return@withContext response.toStatus("$TAG-checkgeo")
        }
    }

    suspend fun checkQrCodeReward(
        reward: Reward,
        qrCode: String
    ): Status {
        return withContext(Dispatchers.IO) {
            val response = hllService.checkQrCodeReward(
                HllService.QrCodeCheckRequest(
                    reward.id, qrCode
                )
            )

            // QR, promo and advanced promo checks pass NETWORK_ERROR_MESSAGE to toStatus as a
            // second argument; the other actions pass only the tag.
            return@withContext response.toStatus("$TAG-checkqr", NETWORK_ERROR_MESSAGE)
        }
    }

    suspend fun checkPromoCode(
        reward: Reward,
        promoCode: String
    ): Status {
        return withContext(Dispatchers.IO) {
            val response = hllService.checkPromoCode(
                HllService.PromoParamaters(
                    reward.id, promoCode
                )
            )

            return@withContext response.toStatus("$TAG-checkpromo", NETWORK_ERROR_MESSAGE)
        }
    }

    suspend fun checkAdvancedPromoCode(
        reward: Reward,
        promoCode: String,
        day: String,
        time: String
    ): Status {
        return withContext(Dispatchers.IO) {
            val response = hllService.checkAdvancedPromoCode(
                HllService.AdvancedPromoParamaters(
                    reward.id, promoCode, "$day|$time"
                )
            )

            return@withContext response.toStatus("$TAG-advpromo", NETWORK_ERROR_MESSAGE)
        }
    }

    /**
     * Returns the raw NetworkResponse instead of a Status, so callers must handle each response
     * type themselves.
     */
    suspend fun checkSmackTheTrack(
        smackTheTrackParameters: HllService.SmackTheTrackParameters
    ): NetworkResponse<SmackTheTrackResponse> {

        return withContext(Dispatchers.IO) {
            val response = hllService.checkSmackTheTrack(smackTheTrackParameters)
            Log.d("RewardRepository","checkSmackTheTrack response $response")
            return@withContext response
        }

    }

    companion object {
        private const val TAG = "RewardRepository"
        /**
         * The value is 1,800,000 milliseconds, compared against loadTimestamp in every getter.
         */
        private const val MAX_AGE: Long = 1000 * 60 * 30 // 30 minutes

        /**
         * Public, so callers can show the same text passed to toStatus by the code checks.
         */
        const val NETWORK_ERROR_MESSAGE = "Network Error: Please try again."
    }
}
