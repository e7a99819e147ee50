/*
 * Drives one reward's detail screen. It loads a reward by id, keeps the user's entry choices
 * (opt-in fields, listen-and-win time slots, promo code, consent and notification flag), and
 * exposes LiveData flags that tell the screen which entry controls to show. setRewardId must be
 * called first: it sets the id StateFlow that feeds rewardFlow and rewardProgress, and it attaches
 * the repository LiveData to _reward. update recomputes the flags from a user and a reward and
 * caches that user; every entry path returns early until a user is cached. One-shot UI events go
 * through a buffered channel read as a flow, and navigation and per-tag loading calls go to an
 * optional NavigationViewModel.
 */
package com.quavaren.hubbard.ui.rewards

import android.location.Location
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Reward.RewardType
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * userRepository is a plain constructor parameter, not a property, so it is only reachable from
 * the property initializers and the init block below.
 */
class RewardViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    userRepository: UserRepository,
    internal val rewardRepository: RewardRepository,
    private val analyticsManager: AnalyticsManager,
    internal val hllService: HllService
) : ViewModel() {

    companion object {
        private const val TAG = "RewardViewModel"

        /**
         * Error messages from the location, QR and promo checks are tested for this text as a
         * substring. If the server wording differs, those errors fall through to the other
         * branches.
         */
        private const val ALREADY_ENTERED_MESSAGE = "Reward has already been achieved or entered"
    }

    /**
     * Events the screen handles once each; they are sent on rewardActionChannel. GetLocation
     * carries true when a user click asks for location, so a permission prompt may be shown, and
     * false when update asks for it.
     */
    sealed class RewardAction {
        class GetLocation(val requestPermissionIfNeeded: Boolean = false) : RewardAction()
        object StopLocation : RewardAction()
        object ShowQrReader : RewardAction()
        class ShowAlreadyEntered(val isDaily: Boolean) : RewardAction()
        object ShowLocationNotEligible : RewardAction()
        object ShowIncompleteProfile : RewardAction()
        object ShowDmrConsent : RewardAction()
        object ShowDmrEmpty : RewardAction()
        object ShowPromoCodeEmpty : RewardAction()
        object ShowRewardEntered : RewardAction()
        object ShowDmrRewardEntered : RewardAction()
        class ShowUnableToEnter(val message: String? = null) : RewardAction()
        object ShowNotificationPreferencesUpdated : RewardAction()
        object ShowNotificationPreferencesNotUpdated : RewardAction()
        object ShowQrCodeNotValid : RewardAction()
        object ShowPromoCodeNotValid : RewardAction()
    }

    /**
     * Status text chosen by update; ENTER_VIA_ALEXA is only set for smart-speaker rewards that are
     * not yet entered.
     */
    enum class Messages {
        ENTERED,
        ENTERED_DAILY,
        ENTERED_WEEKLY,
        ENTERED_MONTHLY,
        ENTERED_DMR,
        NOT_ELIGIBLE,
        ENTER_VIA_ALEXA
    }

    /**
     * Assigned from outside. Every use goes through ?., so while it is null, navigation and the
     * shared loading indicator are skipped, but _isLoading is still updated.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Identity tokens passed with each setLoading call, one per kind of work (loading the reward,
     * checking a code or location, entering), so each "on" call is paired with an "off" call using
     * the same tag.
     */
    private val loadingTag = Any()
    internal val checkingTag = Any()
    private val enteringTag = Any()

    var promoCode = MutableLiveData<String>()
    var dmrConsent = MutableLiveData(false)
    /**
     * Maps extra field key to its checked state. It is reset and seeded with isDefaultOn on every
     * successful load, changed by onExtraFieldCheckedChanged, and sent by enterReward as opt-in
     * selections.
     */
    private val extraFieldValues: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Maps listen-and-win time key to whether it is selected. It is seeded on load, sent in full
     * by enterDmrReward, and onEnterDmrClick refuses to enter unless at least one value is true.
     */
    private val dmrTimeValues: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * With BUFFERED capacity, send only suspends once the buffer is full. receiveAsFlow hands each
     * event to a single collector, and events sent while nobody collects wait in the buffer.
     */
    internal val rewardActionChannel = Channel<RewardAction>(Channel.BUFFERED)
    val rewardAction = rewardActionChannel.receiveAsFlow()

    /**
     * Read by onCheckInOrScanClick in the order achieved, already entered, permission granted.
     * Achieved is set by a successful location check, or by update when the reward is already
     * achieved with availability left.
     */
    private var isGeolocationAchieved = false
    private var isGeolocationAlreadyEntered = false
    private var isLocationPermissionGranted = false

    /**
     * Receives only successful, non-null reward data. Loading and Error results only touch the
     * loading flags, so the last good reward stays visible.
     */
    private val _reward = MediatorLiveData<Reward>()
    /**
     * StateFlow ignores an assignment equal to its current value. Calling setRewardId again with
     * the same id therefore does not restart rewardFlow, but the repository LiveData source is
     * still replaced.
     */
    private val _rewardIdState = MutableStateFlow(0)
    /**
     * transformLatest cancels the previous id's flow when the id changes, so a late emission for
     * an old reward cannot reach update() or rewardProgress.
     */
    internal val rewardFlow: Flow<Reward?> = _rewardIdState.transformLatest { id ->
        collectRewardFlatMap(this, id)
    }

    /**
     * Kept so the next setRewardId can detach the previous repository LiveData; otherwise _reward
     * would go on receiving the old reward's results too.
     */
    private var rewardSource: LiveData<Resource<Reward>>? = null
    val reward: LiveData<Reward> = _reward

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isAvailable = MutableLiveData<Boolean>()
    val isAvailable: LiveData<Boolean> = _isAvailable

    private val _message = MutableLiveData<Messages>()
    val message: LiveData<Messages> = _message

    private var source: Reward.Source? = null
    private var user: User? = null
    private var isNotificationEnabled = false

    val stationName = StationNameFlow(appConfigRepository.appConfig).asLiveData()

    val highlightColor = ColorIntFlow(appConfigRepository.apiSettingsFlow).asLiveData()

    val highlightColorHex = HighlightColorFlow(appConfigRepository.apiSettingsFlow).asLiveData()

    /**
     * Collection of userRepository.userState starts only while the LiveData has an active
     * observer, because of asLiveData.
     */
    val isLoggedIn: LiveData<Boolean> = flow {
        userRepository.userState.collect(RewardUserMapCollector(this))
    }.asLiveData()
    /**
     * Recomputed when either login state or the reward changes. It is true only when the user is
     * logged in, a reward is loaded, its promo fields allow the notification checkbox, and it is
     * an advanced promo code; for example, logged in with promoCodeFields null gives false.
     */
    val isAdvancedPromoNotificationAllowed: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun updateValue(loggedIn: Boolean?) {
            val reward = _reward.value
            value = loggedIn == true && reward != null &&
                    reward.promoCodeFields?.isNotificationCheckboxAllowed == true &&
                    reward.isAdvancedPromoCode
        }
        addSource(isLoggedIn) { updateValue(it) }
        addSource(_reward) { updateValue(isLoggedIn.value) }
    }

    /**
     * combine emits only after both flows have emitted at least once. A null reward reports 0
     * progress.
     */
    val rewardProgress: LiveData<Int> =
        rewardFlow.combine(userRepository.listeningStats) { reward, listeningStats ->
            reward?.getProgress(listeningStats) ?: 0
        }.asLiveData()

    /**
     * These flags are written only by update. In the no-user and ineligible branches every one of
     * them except _isLocationsShown is forced to false, and _isLocationsShown and _isAvailable
     * keep their previous values.
     */
    private val _isLocationEntryAllowed = MutableLiveData<Boolean>()
    val isLocationEntryAllowed: LiveData<Boolean> = _isLocationEntryAllowed

    private val _isNormalPromoEntryAllowed = MutableLiveData<Boolean>()
    val isNormalPromoEntryAllowed: LiveData<Boolean> = _isNormalPromoEntryAllowed

    private val _isSmackTheTrackEntryAllowed = MutableLiveData<Boolean>()
    val isSmackTheTrackEntryAllowed: LiveData<Boolean> = _isSmackTheTrackEntryAllowed

    private val _isTimeBasedEntryAllowed = MutableLiveData<Boolean>()
    val isTimeBasedEntryAllowed: LiveData<Boolean> = _isTimeBasedEntryAllowed

    private val _isAppOnlyEntryAllowed = MutableLiveData<Boolean>()
    val isAppOnlyEntryAllowed: LiveData<Boolean> = _isAppOnlyEntryAllowed

    private val _isExtraFieldsShown = MutableLiveData<Boolean>()
    val isExtraFieldsShown: LiveData<Boolean> = _isExtraFieldsShown

    private val _isProgressShown = MutableLiveData<Boolean>()
    val isProgressShown: LiveData<Boolean> = _isProgressShown

    private val _isLocationsShown = MutableLiveData<Boolean>()
    val isLocationsShown: LiveData<Boolean> = _isLocationsShown

    private val _isEntryBoxShown = MutableLiveData<Boolean>()
    val isEntryBoxShown: LiveData<Boolean> = _isEntryBoxShown

    init {
        // Refresh the entry state whenever the user or the reward changes
        viewModelScope.launch {
            collectRewardState(userRepository)
        }
    }

    /**
     * Coroutines in viewModelScope are cancelled when the view model is cleared, so their own
     * setLoading(false) calls may never run; all three tags are released here instead.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
        navigationViewModel?.setLoading(false, checkingTag)
        navigationViewModel?.setLoading(false, enteringTag)
    }

    /**
     * The field keeps the entry source; `newSource` is the repository LiveData.
     */
    fun setRewardId(rewardId: Int, source: Reward.Source) {
        this.source = source

        _rewardIdState.value = rewardId
        // Detach the old source before attaching the new one, so only one reward id feeds _reward.
        rewardSource?.let { _reward.removeSource(it) }
        val newSource = rewardRepository.getReward(rewardId)
        _reward.addSource(newSource) { resource ->
            when (resource) {
                is Resource.Error -> {
                    _isLoading.value = false
                    navigationViewModel?.setLoading(false, loadingTag)
                }

                is Resource.Loading -> {
                    _isLoading.value = true
                    navigationViewModel?.setLoading(true, loadingTag)
                }

                is Resource.Success -> {
                    _isLoading.value = false
                    navigationViewModel?.setLoading(false, loadingTag)
                    // Cleared before seeding so keys from a previous reward never leak into
                    // opt-ins or DMR times; this also happens when the data is null.
                    extraFieldValues.clear()
                    dmrTimeValues.clear()
                    // A successful load with no data leaves the screen, and _reward keeps whatever
                    // it held before.
                    if (resource.data == null) {
                        goBack()
                    } else {
                        resource.data.extraFields?.forEach { extraField ->
                            extraFieldValues[extraField.key] = extraField.isDefaultOn
                        }
                        // Example: times [[a, b], [c]] with userTimes {b} gives {a=false, b=true,
                        // c=false}.
                        resource.data.listenAndWinFields?.let { dmr ->
                            dmr.times.forEach { dayTimes ->
                                dayTimes.times.forEach { time ->
                                    dmrTimeValues[time.key] = time.key in dmr.userTimes
                                }
                            }
                        }
                        // Published only after both maps are seeded, so observers that react to
                        // the new reward read matching field and time state.
                        _reward.value = resource.data
                        Log.d(TAG, "dmrTimeValues $dmrTimeValues")
                    }
                }
            }
        }
        rewardSource = newSource
    }

    fun goBack() = navigationViewModel?.goBack()

    /**
     * Passes listen-and-win arguments only when the reward has them, and the current id, to the
     * login destination.
     */
    fun onLogInClick() {
        navigationViewModel?.navigateTo(
            destination = Destination.Login(
                dmrArgs = reward.value?.listenAndWinFields?.let { DmrArgs(it) },
                rewardId = _rewardIdState.value
            )
        )
    }

    /**
     * For geolocation an earlier achievement enters directly. A known prior entry shows
     * already-entered. A granted permission without achievement means the user is not at an
     * eligible location. Otherwise location is requested with a permission prompt. QR rewards open
     * the reader, and other types do nothing.
     */
    fun onCheckInOrScanClick() {
        val reward = reward.value ?: return
        when (reward.type) {
            RewardType.GEOLOCATION -> when {
                isGeolocationAchieved -> enterReward()
                isGeolocationAlreadyEntered -> viewModelScope.launch { rewardActionChannel.send(RewardAction.ShowAlreadyEntered(_reward.value?.isDailyFrequency == true)) }
                isLocationPermissionGranted -> viewModelScope.launch { rewardActionChannel.send(RewardAction.ShowLocationNotEligible) }
                else -> viewModelScope.launch { rewardActionChannel.send(RewardAction.GetLocation(true)) }
            }

            RewardType.QR_CODE -> {
                viewModelScope.launch {
                    rewardActionChannel.send(RewardAction.ShowQrReader)
                }
            }

            else -> {}
        }
    }

    fun onShowLocationsClick() {
        navigationViewModel?.navigateTo(Destination.RewardLocationList(_rewardIdState.value))
    }

    /**
     * Ignored unless update has allowed time-based entry; a null flag counts as not allowed.
     */
    fun onEnterToWinClick() {
        if (_isTimeBasedEntryAllowed.value == true) {
            enterReward()
        }
    }

    fun onEnterToWinAppOnlyClick() {
        if (_isAppOnlyEntryAllowed.value == true) {
            enterReward()
        }
    }

    /**
     * An achieved reward with availability left is entered without a code. Otherwise an empty code
     * shows an error, and a non-empty one is checked first. Example: achieved=false, code "" leads
     * to ShowPromoCodeEmpty.
     */
    fun onEnterPromoCodeClick() {
        val reward = _reward.value ?: return
        val promoCode = promoCode.value
        if (reward.achieved && reward.available > 0) {
            enterReward()
        } else if (promoCode.isNullOrEmpty()) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowPromoCodeEmpty)
            }
        } else {
            checkPromoCode(promoCode)
        }
    }

    fun onEnterSmackTheTrackClick() {
        if (_isSmackTheTrackEntryAllowed.value == true) {
            enterReward()
        }
    }

    /**
     * Artist items navigate straight away; track items need a network lookup to find the artist to
     * open. Other types are ignored.
     */
    fun onEligibleSongSelected(data: Reward.SmackTheTrackData) {
        when (data.type) {
            Reward.SmackTheTrackType.ARTIST -> {
                analyticsManager.logIdEvent(IdEvent.REWARD_ARTIST, data.id)
                navigationViewModel?.navigateTo(destination = Destination.Artist(data.id))
            }

            Reward.SmackTheTrackType.TRACK -> {
                analyticsManager.logIdEvent(IdEvent.REWARD_TRACK, data.id)
                loadTrackAndShowArtist(data.id)
            }

            else -> {}
        }
    }

    /**
     * The request runs on the IO dispatcher, and the rest of the coroutine is back on
     * viewModelScope's main dispatcher, so LiveData can be set with value. It opens the first
     * artist of the first returned track; if there is none, nothing happens. Loading is turned off
     * after every outcome.
     */
    private fun loadTrackAndShowArtist(trackId: String) {
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            when (val response = withContext(Dispatchers.IO) {
                hllService.getTracks(HllService.GetIdsParameters(listOf(trackId)))
            }) {
                is NetworkResponse.Success -> {
                    response.data.firstOrNull()?.artistIds?.firstOrNull()?.let {
                        navigationViewModel?.navigateTo(Destination.Artist(it))
                    }
                }

                is NetworkResponse.ApiError -> Log.d(TAG, "getTracks ApiError $response")
                is NetworkResponse.NetworkError -> Log.d(
                    TAG,
                    "getTracks NetworkError $response",
                    response.error
                )

                is NetworkResponse.UnknownError -> Log.d(
                    TAG,
                    "getTracks UnknownError $response",
                    response.error
                )

                else -> {}
            }
            _isLoading.value = false
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onExtraFieldCheckedChanged(extraField: Reward.ExtraField, isChecked: Boolean) {
        extraFieldValues[extraField.key] = isChecked
    }

    /**
     * The choice is stored even when no reward is loaded; the server update only runs with a
     * reward. Only _isLoading is toggled here, not the shared indicator.
     */
    fun onAdvancedPromoNotificationsCheckedChanged(isChecked: Boolean) {
        isNotificationEnabled = isChecked
        val reward = _reward.value ?: return
        _isLoading.value = true
        viewModelScope.launch {
            when (rewardRepository.updateAdvancedPromoNotification(reward, isChecked)) {
                is Status.Success -> rewardActionChannel.send(RewardAction.ShowNotificationPreferencesUpdated)
                is Status.Error -> rewardActionChannel.send(RewardAction.ShowNotificationPreferencesNotUpdated)
                else -> {}
            }
            _isLoading.value = false
        }
    }

    /**
     * Returns silently until both a reward and a cached user exist. The order of checks is empty
     * input, then incomplete profile, then the code check.
     */
    fun onEnterAdvancedPromoCode(
        input: String?,
        dayKey: String,
        time: String,
    ) {
        val reward = _reward.value ?: return
        val user = user ?: return
        if (input.isNullOrEmpty()) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowPromoCodeEmpty)
            }
        } else if (reward.isCompleteProfileRequred && user.isRewardProfileIncomplete) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowIncompleteProfile)
            }
        } else {
            checkAdvancedPromoCode(input, dayKey, time)
        }
    }

    /**
     * Unknown keys read as not selected.
     */
    fun isDmrTimeSelected(key: String): Boolean {
        Log.d(TAG, "isDmrTimeSelected $key")
        return dmrTimeValues[key] == true
    }

    fun onDmrTimeCheckedChanged(key: String, isChecked: Boolean) {
        dmrTimeValues[key] = isChecked
    }

    fun onDmrNotificationsCheckedChanged(isChecked: Boolean) {
        isNotificationEnabled = isChecked
    }

    /**
     * Consent is only demanded when both a consent label and terms exist. Example: label "x",
     * terms "" skips consent and goes straight to the at-least-one-time check.
     */
    fun onEnterDmrClick() {
        val reward = _reward.value ?: return
        val dmr = reward.listenAndWinFields ?: return
        if (dmr.consentLabel.isNotEmpty() && dmr.consentTerms.isNotEmpty() && dmrConsent.value != true) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowDmrConsent)
            }
        } else if (!dmrTimeValues.containsValue(true)) {
            viewModelScope.launch {
                rewardActionChannel.send(RewardAction.ShowDmrEmpty)
            }
        } else {
            enterDmrReward()
        }
    }

    fun onSmartSpeakerLogoClick() {
        viewModelScope.launch {
            // Reads the app config's current value once at click time instead of collecting it.
            SmartSpeakerLogoCollector(this@RewardViewModel).emit(appConfigRepository.appConfig.value)
        }
    }

    fun onOfficialRulesClick() {
        val reward = _reward.value ?: return
        // The analytics event is logged before navigating to the parsed rules URL.
        analyticsManager.logIdEvent(IdEvent.REWARD_RULES, reward.id)
        navigationViewModel?.navigateTo(
            destination = Destination.External(
                Uri.parse(
                    reward.rulesUrl
                )
            )
        )
    }

    /**
     * Stores the permission result for onCheckInOrScanClick; the device registration result is not
     * examined.
     */
    fun onLocationPermissionStatus(deviceId: String, isLocationAvailable: Boolean) {
        isLocationPermissionGranted = isLocationAvailable
        viewModelScope.launch {
            rewardRepository.registerDeviceLocationService(deviceId, isLocationAvailable)
        }
    }

    /**
     * A successful check does not enter; it marks the reward achieved and stops location updates,
     * so the next check-in click enters. On error only the already-entered flag changes, and an
     * earlier achievement is left as is.
     */
    fun onLocationReceived(location: Location) {
        val reward = _reward.value ?: return
        viewModelScope.launch {
            when (val status = rewardRepository.checkGeolocationReward(
                reward = reward,
                latitude = location.latitude,
                longitude = location.longitude
            )) {
                is Status.Success -> {
                    isGeolocationAlreadyEntered = false
                    isGeolocationAchieved = true
                    rewardActionChannel.send(RewardAction.StopLocation)
                }

                is Status.Error -> {
                    isGeolocationAlreadyEntered =
                        status.message?.contains(ALREADY_ENTERED_MESSAGE) == true
                }

                else -> {}
            }
        }
    }

    /**
     * A valid QR code enters straight away. Errors map to already-entered by substring, to a
     * generic unable-to-enter message on the exact network text, and to invalid code otherwise.
     */
    fun onQrCodeReceived(qrCode: String) {
        val reward = _reward.value ?: return
        viewModelScope.launch {
            when (val status = rewardRepository.checkQrCodeReward(reward, qrCode)) {
                is Status.Success -> enterReward()
                is Status.Error -> {
                    rewardActionChannel.send(
                        when {
                            status.message?.contains(ALREADY_ENTERED_MESSAGE) == true -> {
                                RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                            }

                            status.message == "Network Error: Please try again." -> {
                                RewardAction.ShowUnableToEnter()
                            }

                            else -> RewardAction.ShowQrCodeNotValid
                        }
                    )
                }

                else -> {}
            }
        }
    }

    fun onIncompleteProfileConfirmed() {
        navigationViewModel?.navigateTo(Destination.EditProfile(_rewardIdState.value))
    }

    /**
     * Suspends because the geolocation branch sends GetLocation through the channel. The user is
     * cached first, so the entry paths can use it.
     */
    internal suspend fun update(user: User?, reward: Reward) {
        Log.d(TAG, "update ${user?.firstName} - ${reward.title}")

        this.user = user

        when {
            user == null -> {
                _isLocationEntryAllowed.value = false
                _isNormalPromoEntryAllowed.value = false
                _isSmackTheTrackEntryAllowed.value = false
                _isTimeBasedEntryAllowed.value = false
                _isAppOnlyEntryAllowed.value = false
                _isProgressShown.value = false
                _isExtraFieldsShown.value = false
                _isEntryBoxShown.value = false
            }

            !user.isEligibleForRewards -> {
                _message.value = Messages.NOT_ELIGIBLE
                _isLocationEntryAllowed.value = false
                _isNormalPromoEntryAllowed.value = false
                _isSmackTheTrackEntryAllowed.value = false
                _isTimeBasedEntryAllowed.value = false
                _isAppOnlyEntryAllowed.value = false
                _isProgressShown.value = false
                _isExtraFieldsShown.value = false
                _isEntryBoxShown.value = false
            }

            else -> {
                Log.d(
                    TAG,
                    "update reward: entered ${reward.entered}, achieved ${reward.achieved}, available ${reward.available}"
                )
                // The message is set only for entered rewards; otherwise the previous message
                // stays, except in the smart-speaker branch.
                if (reward.entered) {
                    _message.value = when (reward.type) {
                        RewardType.DAILY -> Messages.ENTERED_DAILY
                        RewardType.WEEKLY -> Messages.ENTERED_WEEKLY
                        RewardType.MONTHLY -> Messages.ENTERED_MONTHLY
                        RewardType.DMR -> Messages.ENTERED_DMR
                        else -> Messages.ENTERED
                    }
                }
                // Example: a geolocation reward that is entered and daily gives true; the same
                // reward entered and not daily gives false.
                _isLocationEntryAllowed.value =
                    (reward.type == RewardType.GEOLOCATION || reward.type == RewardType.QR_CODE) &&
                            (!reward.entered || reward.isDailyFrequency)
                _isLocationsShown.value =
                    (reward.type == RewardType.GEOLOCATION || reward.type == RewardType.QR_CODE) &&
                            reward.locations.isNotEmpty()
                _isNormalPromoEntryAllowed.value =
                    reward.isNormalPromoCode && (!reward.entered || reward.isDailyFrequency)
                _isSmackTheTrackEntryAllowed.value =
                    reward.type == RewardType.SMACK_THE_TRACK && reward.available > 0
                // Example: entered with available=0 gives false; not entered with available=0
                // gives true.
                _isTimeBasedEntryAllowed.value = reward.isTimeBased && (reward.available > 0 || !reward.entered)
                _isAppOnlyEntryAllowed.value = reward.type == RewardType.APP_ONLY && reward.available > 0
                _isAvailable.value = reward.isTimeBased && reward.available > 0
                _isProgressShown.value = reward.isTimeBased
                _isEntryBoxShown.value = reward.type != RewardType.DMR && !reward.isAdvancedPromoCode
                when (reward.type) {
                    RewardType.GEOLOCATION -> {
                        // Reads back the value assigned a few lines above; setting value on the
                        // main thread applies immediately.
                        _isExtraFieldsShown.value = _isLocationEntryAllowed.value
                        when {
                            // Already achieved with availability left needs no new location;
                            // otherwise location is requested without a permission prompt.
                            reward.achieved && reward.available > 0 -> isGeolocationAchieved = true
                            else -> rewardActionChannel.send(RewardAction.GetLocation(false))
                        }
                    }

                    RewardType.QR_CODE -> {
                        _isExtraFieldsShown.value = _isLocationEntryAllowed.value
                    }

                    RewardType.PROMO_CODE -> {
                        if (reward.isNormalPromoCode) {
                            _isExtraFieldsShown.value = _isNormalPromoEntryAllowed.value
                        } else {
                            _isExtraFieldsShown.value = false
                            // Advanced promo codes start from the server's saved notification
                            // choice.
                            isNotificationEnabled = reward.promoCodeFields?.isNotificationEnabled == true
                        }
                    }

                    RewardType.APP_ONLY -> {
                        _isExtraFieldsShown.value = _isAppOnlyEntryAllowed.value
                    }

                    RewardType.SMACK_THE_TRACK -> {
                        _isExtraFieldsShown.value = _isSmackTheTrackEntryAllowed.value
                    }

                    RewardType.DMR -> {
                        _isExtraFieldsShown.value = false
                        // Marks consent as given when the reward is already entered, which
                        // satisfies the consent check in onEnterDmrClick.
                        dmrConsent.value = reward.entered
                        isNotificationEnabled = reward.listenAndWinFields?.let {
                            it.isNotificationCheckboxAllowed && it.isNotificationEnabled
                        } == true
                    }

                    RewardType.SMART_SPEAKER -> {
                        if (!reward.entered) {
                            _message.value = Messages.ENTER_VIA_ALEXA
                        }
                        _isExtraFieldsShown.value = false
                    }

                    else -> {
                        // For other types, extra fields are shown only for time-based rewards with
                        // availability left.
                        if (reward.isTimeBased) {
                            _isExtraFieldsShown.value = reward.available > 0
                        } else {
                            _isExtraFieldsShown.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * The profile check runs first. The entry source defaults to OTHER, and the whole time map,
     * including unselected keys, is sent. Success reloads rewards, and loading is cleared after
     * either outcome.
     */
    private fun enterDmrReward() {
        val reward = _reward.value ?: return
        val user = user ?: return
        when {
            reward.isCompleteProfileRequred && user.isRewardProfileIncomplete -> {
                viewModelScope.launch {
                    rewardActionChannel.send(RewardAction.ShowIncompleteProfile)
                }
            }

            else -> {
                _isLoading.value = true
                navigationViewModel?.setLoading(true, enteringTag)
                viewModelScope.launch {
                    when (val status = rewardRepository.enterDmrReward(
                        reward,
                        source ?: Reward.Source.OTHER,
                        dmrTimeValues,
                        isNotificationEnabled
                    )) {
                        is Status.Success -> {
                            rewardActionChannel.send(RewardAction.ShowDmrRewardEntered)
                            rewardRepository.reloadRewards()
                        }

                        is Status.Error -> rewardActionChannel.send(RewardAction.ShowUnableToEnter(status.message))

                        else -> {}
                    }
                    _isLoading.value = false
                    navigationViewModel?.setLoading(false, enteringTag)
                }
            }
        }
    }

    /**
     * Returns silently without a loaded reward and a cached user. An incomplete profile blocks
     * entry when the reward requires a complete one.
     */
    private fun enterReward() {
        val reward = _reward.value ?: return
        val user = user ?: return
        when {
            reward.isCompleteProfileRequred && user.isRewardProfileIncomplete -> {
                viewModelScope.launch {
                    rewardActionChannel.send(RewardAction.ShowIncompleteProfile)
                }
            }

            else -> {
                // One selection per extra field, unchecked ones included: {news=true,
                // offers=false} becomes two entries.
                val optInSelections = extraFieldValues.map { (key, value) ->
                    User.NotificationCategoryField(key, value)
                }
                _isLoading.value = true
                navigationViewModel?.setLoading(true, enteringTag)
                viewModelScope.launch {
                    when (val status = rewardRepository.enterReward(reward, optInSelections)) {
                        is Status.Success -> {
                            rewardActionChannel.send(RewardAction.ShowRewardEntered)
                            rewardRepository.reloadRewards()
                        }

                        is Status.Error -> rewardActionChannel.send(RewardAction.ShowUnableToEnter(status.message))

                        else -> {}
                    }
                    _isLoading.value = false
                    navigationViewModel?.setLoading(false, enteringTag)
                }
            }
        }
    }

    private fun checkPromoCode(promoCode: String) {
        val reward = _reward.value ?: return
        navigationViewModel?.setLoading(true, checkingTag)
        viewModelScope.launch {
            when (val status = rewardRepository.checkPromoCode(
                reward,
                promoCode
            )) {
                is Status.Success -> {
                    // postValue clears the typed code before entry starts; it can be called from
                    // any thread.
                    this@RewardViewModel.promoCode.postValue("")
                    enterReward()
                }

                is Status.Error -> rewardActionChannel.send(
                    when {
                        status.message?.contains(ALREADY_ENTERED_MESSAGE) == true -> {
                            RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                        }

                        // Unlike the QR path, this network error is shown with its message.
                        status.message == "Network Error: Please try again." -> {
                            RewardAction.ShowUnableToEnter("Network Error: Please try again.")
                        }

                        else -> RewardAction.ShowPromoCodeNotValid
                    }
                )

                else -> {}
            }
            navigationViewModel?.setLoading(false, checkingTag)
        }
    }

    /**
     * Needs a cached user and a loaded reward. It turns on the checking indicator and then hands
     * the rest to handleAdvancedPromoCode.
     */
    private fun checkAdvancedPromoCode(
        promoCode: String,
        dayKey: String,
        time: String,
    ) {
        val user = user ?: return
        val reward = _reward.value ?: return
        navigationViewModel?.setLoading(true, checkingTag)
        viewModelScope.launch {
            handleAdvancedPromoCode(reward, user, promoCode, dayKey, time)
        }
    }
}
