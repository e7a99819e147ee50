/*
 * Shows one reward's detail screen. The reward id and source come from the navigation arguments
 * and go to RewardViewModel in onCreate. The view binding is created in onCreateView and used by
 * everything after it. Observers on the reward, login state and highlight colour render two HTML
 * web views, extra form fields, and a section chosen by the reward type: a grid of eligible songs,
 * DMR time switches, or advanced promo time slots that a main-thread handler refreshes every
 * minute while the fragment is resumed. One-shot actions from the view model's rewardAction flow
 * become alert dialogs, a QR scanner launch, or the location permission, settings and updates
 * chain, and the results of those go back to the view model.
 */
package com.quavaren.hubbard.ui.rewards

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.vision.barcode.Barcode
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.FragmentRewardBinding
import com.quavaren.hubbard.databinding.ItemEligibleSongBinding
import com.quavaren.hubbard.databinding.ItemRewardDmrDayBinding
import com.quavaren.hubbard.databinding.ItemRewardDmrTimesBinding
import com.quavaren.hubbard.databinding.ItemRewardExtraFieldBinding
import com.quavaren.hubbard.databinding.ItemRewardPromoTimeBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.view.hideKeyboard
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.quavaren.hubbard.widget.recyclerview.GridMarginItemDecoration
import com.quavaren.qrreader.barcode.BarcodeCaptureActivity
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects this fragment through the generated Hilt_RewardFragment base class, and that is how
 * analyticsManager gets set before onStart uses it.
 */
