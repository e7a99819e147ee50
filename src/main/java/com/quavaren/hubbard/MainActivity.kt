/*
 * Hosts the app's shell screen: the navigation graph with its deep links, the header buttons, the
 * bottom navigation bar, the mini player and a bottom sheet that holds a timeline card and a
 * podcast card. onCreate must run in order. It sets the layout, replaces the navigation graph,
 * binds the view models and then subscribes to view model LiveData and flows that recolour system
 * bars, rebuild the footer menu and toggle the player views.
 * NavigationViewModel.currentDestination drives header visibility and which player card the bottom
 * sheet shows. Launch and new intents are parsed for a play-now extra, path routes and
 * notification extras. Lifecycle callbacks update the injected mainActivityRunning flag and
 * forward pause and resume to MainViewModel.
 */
package com.quavaren.hubbard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.facebook.CallbackManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.addAppScreen
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.ActivityMainBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.NavSource
import com.quavaren.hubbard.manager.PlayerAdManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.manager.showPlaybackStalled
import com.quavaren.hubbard.messaging.HubbardMessagingService
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.ui.player.SmallPlayerFragment
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragment
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragmentArgs
import com.quavaren.hubbard.ui.timeline.TimelineFragment
import com.quavaren.hubbard.ui.timeline.TimelineFragmentArgs
import com.quavaren.hubbard.widget.colors.isLightColor
import com.quavaren.hubbard.widget.iterable.firstAndSecondOrNull
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.hubbard.widget.navigation.addDeepLinks
import com.quavaren.hubbard.widget.navigation.setUpWithNavController
import com.newrelic.agent.android.NewRelic
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var nowPlayingRepository: NowPlayingRepository

    @Inject
    lateinit var playerAdManager: PlayerAdManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var rewardRepository: RewardRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    /**
     * Shared flag that onStart sets to true and onStop sets to false, so other holders of the same
     * named flow can tell whether this activity is started.
     */
    @Inject
    @Named("mainActivityRunning")
    lateinit var mainActivityRunning: MutableStateFlow<Boolean>

    private lateinit var navController: NavController

    /**
     * Created when the activity is constructed, so it exists before onCreate hands it to
     * userRepository and before any onActivityResult call.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()
    /**
     * Stays null unless userRepository reports Twitter as enabled. onActivityResult skips Twitter
     * forwarding while it is null.
     */
    private var twitterAuthClient: TwitterAuthClient? = null
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by viewModels()

    /**
     * Assigned in onCreate before initializePlayerCards, which registers the sheet callback on it.
     */
    private lateinit var playerCardBehavior: BottomSheetBehavior<*>
    /**
     * Status bar height in pixels, written by the header insets listener and subtracted in
     * updatePlayerCardHeight.
     */
    private var topInset = 0
    /**
     * Found by tag or created in initializePlayerCards. updatePlayerCards does nothing for
     * ListenLive or PodcastCard while this or podcastCardFragment is null.
     */
    private var timelineFragment: TimelineFragment? = null
    private var podcastCardFragment: PodcastCardFragment? = null
    /**
     * Last container height used for sizing. It lets the layout listener skip resizing when the
     * height has not changed.
     */
    private var lastContainerHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate $this")
        super.onCreate(savedInstanceState)

        NewRelic.withApplicationToken("YOUR_NEWRELIC_APPLICATION_TOKEN").start(applicationContext)
        // Edge to edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The content view must exist before findFragmentById can locate the nav host below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // The cast throws if the fragment at nav_host_fragment is missing or is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Replaces the graph before anything below navigates (splash dialog, handleIntent), so
        // those calls run against the graph that carries the added deep links.
        initializeDeepLinks()

        binding.lifecycleOwner = this
        // Handed over before binding.viewModel is set, so the layout binds to a view model that
        // already has its navigation partner.
        viewModel.navigationViewModel = navigationViewModel
        binding.viewModel = viewModel
        binding.loading = navigationViewModel.isLoading

        // BottomSheetBehavior.from throws if containerPlayerCards is not a CoordinatorLayout child
        // with a bottom sheet behavior.
        playerCardBehavior = BottomSheetBehavior.from(binding.containerPlayerCards)
        initializePlayerCards()

        HubbardMessagingService.initialize(this)

        nowPlayingRepository.lifecycleOwner = this
        playerAdManager.setLifecycleOwner(this)
        playerAdManager.setPlayerView(binding.playerMainAds)

        // The null check prevents a second client on this instance. The enabled check keeps
        // Twitter out entirely when it is off.
        if (twitterAuthClient == null && userRepository.isTwitterEnabled) {
            twitterAuthClient = TwitterAuthClient()
        }

        // Runs in lifecycleScope, so the registration is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch {
            userRepository.setSocialAuthenticationManagers(facebookCallbackManager, twitterAuthClient, this@MainActivity)
        }

        // Uses insets ignoring visibility, so the header keeps its height even while the status
        // bar is hidden. With a 63 px status bar, spaceHeader becomes 63 px tall and the ad view
        // gets 63 px of top padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.spaceHeader) { view, insets ->
            topInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top
            view.layoutParams.apply {
                height = topInset
            }.also { view.layoutParams = it }
            binding.playerMainAds.setPadding(
                    binding.playerMainAds.paddingLeft,
                    topInset,
                    binding.playerMainAds.paddingRight,
                    binding.playerMainAds.paddingBottom)
            // Passes true because topInset may have changed while the container height did not.
            // Without it the card height would keep the old inset.
            updatePlayerCardHeight(true)
            // The insets are returned unchanged rather than consumed in this listener.
            insets
        }

        // The navigation bar height becomes bottom padding on both the nav view and the ad view,
        // so neither draws under the system navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.navView) { view, insets ->
            val bottomInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
            binding.playerMainAds.setPadding(
                    binding.playerMainAds.paddingLeft,
                    binding.playerMainAds.paddingTop,
                    binding.playerMainAds.paddingRight,
                    bottomInset)
            insets
        }
        // The manager is created once here. It is attached to navView later, each time the footer
        // items change, and its alexaSetting follows the view model's LiveData.
        val navigationManager = NavigationManager(this, navController, navigationViewModel, analyticsManager, this).apply {
            viewModel.alexaSetting.observe(this@MainActivity) { alexaSetting = it }
        }

        // Add the small player if it doesn't already exist
        if (supportFragmentManager.findFragmentById(R.id.container_mini_player) == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.container_mini_player, SmallPlayerFragment())
            }
        }

        // Collects currentDestination. A Menu destination hides the header, and every other
        // destination shows it. The footer is set to visible in both branches.
        FlowObserver(this, navigationViewModel.currentDestination) { destination ->
            if (destination is Destination.Menu) {
                binding.groupHeader.visibility = View.GONE
                binding.groupFooter.visibility = View.VISIBLE
            } else {
                binding.groupHeader.visibility = View.VISIBLE
                binding.groupFooter.visibility = View.VISIBLE
            }
            // The same destination also decides which player card the bottom sheet shows, or
            // whether the sheet is hidden.
            updatePlayerCards(destination)
        }

        // A light header colour sets the light-status-bar flag so the icons draw dark. A dark
        // colour clears only that bit and leaves the other flags as they were. A null colour
        // changes nothing.
        viewModel.headerBackgroundColor.observe(this) { color ->
            if (color != null) {
                // Update the status bar text color
                val systemUiVisibility = window.decorView.systemUiVisibility
                window.decorView.systemUiVisibility = if (color.isLightColor()) {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }

        // The light navigation bar flag exists only from API 26, so the footer colour is applied
        // to the system navigation bar only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewModel.footerBackgroundColor.observe(this) { color ->
                if (color != null) {
                    // Update the navbar color and its icon color
                    window.navigationBarColor = color
                    val systemUiVisibility = window.decorView.systemUiVisibility
                    window.decorView.systemUiVisibility = if (color.isLightColor()) {
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    } else {
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    }
                }
            }
        }

        // Shows or hides the mini player container as the view model's player-shown flow emits.
        viewModel.isPlayerShown()
            .onEach {
                Log.d(TAG, "observed player shown $it")
                binding.containerMiniPlayer.isVisible = it
            }
            .observeInLifecycle(this)

        // Only a true emission shows the stalled-playback message. False emissions do nothing and
        // do not dismiss it.
        viewModel.isPlayerError()
            .onEach { showError ->
                if (showError) {
                    showPlaybackStalled(this)
                }
            }
            .observeInLifecycle(this)

        // A null screen name, or one toAppScreen maps to null, leaves the button with its previous
        // setup.
        viewModel.headerTopLeft.observe(this) { screenName ->
            screenName?.toAppScreen()?.let { screen ->
                binding.headerButtonTopLeft.setUpWithNavController(
                    screen,
                    navigationViewModel,
                    navController,
                    analyticsManager,
                    NavSource.TOP_LEFT
                )
            }
        }

        viewModel.headerTopRight.observe(this) { screenName ->
            screenName?.toAppScreen()?.let { screen ->
                binding.headerButtonTopRight.setUpWithNavController(
                    screen,
                    navigationViewModel,
                    navController,
                    analyticsManager,
                    NavSource.TOP_RIGHT
                )
            }
        }

        // Rebuilds the footer on each emission. The first and last menu items are kept and the new
        // screens are inserted between them. Example: [Home, B, C, Menu] shrinks to [Home, Menu].
        // Two new screens are then added with order 1 and then 2, since menu.size() - 1 is read
        // before each addition.
        viewModel.footerNavItems.observe(this) { navItems ->
            val menu = binding.navView.menu

            // Remove all items except the first and the last
            while (menu.size() > 2) {
                // Always removing index 1 deletes the middle items one by one, while index 0 and
                // the final item are never touched.
                menu.removeItem(menu.getItem(1).itemId)
            }

            // Add the new items before the last item
            navItems?.forEach { screen ->
                menu.addAppScreen(screen, order = menu.size() - 1)
            }

            // Attach to the navigation view
            navigationManager.attachNavigationView(binding.navView)
            // getOrCreateBadge returns the existing badge when the item already has one.
            val notificationsBadge = binding.navView.getOrCreateBadge(AppScreen.NOTIFICATIONS.navigationResId)
            viewModel.footerBackgroundColor.observe(this) { badgeTextColor ->
                notificationsBadge.badgeTextColor = badgeTextColor
            }
            viewModel.footerIconColor.observe(this) { iconColors ->
                notificationsBadge.backgroundColor = iconColors.second
            }
            // A count of 3 shows the badge with 3. A null or non-positive count hides the badge
            // and clears its number.
            viewModel.unseenNotificationCount.observe(this) { unreadCount ->
                if (unreadCount != null && unreadCount > 0) {
                    notificationsBadge.isVisible = true
                    notificationsBadge.number = unreadCount
                } else {
                    notificationsBadge.isVisible = false
                    notificationsBadge.clearNumber()
                }
            }
        }

        // The splash dialog is shown at most once per view model. isSplashDone is set only after
        // navigating, so an emission with null data leaves it false and a later emission can still
        // show the splash.
        viewModel.getSplashScreenImage().observe(this) {
            Log.d(TAG, "splash observed: $it, splashDone = ${viewModel.isSplashDone}")
            if (!viewModel.isSplashDone && it != null) {
                val imageLink = it.data
                if (imageLink != null) {
                    analyticsManager.logEvent(SingleEvent.SPLASH_SCREEN)
                    val action = MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink)
                    navController.navigate(action)
                    viewModel.isSplashDone = true
                }
            }
        }

        // The launch intent gets the app's own routing and notification handling here.
        intent?.let {
            handleIntent(it)
            checkNotificationExtras(it)
        }
    }

    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()
        mainActivityRunning.value = true
    }

    override fun onResume() {
        Log.d(TAG, "onResume")
        super.onResume()
        viewModel.onResume()
    }

    /**
     * The presence of the type id extra is what marks a notification click. A missing type is
     * passed as an empty string and a missing id as "0".
     */
    private fun checkNotificationExtras(intent: Intent) {
        if(intent.hasExtra("com.quavaren.hubbardnts.gcm.TYPE_ID")) {
            Log.d(TAG, "Got Notification Clicked")
            viewModel.onPushNoficiationClicked(
                    intent.getStringExtra("com.quavaren.hubbardnts.gcm.TYPE").orEmpty(),
                    intent.getStringExtra("com.quavaren.hubbardnts.gcm.TYPE_ID") ?: "0"
            )
        }
    }

    override fun onPause() {
        Log.d(TAG, "onPause")
        super.onPause()
        viewModel.onPause()
    }

    override fun onStop() {
        Log.d(TAG, "onStop")
        super.onStop()
        mainActivityRunning.value = false
    }

    /**
     * Clears the repository's reference to this activity so it is not held past destruction.
     */
    override fun onDestroy() {
        Log.d(TAG, "onDestroy $this")
        super.onDestroy()
        nowPlayingRepository.lifecycleOwner = null
        // Uses applicationScope because lifecycleScope is already cancelled at destroy, so
        // clearing the social managers there would not run.
        applicationScope.launch {
            userRepository.setSocialAuthenticationManagers(null, null, this@MainActivity)
        }
    }

    /**
     * The new intent is not getIntent(), so the NavController is asked to handle its deep link
     * explicitly before the app's own path routing and notification handling.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            navController.handleDeepLink(intent)
            handleIntent(intent)
            checkNotificationExtras(intent)
        }
    }

    /**
     * Every result goes to Facebook's callback manager. Twitter gets it only when the request code
     * matches its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        // Copied to a local val so the null check smart-casts the mutable property.
        val twitterAuthClient = twitterAuthClient
        if (twitterAuthClient != null &&
                twitterAuthClient.requestCode == requestCode) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back is ignored while an ad plays, or when navigationViewModel refuses it. The ad check runs
     * first, so allowBackPressed is not called during an ad.
     */
    override fun onBackPressed() {
        // Don't allow back press while an ad is playing
        if (!playerAdManager.isAdPlaying && navigationViewModel.allowBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Handles the play-now extra first, then routes by URI path segments. "listen" or
     * "listen-live" alone, or the same name after "app", opens ListenLive. "episode/123" opens a
     * PodcastCard for episode "123" and ignores any further segments. "web/…" or "app/web/…" hands
     * the remaining segments to openWebFromIntent.
     */
    private fun handleIntent(intent: Intent) {
        if (intent.getBooleanExtra(EXTRA_PLAY_NOW, false)) {
            viewModel.onPlayNow()
        }

        intent.data?.pathSegments?.let { pathSegments ->
            val (first, second) = pathSegments.firstAndSecondOrNull()
            // The size checks mean that paths such as "listen/x" or "app/listen/x" match no
            // branch.
            if ((first == "listen" || first == "listen-live") && pathSegments.size == 1) {
                // listen
                navigationViewModel.navigateTo(Destination.ListenLive)
            } else if (first == "app" && (second == "listen" || second == "listen-live") && pathSegments.size == 2) {
                // app/listen
                navigationViewModel.navigateTo(Destination.ListenLive)
            } else if (first == "episode" && second != null) {
                // episode/<id>
                navigationViewModel.navigateTo(Destination.PodcastCard(episodeId = second))
            } else if (first == "web"
                    || (first == "app" && second == "web")) {
                // web/<scheme>/<host>/<path> or app/web/<scheme>/<host>/<path>
                openWebFromIntent(pathSegments.subList(if (first == "app") 2 else 1, pathSegments.size))
            }
        }
    }

    /**
     * Builds an external URI from <scheme>/<host>/<path…> segments. For example, [https, host, a,
     * b] gives scheme https, authority host and path /a/b. Fewer than two segments open nothing.
     */
    private fun openWebFromIntent(pathSegments: List<String>) {
        // Segments are <scheme>/<host>/<path...>
        Log.d(TAG, "openWebFromIntent: $pathSegments")
        if (pathSegments.size > 1) {
            val uriBuilder = Uri.Builder()
                .scheme(pathSegments[0])
                .authority(pathSegments[1])
            for (i in 2 until pathSegments.size) {
                uriBuilder.appendPath(pathSegments[i])
            }
            navigationViewModel.navigateTo(Destination.External(uriBuilder.build()))
        }
    }

    /**
     * Sizes the bottom sheet as the container height minus the status bar inset minus the top
     * margin dimension. Example: 2000 − 63 − 48 = 1889 px. A zero height (not laid out yet) is
     * skipped. An unchanged height is skipped unless the insets changed.
     */
    private fun updatePlayerCardHeight(insetsChanged: Boolean) {
        val containerHeight = binding.container.height
        if (containerHeight > 0 && (insetsChanged || containerHeight != lastContainerHeight)) {
            // Stored before resizing, so the layout pass that this resize triggers sees an equal
            // height and does not resize again.
            lastContainerHeight = containerHeight
            binding.containerPlayerCards.layoutParams =
                    binding.containerPlayerCards.layoutParams.apply {
                        height = containerHeight - topInset - resources.getDimensionPixelSize(R.dimen.bottom_sheet_top_margin)
                    }
        }
    }

    /**
     * Registers a layout listener that fires on every global layout pass. It also reports a hidden
     * sheet to navigationViewModel, and it reuses the two card fragments by tag after recreation
     * or adds whichever is missing in a single transaction.
     */
    private fun initializePlayerCards() {
        // Update the card height whenever the container is laid out
        binding.container.viewTreeObserver.addOnGlobalLayoutListener { updatePlayerCardHeight(false) }

        playerCardBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Card is hidden
                    navigationViewModel.onPlayerCardHidden()
                }
            }

            override fun onSlide(bottomsheet: View, slideOffset: Float) {
                /* Intentionally empty */
            }
        })

        // Find the existing fragments or create them if necessary
        val manager = supportFragmentManager
        // as? yields null when the tag is absent or holds another fragment type, and that case is
        // treated as missing.
        timelineFragment = manager.findFragmentByTag(TAG_TIMELINE_CARD) as? TimelineFragment
        podcastCardFragment = manager.findFragmentByTag(TAG_PODCAST_CARD) as? PodcastCardFragment
        if (timelineFragment == null || podcastCardFragment == null) {
            manager.commit {
                setReorderingAllowed(true)
                if (timelineFragment == null) {
                    timelineFragment = TimelineFragment().apply {
                        arguments = TimelineFragmentArgs.Builder().build().toBundle()
                    }.also {
                        add(R.id.container_player_cards, it, TAG_TIMELINE_CARD)
                    }
                }
                if (podcastCardFragment == null) {
                    podcastCardFragment = PodcastCardFragment().apply {
                        arguments = PodcastCardFragmentArgs.Builder().build().toBundle()
                    }.also {
                        add(R.id.container_player_cards, it, TAG_PODCAST_CARD)
                    }
                }
            }
        }
    }

    /**
     * ListenLive shows the timeline card, PodcastCard shows the podcast card, and any other
     * destination hides the sheet. The fragment transaction runs only when the hidden states
     * differ from the target. commitNow applies it before the sheet is expanded and the screen
     * view is logged.
     */
    private fun updatePlayerCards(destination: Destination) {
        when {
            destination is Destination.ListenLive -> {
                if (timelineFragment != null && podcastCardFragment != null) {
                    // `!= false` and `!= true` also treat a null fragment as needing the
                    // transaction, although the outer check has already ruled null out.
                    if (timelineFragment?.isHidden != false || podcastCardFragment?.isHidden != true) {
                        supportFragmentManager.commitNow {
                            setReorderingAllowed(true)
                            show(timelineFragment!!)
                            hide(podcastCardFragment!!)
                        }
                    }
                    playerCardBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    analyticsManager.onScreenView(ScreenView.TIMELINE)
                }
            }
            destination is Destination.PodcastCard -> {
                if (timelineFragment != null && podcastCardFragment != null) {
                    // episodeId takes priority. The full episode is used only when episodeId is
                    // null. With neither set, the card keeps whatever it showed before.
                    destination.episodeId?.let {
                        podcastCardFragment?.setEpisodeId(it)
                    } ?: destination.podcastEpisode?.let {
                        podcastCardFragment?.setEpisode(it, destination.play, destination.episodeList)
                    }
                    if (timelineFragment?.isHidden != true || podcastCardFragment?.isHidden != false) {
                        supportFragmentManager.commitNow {
                            setReorderingAllowed(true)
                            hide(timelineFragment!!)
                            show(podcastCardFragment!!)
                        }
                    }
                    playerCardBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    analyticsManager.onScreenView(ScreenView.EPISODE_PLAYER)
                }
            }
            else -> {
                playerCardBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * Inflates the graph and adds deep links to each listed destination from its scheme and host
     * string arrays. It sets the graph last, so the NavController starts out with the links
     * already in place. A destination missing from the graph throws IllegalArgumentException at
     * startup.
     */
    private fun initializeDeepLinks() {
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.mobile_navigation)
        val podcastsFragment = graph.findNode(R.id.podcastsFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.podcastsFragment} was found in $graph")
        podcastsFragment.addDeepLinks(
                resources.getStringArray(R.array.deep_links_podcasts_scheme),
                resources.getStringArray(R.array.deep_links_podcasts_host)
        )
        val helpFragment = graph.findNode(R.id.helpFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.helpFragment} was found in $graph")
        helpFragment.addDeepLinks(
                resources.getStringArray(R.array.deep_links_help_scheme),
                resources.getStringArray(R.array.deep_links_help_host)
        )
        val login = graph.findNode(R.id.loginFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.loginFragment} was found in $graph")
        login.addDeepLinks(
                resources.getStringArray(R.array.deep_links_login_scheme),
                resources.getStringArray(R.array.deep_links_login_host)
        )

        val profile = graph.findNode(R.id.navigation_profile)
                ?: throw IllegalArgumentException("No destination for ${R.id.navigation_profile} was found in $graph")
        profile.addDeepLinks(
                resources.getStringArray(R.array.deep_links_profile_scheme),
                resources.getStringArray(R.array.deep_links_profile_host)
        )

        val register = graph.findNode(R.id.registerFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.registerFragment} was found in $graph")
        register.addDeepLinks(
                resources.getStringArray(R.array.deep_links_register_scheme),
                resources.getStringArray(R.array.deep_links_register_host)
        )

        val editProfile = graph.findNode(R.id.editProfileFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.editProfileFragment} was found in $graph")
        editProfile.addDeepLinks(
                resources.getStringArray(R.array.deep_links_edit_profile_scheme),
                resources.getStringArray(R.array.deep_links_edit_profile_host)
        )

        val resetPasswordFragment = graph.findNode(R.id.resetPasswordFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.resetPasswordFragment} was found in $graph")
        resetPasswordFragment.addDeepLinks(
                resources.getStringArray(R.array.deep_links_reset_password_scheme),
                resources.getStringArray(R.array.deep_links_reset_password_host)
        )

        val notificationsFragment = graph.findNode(R.id.navigation_notifications)
                ?: throw IllegalArgumentException("No destination for ${R.id.navigation_notifications} was found in $graph")
        notificationsFragment.addDeepLinks(
                resources.getStringArray(R.array.deep_links_notifications_scheme),
                resources.getStringArray(R.array.deep_links_notifications_host)
        )

        val rewardFragment = graph.findNode(R.id.navigation_rewards)
                ?: throw IllegalArgumentException("No destination for ${R.id.navigation_rewards} was found in $graph")
        rewardFragment.addDeepLinks(
                resources.getStringArray(R.array.deep_links_rewards_scheme),
                resources.getStringArray(R.array.deep_links_rewards_host)
        )

        val rewardDetails = graph.findNode(R.id.rewardFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.rewardFragment} was found in $graph")
        rewardDetails.addDeepLinks(
                resources.getStringArray(R.array.deep_links_reward_scheme),
                resources.getStringArray(R.array.deep_links_reward_host)
        )

        val settingsFragment = graph.findNode(R.id.settingsFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.settingsFragment} was found in $graph")
        settingsFragment.addDeepLinks(
                resources.getStringArray(R.array.deep_links_settings_scheme),
                resources.getStringArray(R.array.deep_links_settings_host)
        )

        val alarmFragment = graph.findNode(R.id.alarmFragment)
            ?: throw IllegalArgumentException("No destination for ${R.id.alarmFragment} was found in $graph")
        alarmFragment.addDeepLinks(
            resources.getStringArray(R.array.deep_links_alarm_scheme),
            resources.getStringArray(R.array.deep_links_alarm_host)
        )

        val feedbackFragment = graph.findNode(R.id.feedbackFragment)
            ?: throw IllegalArgumentException("No destination for ${R.id.feedbackFragment} was found in $graph")
        feedbackFragment.addDeepLinks(
            resources.getStringArray(R.array.deep_links_feedback_scheme),
            resources.getStringArray(R.array.deep_links_feedback_host)
        )

        val postFragment = graph.findNode(R.id.postFragment)
                ?: throw IllegalArgumentException("No destination for ${R.id.postFragment} was found in $graph")
        // The post and video destinations pass null for hosts and supply only schemes.
        postFragment.addDeepLinks(
                resources.getStringArray(R.array.deep_links_post_scheme),
                null
        )

        val videoActivity = graph.findNode(R.id.videoActivity)
                ?: throw IllegalArgumentException("No destination for ${R.id.videoActivity} was found in $graph")
        videoActivity.addDeepLinks(
                resources.getStringArray(R.array.deep_links_video_scheme),
                null
        )

        // Assigning the graph here is what makes all the added deep links take effect.
        navController.graph = graph
    }

    companion object {
        private const val TAG = "MainActivity"
        private const val EXTRA_PLAY_NOW = "com.quavaren.hubbard.PLAY_NOW"
        private const val TAG_TIMELINE_CARD = "TIMELINE_CARD"
        private const val TAG_PODCAST_CARD = "PODCAST_CARD"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers that are not activities start this screen.
         * FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance. The play-now extra
         * makes handleIntent call onPlayNow, from onCreate or from onNewIntent.
         */
        fun startListening(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(EXTRA_PLAY_NOW, true)
            )
        }
    }
}