@AndroidEntryPoint
class RewardFragment : Hilt_RewardFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The view model is scoped to this fragment, while navigationViewModel is shared with the host
     * activity and is handed to the view model in onCreate.
     */
    internal val viewModel by viewModels<RewardViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    private val args by navArgs<RewardFragmentArgs>()
    /**
     * Assigned in onCreateView. Every lifecycle method and helper below reads it, so none of them
     * may run before the view exists.
     */
    private lateinit var binding: FragmentRewardBinding

    /**
     * Runs on the main looper so the promo runnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Renders the advanced promo section and then posts itself again 60000 ms (one minute) later,
     * so slot states and countdowns move forward while the screen stays open. onPause cancels the
     * loop by removing the pending post.
     */
    private val advancedPromoRunnable = object : Runnable {
        override fun run() {
            updateAdvancedPromoCode(viewModel.reward.value, viewModel.isLoggedIn.value, viewModel.highlightColor.value)
            handler.postDelayed(this, 60000)
        }
    }

    /**
     * Day key, in ADVANCED_PROMO_KEY_FORMAT, of the promo rows now in the container. When the
     * clock moves to another day the keys differ and the rows are rebuilt.
     */
    private var promoCodeLoadedDate: String? = null
    /**
     * One binding per slot row that parsed. It stays null until the first build and becomes an
     * empty list when the day has no slots, in which case the container holds a single placeholder
     * row instead.
     */
    private var timeBindings: MutableList<ItemRewardPromoTimeBinding>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity-scoped navigation model is given to the view model here, in onCreate,
        // before any view observer is registered.
        viewModel.navigationViewModel = navigationViewModel
        val rewardId = args.rewardId
        val sourceName = args.source
        // A missing source and a source name that is not a Reward.Source constant both end up as
        // OTHER. For example, "XYZ" makes valueOf throw IllegalArgumentException, and the catch
        // returns OTHER.
        val source = if (sourceName == null) {
            null
        } else try {
            Reward.Source.valueOf(sourceName)
        } catch (e: IllegalArgumentException) {
            Reward.Source.OTHER
        }
        viewModel.setRewardId(rewardId, source ?: Reward.Source.OTHER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRewardBinding.inflate(inflater, container, false)

        // Every link clicked in either web view is handed to an external app, and returning true
        // stops the web view from navigating itself. The request-based overload is used on newer
        // platforms and the string one on older ones, so both are overridden.
        val client = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let { showWebsiteExternal(it) }
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let { showWebsiteExternal(Uri.parse(it)) }
                return true
            }
        }

        // JavaScript must be on because HTML_WRAPPER ends with a script that calls fixWidths to
        // resize embedded content.
        binding.webRewardPrize.settings.javaScriptEnabled = true
        binding.webRewardPrize.webViewClient = client
        binding.webRewardRequirement.settings.javaScriptEnabled = true
        binding.webRewardRequirement.webViewClient = client

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout binds LiveData from the view model, so it needs the view's lifecycle owner to
        // update and to stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.isLocationEntryAllowed.observe(viewLifecycleOwner) {
            Log.d(TAG, "isLocationEntryAllowed observed ${it}")
        }

        // May fire many times, and each branch below rebuilds or resets its views, so repeated
        // emissions replace the content instead of adding to it.
        viewModel.reward.observe(viewLifecycleOwner) { reward ->
            if (reward == null) return@observe

            // The web views render only once both the reward and the link colour are present. The
            // highlightColorHex observer below covers the case where the colour arrives second.
            viewModel.highlightColorHex.value?.let {
                updateWebView(binding.webRewardPrize, it, reward.description)
                updateWebView(binding.webRewardRequirement, it, reward.hoursMessage)
            }

            updateExtraFields(reward.extraFields)

            // Smack the Track uses a 3-column grid. The cell size is the screen width minus both
            // side margins (activity margin plus normal margin, counted twice), divided by 3. For
            // example, a width of 1080 with margins of 48 and 24 gives (1080 - 144) / 3 = 312 px.
            if (reward.type == Reward.RewardType.SMACK_THE_TRACK) {
                val resources = resources
                val span = 3
                val cellSize = (resources.displayMetrics.widthPixels
                        - (resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
                        + resources.getDimensionPixelSize(R.dimen.margin_normal)) * 2) / span

                binding.listRewardEligibleSongs.run {
                    setHasFixedSize(true)
                    layoutManager = GridLayoutManager(requireContext(), span)
                    // The decoration is added only while none exists, because this observer can
                    // run again and each added decoration would stack another set of margins.
                    if (itemDecorationCount == 0) addItemDecoration(GridMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal), span))
                    // A new adapter is set on every emission. Missing song data becomes an empty
                    // grid.
                    adapter = EligibleSongAdapter(reward.smackTheTrackFields?.data.orEmpty(), cellSize)
                }
            } else if (reward.type == Reward.RewardType.DMR) {
                updateDmrTimes(reward.listenAndWinFields)
            } else if (reward.isAdvancedPromoCode) {
                // The pending post is cleared first so that the repost inside run does not start a
                // second minute loop. When the fragment is not resumed, the section is drawn once
                // and onResume starts the loop.
                handler.removeCallbacks(advancedPromoRunnable)
                if (isResumed) {
                    advancedPromoRunnable.run()
                } else {
                    updateAdvancedPromoCode(reward, viewModel.isLoggedIn.value, viewModel.highlightColor.value)
                }
            }
        }

        // A change in login state re-renders the promo rows, because logged-out users get a
        // disabled input with a login prompt in open slots.
        viewModel.isLoggedIn.observe(viewLifecycleOwner) {
            if (it != null && viewModel.reward.value?.isAdvancedPromoCode == true) {
                updateAdvancedPromoCode(viewModel.reward.value, it, viewModel.highlightColor.value)
            }
        }

        // The colour is needed for the pie progress drawables. updateAdvancedPromoCode returns
        // early while it is null, so its arrival must trigger a render.
        viewModel.highlightColor.observe(viewLifecycleOwner) {
            if (it != null && viewModel.reward.value?.isAdvancedPromoCode == true) {
                updateAdvancedPromoCode(viewModel.reward.value, viewModel.isLoggedIn.value, it)
            }
        }

        // Covers the case where the link colour arrives after the reward. When both are present,
        // the reward observer and this one both load the pages.
        viewModel.highlightColorHex.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            viewModel.reward.value?.let { reward ->
                updateWebView(binding.webRewardPrize, it, reward.description)
                updateWebView(binding.webRewardRequirement, it, reward.hoursMessage)
            }
        }

        // All handling happens in onEach. The flow is collected by FlowObserver against the view
        // lifecycle, so its trailing block is empty.
        val actionFlow = viewModel.rewardAction
            .onEach { action ->
                when (action) {
                    is RewardViewModel.RewardAction.GetLocation -> checkPermissions(action.requestPermissionIfNeeded)
                    is RewardViewModel.RewardAction.StopLocation -> stopLocationRequest()
                    is RewardViewModel.RewardAction.ShowQrReader -> {
                        // The scanned value comes back through onActivityResult under
                        // REQUEST_RESULT_QR_READER.
                        val intent = Intent(requireContext(), BarcodeCaptureActivity::class.java)
                        startActivityForResult(intent, REQUEST_RESULT_QR_READER)
                    }
                    // Alerts
                    is RewardViewModel.RewardAction.ShowAlreadyEntered -> showAlert(
                        messageRes = if (action.isDaily) R.string.reward_check_already_entered_daily else R.string.reward_check_already_entered
                    )
                    RewardViewModel.RewardAction.ShowDmrConsent -> showAlert(messageRes = R.string.reward_dmr_consent)
                    RewardViewModel.RewardAction.ShowDmrEmpty -> showAlert(messageRes = R.string.reward_dmr_check_empty)
                    RewardViewModel.RewardAction.ShowDmrRewardEntered -> showAlert(messageRes = R.string.reward_dmr_entered_message)
                    // This is the only alert that passes a confirm callback. The view model's
                    // onIncompleteProfileConfirmed runs only on the positive button.
                    RewardViewModel.RewardAction.ShowIncompleteProfile -> showAlert(
                        titleRes = R.string.rewards_incomplete_profile_title,
                        messageRes = R.string.rewards_incomplete_profile_message
                    ) {
                        viewModel.onIncompleteProfileConfirmed()
                    }
                    RewardViewModel.RewardAction.ShowLocationNotEligible -> showAlert(messageRes = R.string.rewards_location_not_eligible)
                    RewardViewModel.RewardAction.ShowNotificationPreferencesNotUpdated -> showAlert(messageRes = R.string.reward_promo_advanced_notification_failure)
                    RewardViewModel.RewardAction.ShowNotificationPreferencesUpdated -> showAlert(messageRes = R.string.reward_promo_advanced_notification_success)
                    RewardViewModel.RewardAction.ShowPromoCodeEmpty -> showAlert(messageRes = R.string.rewards_promo_code_empty)
                    RewardViewModel.RewardAction.ShowPromoCodeNotValid -> showAlert(messageRes = R.string.rewards_promo_code_invalid)
                    RewardViewModel.RewardAction.ShowQrCodeNotValid -> showAlert(messageRes = R.string.rewards_qr_code_invalid)
                    RewardViewModel.RewardAction.ShowRewardEntered -> showAlert(messageRes = R.string.rewards_entered_success)
                    is RewardViewModel.RewardAction.ShowUnableToEnter -> {
                        action.message?.let {
                            AlertDialogFragment.newInstance(
                                getString(R.string.rewards_enter_failed_title),
                                it,
                                false
                            ).show(childFragmentManager, "alert")
                        } ?: showAlert(
                            titleRes = R.string.rewards_enter_failed_title,
                            messageRes = R.string.rewards_enter_failed_message
                        )
                    }
                }
            }
        FlowObserver(viewLifecycleOwner, actionFlow) { }
    }

    override fun onStart() {
        super.onStart()
        // Logs the screen view on every start, including each return from another screen or app.
        analyticsManager.onScreenView(ScreenView.REWARD_DETAILS)
    }

    override fun onResume() {
        super.onResume()

        // The web views are resumed and paused together with the fragment.
        binding.webRewardPrize.onResume()
        binding.webRewardRequirement.onResume()
        // run draws the section right away and schedules the next minute's refresh.
        if (viewModel.reward.value?.isAdvancedPromoCode == true) {
            advancedPromoRunnable.run()
        }
    }

    override fun onPause() {
        super.onPause()

        // Location updates stop whenever the fragment leaves the foreground. A later GetLocation
        // action has to start them again.
        stopLocationRequest()

        binding.webRewardPrize.onPause()
        binding.webRewardRequirement.onPause()
        // Removing the pending post ends the minute loop started in onResume or by the reward
        // observer.
        if (viewModel.reward.value?.isAdvancedPromoCode == true) {
            handler.removeCallbacks(advancedPromoRunnable)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the QR reader request is handled here. A cancel, a missing "Barcode" extra or a
        // null parcel only logs, and the view model is not told.
        if (requestCode == REQUEST_RESULT_QR_READER) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("Barcode")) {
                val barcode: Barcode? = data.getParcelableExtra("Barcode")
                if (barcode != null) {
                    Log.d(TAG, "GOT BARCODE: " + barcode.rawValue)
                    viewModel.onQrCodeReceived(barcode.rawValue)
                    return
                }
            }
            Log.d(TAG, "Error with barcode")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS_FINE_LOCATION) {
            // An empty result array, as when the request is interrupted, gives null from
            // firstOrNull and is treated the same as a denial.
            when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_GRANTED -> continueLocation()
                else -> viewModel.onLocationPermissionStatus(deviceId, false)
            }
        }
    }

    /**
     * Works in two phases. First it rebuilds the day's slot rows when needed; then it updates
     * every row's state by comparing each slot with the current time in the reward's time zone. It
     * returns without doing anything while the reward, login state or colour is null, or when the
     * reward has no promo fields or times.
     */
    private fun updateAdvancedPromoCode(reward: Reward?, isLoggedIn: Boolean?, highlightColor: Int?) {
        if (reward == null || isLoggedIn == null || highlightColor == null) return

        val promoCodeFields = reward.promoCodeFields ?: return
        val times = promoCodeFields.times ?: return

        // calendar holds "now" in the reward's zone. It is used both for the day key and as the
        // reference point for every slot comparison below.
        val timeZone = TimeZone.getTimeZone(times.timezone)
        val calendar = Calendar.getInstance(timeZone)
        val dateFormat = (SimpleDateFormat(ADVANCED_PROMO_KEY_FORMAT, Locale.US)).apply {
            this.timeZone = timeZone
        }
        val dayKey = dateFormat.format(calendar.time)
        Log.d(TAG, "uap dayKey = ${dayKey}, timeBindings ${timeBindings?.size ?: "null"}, childCount = ${binding.containerRewardAdvancedPromo.childCount}")
        // The rows are rebuilt when the day key changes, when no rows exist yet, or when the
        // container's children past the two fixed ones no longer match the cached bindings (the
        // placeholder of a day without slots counts as one row).
        // Otherwise the existing rows are kept and only their state below is refreshed.
        if (dayKey != promoCodeLoadedDate || timeBindings == null || binding.containerRewardAdvancedPromo.childCount - 2 != timeBindings?.size?.coerceAtLeast(1)) {
            promoCodeLoadedDate = dayKey

            val titleDateFormat = SimpleDateFormat(ADVANCED_PROMO_DATE_FORMAT, Locale.getDefault()).apply { this.timeZone = timeZone }
            val dateString = titleDateFormat.format(calendar.time)
            // The ordinal array is indexed directly by DAY_OF_MONTH, which starts at 1, so day 31
            // reads index 31.
            val dateOrdinal = resources.getStringArray(R.array.month_ordinals)[calendar[Calendar.DAY_OF_MONTH]]
            binding.textRewardAdvancedPromo.text = getString(R.string.reward_promo_advanced_enter_message_format, dateString, dateOrdinal)

            // The notification switch is set only during a rebuild. It is on only when the user is
            // logged in and the reward reports notifications as enabled.
            binding.checkRewardPromoNotifications.isChecked = isLoggedIn && promoCodeFields.isNotificationEnabled

            // The first two children are fixed parts of the section. Everything after them is a
            // slot row or the placeholder, and all of it is removed.
            if (binding.containerRewardAdvancedPromo.childCount > 2) {
                binding.containerRewardAdvancedPromo.removeViews(2, binding.containerRewardAdvancedPromo.childCount - 2)
            }
            val layoutInflater = LayoutInflater.from(requireContext())

            // Slots are looked up by today's day key. A missing or empty list puts the placeholder
            // at index 2 and leaves timeBindings empty.
            val timeArray = times.dateTimes[dayKey]
            if (timeArray.isNullOrEmpty()) {
                timeBindings = arrayListOf()
                binding.containerRewardAdvancedPromo.addView(
                    layoutInflater.inflate(R.layout.item_reward_promo_no_times, binding.containerRewardAdvancedPromo, false),
                    2
                )
            } else {
                timeBindings = arrayListOf()
                // Rows are inserted after the two fixed children, in the order the slot strings
                // arrive.
                var index = 2
                val timeFormat = SimpleDateFormat(ADVANCED_PROMO_TIME_OUTPUT_FORMAT, Locale.getDefault()).apply { this.timeZone = timeZone }
                val gray = ContextCompat.getColor(requireContext(), R.color.gray)
                timeArray.forEach { time ->
                    try {
                        // A malformed slot string throws here, before its binding is created or
                        // added. The row is skipped and the cached count still matches the rows
                        // actually in the container.
                        val slotTime = timeToCalendar(timeZone, time)
                        val timeBinding = ItemRewardPromoTimeBinding.inflate(layoutInflater, binding.containerRewardAdvancedPromo, false).apply {
                            this.lifecycleOwner = viewLifecycleOwner
                            this.viewModel = this@RewardFragment.viewModel
                            this.itemKey = time
                            this.itemTime = slotTime
                            textPromoTime.text = timeFormat.format(slotTime.time).lowercase(Locale.getDefault())
                            // The typed code is sent together with the day key and the raw slot
                            // string, the same string the entered-list check compares against.
                            buttonPromoTime.setOnClickListener {
                                it.hideKeyboard()
                                val code = this.inputPromoTime.text?.toString()
                                this@RewardFragment.viewModel.onEnterAdvancedPromoCode(code, dayKey, time)
                            }
                            val progressDrawable = PieProgressDrawable().apply {
                                setBackgroundColor(gray)
                                setColor(highlightColor)
                            }
                            imagePromoTime.setImageDrawable(progressDrawable)
                            // Kept on the binding so the refresh phase can set the pie's percent
                            // without rebuilding the row.
                            itemProgress = progressDrawable
                        }
                        timeBindings?.add(timeBinding)
                        binding.containerRewardAdvancedPromo.addView(timeBinding.root, index++)
                    } catch (e: NumberFormatException) {
                        Log.d(TAG, "uap bad time: $time", e)
                    }
                }
            }
        }
        // Slot keys the user has already entered for today. A missing list counts as no entries.
        val entered = promoCodeFields.userEntries?.get(dayKey) ?: arrayListOf()
        val limitMinutes = promoCodeFields.timeLimitMinutes
        timeBindings?.forEach { timeBinding ->
            timeBinding.itemTime?.let { entryTime ->
                if (entryTime.after(calendar)) {
                    timeBinding.textPromoTime.setTypeface(null, Typeface.NORMAL)
                    timeBinding.inputPromoTime.isEnabled = false
                    timeBinding.inputPromoTime.setText(getString(R.string.reward_promo_advanced_come_back_format, timeBinding.textPromoTime.text.toString()))
                    timeBinding.buttonPromoTime.visibility = View.INVISIBLE
                    timeBinding.imagePromoTimeCheck.visibility = View.GONE
                    timeBinding.imagePromoTime.visibility = View.GONE
                    timeBinding.textPromoTimeRemaining.visibility = View.GONE
                } else {
                    val isEntryMade = entered.contains(timeBinding.itemKey)
                    // With a limit of 0, a slot stays open until midnight after its start.
                    // Otherwise it closes limitMinutes after it starts; for example, a 14:00 slot
                    // with a limit of 30 closes at 14:30.
                    val endTime = (entryTime.clone() as Calendar).apply {
                        if (limitMinutes == 0) {
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                            add(Calendar.DAY_OF_MONTH, 1)
                        } else {
                            add(Calendar.MINUTE, limitMinutes)
                        }
                    }
                    // After the end time, the row only reports whether an entry was made (entered,
                    // with a check mark) or missed (expired).
                    if (calendar.after(endTime)) {
                        timeBinding.textPromoTime.setTypeface(null, Typeface.NORMAL)
                        timeBinding.inputPromoTime.isEnabled = false
                        timeBinding.buttonPromoTime.visibility = View.INVISIBLE
                        timeBinding.imagePromoTime.visibility = View.GONE
                        timeBinding.textPromoTimeRemaining.visibility = View.GONE
                        if (isEntryMade) {
                            timeBinding.inputPromoTime.setText(R.string.reward_promo_advanced_entered)
                            timeBinding.imagePromoTimeCheck.visibility = View.VISIBLE
                        } else {
                            timeBinding.inputPromoTime.setText(R.string.reward_promo_advanced_expired)
                            timeBinding.imagePromoTimeCheck.visibility = View.GONE
                        }
                    } else {
                        timeBinding.textPromoTime.setTypeface(null, Typeface.BOLD)
                        if (isEntryMade) {
                            timeBinding.inputPromoTime.isEnabled = false
                            timeBinding.inputPromoTime.setText(R.string.reward_promo_advanced_entered)
                            timeBinding.buttonPromoTime.visibility = View.INVISIBLE
                            timeBinding.imagePromoTimeCheck.visibility = View.VISIBLE
                            timeBinding.imagePromoTime.visibility = View.GONE
                            timeBinding.textPromoTimeRemaining.visibility = View.GONE
                        } else {
                            timeBinding.imagePromoTimeCheck.visibility = View.GONE
                            timeBinding.imagePromoTime.visibility = View.VISIBLE
                            timeBinding.textPromoTimeRemaining.visibility = View.VISIBLE
                            // The pie shows the fraction of the window that remains. For example,
                            // for a 14:00 slot with a 30-minute limit checked at 14:10, the total
                            // is 1,800,000 ms and 1,200,000 ms remain, giving about 66.7%.
                            val totalMilliseconds = endTime.timeInMillis - entryTime.timeInMillis
                            val remainingMilliseconds = endTime.timeInMillis - calendar.timeInMillis
                            val progressPercent = (remainingMilliseconds.toFloat() / totalMilliseconds.toFloat()) * 100f
                            timeBinding.itemProgress?.setPercent(progressPercent)

                            // Integer division truncates. 150 minutes left shows 2 hours; 59
                            // minutes left has hoursLeft 0, so minutes are shown instead.
                            val minutesLeft = (remainingMilliseconds / (60 * 1000)).toInt()
                            val hoursLeft = minutesLeft / 60
                            timeBinding.textPromoTimeRemaining.text = if (hoursLeft > 0) {
                                resources.getQuantityString(R.plurals.reward_promo_advanced_hours_left, hoursLeft, hoursLeft)
                            } else {
                                resources.getQuantityString(R.plurals.reward_promo_advanced_minutes_left, minutesLeft, minutesLeft)
                            }

                            // Logged-in users get an enabled, cleared input and the submit button.
                            // Everyone else sees a login prompt in a disabled input.
                            if (isLoggedIn) {
                                timeBinding.inputPromoTime.isEnabled = true
                                timeBinding.inputPromoTime.setText("")
                                timeBinding.buttonPromoTime.visibility = View.VISIBLE
                            } else {
                                timeBinding.inputPromoTime.isEnabled = false
                                timeBinding.inputPromoTime.setText(R.string.reward_promo_advanced_login_to_enter)
                                timeBinding.buttonPromoTime.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the DMR section from scratch: a header row per day, then rows holding two time
     * switches each. Each switch starts checked if the view model reports that time as selected.
     */
    private fun updateDmrTimes(listenAndWinFields: Reward.ListenAndWinFields?) {
        binding.containerRewardDmrTimes.removeAllViews()
        val layoutInflater = LayoutInflater.from(requireContext())
        listenAndWinFields?.times?.forEach { dayItem ->
            val dayBinding = ItemRewardDmrDayBinding.inflate(layoutInflater, binding.containerRewardDmrTimes, false)
            dayBinding.item = dayItem.day
            binding.containerRewardDmrTimes.addView(dayBinding.root)

            var index = 0
            dayItem.times.forEach {
                index ++
                if (index % 2 == 1) {
                    ItemRewardDmrTimesBinding.inflate(layoutInflater, binding.containerRewardDmrTimes, false).run {
                        this.lifecycleOwner = viewLifecycleOwner
                        this.viewModel = this@RewardFragment.viewModel

                        time1 = it
                        switchRewardDmrTime1.isChecked = this@RewardFragment.viewModel.isDmrTimeSelected(it.key)

                        if (index < dayItem.times.size) {
                            val secondTime = dayItem.times[index]
                            time2 = secondTime
                            switchRewardDmrTime2.isChecked = this@RewardFragment.viewModel.isDmrTimeSelected(secondTime.key)
                        } else {
                            // An odd count leaves the last row with only its first time. time2 is
                            // null so the layout can leave the second half empty.
                            time2 = null
                        }
                        binding.containerRewardDmrTimes.addView(root)
                    }
                }
            }
        }
    }

    /**
     * Clears the container and adds one bound row per extra field. A null or empty list leaves the
     * container empty.
     */
    private fun updateExtraFields(extraFields: List<Reward.ExtraField>?) {
        binding.containerRewardExtraFields.removeAllViews()
        if (extraFields.isNullOrEmpty()) return

        val layoutInflater = LayoutInflater.from(requireContext())
        extraFields.forEach { field ->
            binding.containerRewardExtraFields.addView(
                ItemRewardExtraFieldBinding.inflate(layoutInflater, binding.containerRewardExtraFields, false).run {
                    this.lifecycleOwner = viewLifecycleOwner
                    this.item = field
                    this.viewModel = this@RewardFragment.viewModel
                    root
                }
            )
        }
    }

    private fun updateWebView(webView: WebView, linkColorHex: String, content: String?) {
        // %1$s is the link colour and %2$s is the body. Null content formats as an empty body.
        val htmlData = String.format(Locale.US, HTML_WRAPPER, linkColorHex, content.orEmpty())
        // The HTML is loaded with a null base URL, so relative links in the content have no base
        // to resolve against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
    }

    /**
     * Opens the link in another app. When no installed app can handle it, the resulting
     * ActivityNotFoundException is swallowed and nothing is shown.
     */
    private fun showWebsiteExternal(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Do nothing
        }
    }

    /**
     * Created lazily because requireContext only works once the fragment is attached.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }
    private val locationRequest by lazy {
        // Uses the library's default request parameters. The same instance drives both the
        // settings check and the updates.
        LocationRequest.create()
    }
    /**
     * Last fix passed to the view model. It is used only to filter out fixes that have not moved.
     */
    private var lastLocation: Location? = null
    /**
     * Handles at most one location per batch: the first one that is recent enough, accurate
     * enough, and more than 3 m away from the last accepted fix. With no previous fix, the
     * fallback distance of 4 always passes. Later locations in the same batch are ignored once one
     * is accepted.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            Log.d(TAG, "onLocationResult: $locationResult")
            locationResult?.let { result ->
                result.locations.forEach { location ->
                    if ((System.currentTimeMillis() - location.time <= LOCATION_AGE_MAXIMUM) &&
                        location.hasAccuracy() && location.accuracy <= LOCATION_ACCURACY_MINIMUM &&
                        Math.abs((lastLocation?.distanceTo(location) ?: LOCATION_DISTANCE_CHANGE_CHECK + 1)) > LOCATION_DISTANCE_CHANGE_CHECK) {
                        lastLocation = location
                        viewModel.onLocationReceived(location)
                        return
                    }
                }
            }
        }
    }

    /**
     * With permission already granted, this goes straight to the settings check. Otherwise it
     * asks, or first shows a rationale dialog, but only when the action allows a request. When it
     * does not, nothing happens and the view model is not told.
     */
    private fun checkPermissions(requestPermissionsIfNeeded: Boolean) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            continueLocation()
        } else if (requestPermissionsIfNeeded) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                AlertDialogFragment.newInstance(R.string.rewards_location_permission, true).also {
                    it.setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                        override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_PERMISSIONS_FINE_LOCATION)
                        }

                        override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                            // Declining or cancelling the rationale dialog is reported as a
                            // denial, the same as a refused system prompt.
                            viewModel.onLocationPermissionStatus(deviceId, false)
                        }
                    })
                    it.setAlertDialogFragmentCancelListener {
                        viewModel.onLocationPermissionStatus(deviceId, false)
                    }
                }.show(childFragmentManager, "alert")
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_PERMISSIONS_FINE_LOCATION)
            }
        }
    }

    /**
     * Checks that the device's location settings meet the request before asking for updates. On
     * failure, the view model hears "not allowed" first; then, if the failure can be resolved, the
     * platform's resolution dialog is started on the host activity.
     */
    private fun continueLocation() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(requireContext())
        val locationSettingsResponseTask: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())
        locationSettingsResponseTask.addOnSuccessListener {
            requestLocation()
        }
        locationSettingsResponseTask.addOnFailureListener {
            viewModel.onLocationPermissionStatus(deviceId, false)
            try {
                (it as? ResolvableApiException)?.startResolutionForResult(requireActivity(), REQUEST_RESULT_CHECK_SETTINGS)
            } catch (e: IntentSender.SendIntentException) {
                // Ignore the error.
            }
        }
    }

    /**
     * Guards against registering the callback twice. Only requestLocation sets it and only
     * stopLocationRequest clears it.
     */
    private var isLocationActive = false

    private fun requestLocation() {
        if (!isLocationActive) {
            // Reported as allowed before the permission is checked again, so when permission has
            // been revoked meanwhile the view model sees true followed by false.
            viewModel.onLocationPermissionStatus(deviceId, true)
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
                isLocationActive = true
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
                Log.d(TAG, "isLocationActive = true")
            } else {
                viewModel.onLocationPermissionStatus(deviceId, false)
            }
        }
    }

    private fun stopLocationRequest() {
        if (isLocationActive) {
            Log.d(TAG, "stopLocationRequest")
            isLocationActive = false
            // Unregisters the same callback instance that requestLocation registered, which is
            // what stops the updates.
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * The dialog is built with the title when one is given. When a confirm callback is given, the
     * flag passed to the dialog is true and a listener runs the callback on the positive button.
     * Without a callback, the flag is false and no listener is set.
     */
    private fun showAlert(titleRes: Int? = null, messageRes: Int, onConfirm: (() -> Unit)? = null) {
        onConfirm?.let {
            val dialog = titleRes?.let {
                AlertDialogFragment.newInstance(titleRes, messageRes, true)
            } ?: AlertDialogFragment.newInstance(messageRes, true)
            dialog.setAlertDialogFragmentListener(showAlertListener(onConfirm))
            dialog.show(childFragmentManager, "alert")
        } ?: (titleRes?.let {
            AlertDialogFragment.newInstance(titleRes, messageRes, false)
        } ?: AlertDialogFragment.newInstance(messageRes, false))
            .show(childFragmentManager, "alert")
    }

    /**
     * Only the positive button runs the callback. The negative button does nothing.
     */
    private fun showAlertListener(onConfirm: () -> Unit): AlertDialogFragment.AlertDialogFragmentListener {
        return object : AlertDialogFragment.AlertDialogFragmentListener {
            override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                onConfirm()
            }

            override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) { }
        }
    }

    /**
     * Adapter for a fixed list of songs. Every cell, and the image inside it, is sized to the
     * square cell width computed in the reward observer.
     */
    private inner class EligibleSongAdapter(
        private val items: List<Reward.SmackTheTrackData>,
        private val itemWidth: Int
    ) : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        override fun getItemForPosition(position: Int): Reward.SmackTheTrackData = items[position]

        override fun getItemCount(): Int = items.size

        override fun onItemClick(position: Int) {
            viewModel.onEligibleSongSelected(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            // The width is set once, when the holder is created. Holders are reused and keep it.
            holder.itemView.layoutParams.width = itemWidth
            if (holder is BaseViewHolder) {
                val itemBinding = holder.binding
                // The image is made square only when the holder's binding is the eligible-song
                // layout.
                if (itemBinding is ItemEligibleSongBinding) {
                    itemBinding.imageEligibleSong.layoutParams.apply {
                        width = itemWidth
                        height = itemWidth
                    }
                }
            }
            return holder
        }

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_eligible_song

        /**
         * Every row is clickable, so every tap reaches onItemClick and from there the view model.
         */
        override fun isLayoutIdClickable(viewType: Int): Boolean {
            return true
        }
    }

    /**
     * Read from Settings.Secure.ANDROID_ID on every access. It needs an attached context, like the
     * location helpers that call it.
     */
    private val deviceId: String
        get() = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)


    companion object {
        private const val TAG = "RewardFragment"

        // Request codes that tell apart the results of permission prompts and launched activities.
        private const val REQUEST_PERMISSIONS_FINE_LOCATION = 246
        private const val REQUEST_RESULT_CHECK_SETTINGS = 247
        private const val REQUEST_RESULT_QR_READER = 248
        // Location should be accurate to within 40m and no older than 5s to be used
        private const val LOCATION_ACCURACY_MINIMUM = 40f
        private const val LOCATION_AGE_MAXIMUM = 5 * 1000L
        // In metres. A fix is accepted only if it is more than this far from the last accepted
        // fix.
        private const val LOCATION_DISTANCE_CHANGE_CHECK = 3f

        // A String.format template in which %1$s is the link colour and %2$s is the body. "%%"
        // becomes a literal percent sign after formatting. The script sets iframe width to 100%
        // (except for ids starting with "instagram"), hides iframes with the class
        // "wp-embedded-content", centres divs whose id starts with "div-gpt-ad", and sets images,
        // figures, tables and embeds to 95% width with auto height. A trailing script runs
        // fixWidths after the body.
        private const val HTML_WRAPPER = "<html><head>\n" +
                "<style type=\"text/css\">\n" +
                "\tA:link {color:%1\$s}\n" +
                "\tA:visited {color:%1\$s}\n" +
                "</style>\n" +
                "<body style=\"background-color:white;font-family:Avenir;font-weight:300; color:black;font-size:15px;\">%2\$s\n" +
                "<script type=\"text/javascript\">\n" +
                "function fixWidths() {\n" +
                "\tconsole.log(\"fixWidths()\");\n" +
                "\tvar iframes = document.body.getElementsByTagName('iframe');\n" +
                "\tfor (var i=0; i < iframes.length; i++) {\n" +
                "\t\tif (!iframes[i].id.startsWith('instagram')) {\n" +
                "\t\t\tiframes[i].style.width = '100%%';\n" +
                "\t\t}\n" +
                "\t\tif (typeof iframes[i] != 'undefined' && iframes[i].classList.contains('wp-embedded-content')) {\n" +
                "\t\t\tiframes[i].style.display = 'none';\n" +
                "\t\t}\n" +
                "\t}\n" +
                "\tvar divs = document.body.getElementsByTagName('div');\n" +
                "\tfor (var i=0; i < divs.length; i++) {\n" +
                "\t\tif (typeof divs[i] != 'undefined' && divs[i].id.startsWith('div-gpt-ad')) {\n" +
                "\t\t\tdivs[i].style.textAlign = 'center';\n" +
                "\t\t\tdivs[i].style.margin = '0 auto';\n" +
                "\t\t}\n" +
                "\t}\n" +
                "\tvar imgs = document.body.getElementsByTagName('img');\n" +
                "\tfor (var i=0; i < imgs.length; i++) {\n" +
                "\t\timgs[i].style.width = '95%%';\n" +
                "\t\timgs[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar figs = document.body.getElementsByTagName('figure');\n" +
                "\tfor (var i=0; i < figs.length; i++) {\n" +
                "\t\tfigs[i].style.width = '95%%';\n" +
                "\t\tfigs[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar objs = document.body.getElementsByTagName('table');\n" +
                "\tfor (var i=0; i < objs.length; i++) {\n" +
                "\t\tobjs[i].style.width = '95%%';\n" +
                "\t\tobjs[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar embeds = document.body.getElementsByTagName('embed');\n" +
                "\tfor (var i=0; i < embeds.length; i++) {\n" +
                "\t\tembeds[i].style.width = '95%%';\n" +
                "\t\tembeds[i].style.height = 'auto';\n" +
                "\t}\n" +
                "}\n" +
                "</script></body><script type=\"text/javascript\">fixWidths();</script></html>"

        // Eight digits: month, day, year. This key names both the slot map and the user-entries
        // map.
        private const val ADVANCED_PROMO_KEY_FORMAT = "MMddyyyy"
        // Gives the weekday and month name. The day number comes separately from the
        // month_ordinals array.
        private const val ADVANCED_PROMO_DATE_FORMAT = "EEEE, MMMM"
        // Hour without padding plus minute and AM/PM marker. The result is lowercased before
        // display, so a slot at 14:05 reads "2:05pm".
        private const val ADVANCED_PROMO_TIME_OUTPUT_FORMAT = "h:mma"

        // Accepts a 24-hour "H:mm" or "HH:mm" time with exactly two minute digits. For example,
        // "9:05" and "09:05" match, while "9:5" does not.
        private val ADVANCED_PROMO_TIME_PATTERN_24 = Regex("""^(\d{1,2}):(\d{2})$""")

        // Returns today's date in the given zone with the hour and minute from the slot string.
        // Seconds and milliseconds keep the values from the moment of the call. Strings that do
        // not match the pattern throw NumberFormatException, which the row builder catches.
        private fun timeToCalendar(timeZone: TimeZone, timeString: String): Calendar {
            val matchResult = ADVANCED_PROMO_TIME_PATTERN_24.matchEntire(timeString) ?: throw NumberFormatException("Invalid time format")

            val hour = matchResult.groupValues[1].toInt()
            val minute = matchResult.groupValues[2].toInt()

            return Calendar.getInstance(timeZone).apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
            }
        }
    }
}
