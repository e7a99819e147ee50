/*
 * Turns navigation requests from NavigationViewModel into NavController actions, and keeps an
 * optional bottom navigation bar in step with the current screen. Requests arrive on the view
 * model's navigationFlow. Each one is resolved against the current destination: either a Safe Args
 * action is called directly, or a destination id is returned for navigateTo to open with
 * single-top and animation options. The controller's own destination changes are fed back to the
 * view model, whose currentDestination decides which bar item is checked. Outside links try the
 * graph's deep links first, then the app's own URI patterns, then an ACTION_VIEW intent.
 */
package com.quavaren.hubbard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.NavSource
import com.quavaren.hubbard.ui.alarm.AlarmFragmentDirections
import com.quavaren.hubbard.ui.artist.ArtistFragmentDirections
import com.quavaren.hubbard.ui.feedback.FeedbackFragmentDirections
import com.quavaren.hubbard.ui.feedback.LivePollFragmentDirections
import com.quavaren.hubbard.ui.feedback.PollsFragmentDirections
import com.quavaren.hubbard.ui.home.HomeFragmentDirections
import com.quavaren.hubbard.ui.login.LoginFragmentDirections
import com.quavaren.hubbard.ui.profile.EditProfileFragmentDirections
import com.quavaren.hubbard.ui.profile.ProfileFragmentDirections
import com.quavaren.hubbard.ui.profile.ResetPasswordFragmentDirections
import com.quavaren.hubbard.ui.register.RegisterFragmentDirections
import com.quavaren.hubbard.ui.rewards.RewardFragmentDirections
import com.quavaren.hubbard.ui.rewards.RewardsFragmentDirections
import com.quavaren.hubbard.ui.videos.VideosFragmentDirections
import com.quavaren.hubbard.widget.iterable.firstAndSecondOrNull
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.hubbard.widget.navigation.popBackStackToStart
import kotlinx.coroutines.flow.onEach

/**
 * Construction alone wires everything up. The init block registers the destination listener and
 * collects both view model flows for the life of lifecycleOwner. Only attachNavigationView and
 * alexaSetting are left to set from outside.
 */
class NavigationManager(
    private val context: Context,
    private val navController: NavController,
    private val navigationViewModel: NavigationViewModel,
    private val analyticsManager: AnalyticsManager,
    lifecycleOwner: LifecycleOwner,
) : NavController.OnDestinationChangedListener {

    /**
     * Null until attachNavigationView is called. updateNavigationView does nothing while it is
     * null, and attachNavigationView(null) detaches the bar.
     */
    private var bottomNavigationView: BottomNavigationView? = null

    /**
     * Read only by the AlexaInfo branch. A null or empty value opens nothing, and any other value
     * is appended as a path to a fixed site base.
     */
    var alexaSetting: String? = null

    init {
        // Every destination change is forwarded to navigationViewModel through
        // onDestinationChanged below.
        navController.addOnDestinationChangedListener(this)

        // Re-checks bar items whenever the view model's current destination changes. Before a bar
        // is attached this has no effect.
        navigationViewModel.currentDestination
            .onEach { destination -> updateNavigationView(destination) }
            .observeInLifecycle(lifecycleOwner)

        navigationViewModel.navigationFlow
            .onEach { destination ->
                Log.d(TAG, "destination event: $destination")
                // Captured before any popping, so the resolution below still sees the screen the
                // request came from, even after the back stack has changed.
                val current = navigationViewModel.currentDestination.value
                // For every request except GoBack, leaving a Menu screen calls
                // popBackStackToStart, and leaving a CloseOnNavigation screen pops one entry, so
                // neither screen stays underneath the new one. GoBack is excluded because its
                // branch pops by itself, and doing both would pop twice.
                if (destination !is Destination.GoBack) {
                    when (current) {
                        is Destination.Menu -> navController.popBackStackToStart()
                        is Destination.CloseOnNavigation -> navController.popBackStack()
                        else -> Unit
                    }
                }
                // A non-null id means the extension did not navigate and navigateTo must open that
                // id. Null means the request was either handled or dropped.
                destination.navigationDestinationResId(current)?.let {
                    navigateTo(it)
                }
            }
            .observeInLifecycle(lifecycleOwner)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        Log.d(TAG, "navigation event: $destination - $arguments")
        // The view model maps the NavDestination and its arguments to its own Destination state.
        navigationViewModel.onNavDestinationChanged(destination, arguments)
    }

    fun attachNavigationView(bottomNavigationView: BottomNavigationView?) {
        this.bottomNavigationView = bottomNavigationView
        // The tap is logged to analytics whenever the item maps to an AppScreen, before it is
        // known whether the selection succeeds.
        bottomNavigationView?.setOnItemSelectedListener { menuItem ->
            menuItem.toAppScreen()?.let { screen ->
                analyticsManager.logNavEvent(NavSource.BAR, screen)
            }

            // LISTEN_LIVE and MENU go through the view model, so they pass the same navigationFlow
            // pipeline as other requests, and returning true marks the item selected. Other items
            // go straight to NavigationUI, but only once the controller has a current destination.
            // Otherwise false is returned and the selection is refused.
            when (menuItem.toAppScreen()) {
                AppScreen.LISTEN_LIVE -> {
                    navigationViewModel.navigateTo(Destination.ListenLive)
                    true
                }
                AppScreen.MENU -> {
                    navigationViewModel.navigateTo(Destination.Menu)
                    true
                }
                else -> navController.currentDestination != null && NavigationUI.onNavDestinationSelected(menuItem, navController)
            }
        }
        // Reselecting Menu while Menu is showing closes it by popping one entry; from any other
        // screen it reopens Menu. Other tabs are re-navigated through NavigationUI.
        bottomNavigationView?.setOnItemReselectedListener { menuItem ->
            if (menuItem.toAppScreen() == AppScreen.MENU) {
                if (navigationViewModel.currentDestination.value is Destination.Menu) {
                    navController.popBackStack()
                } else {
                    navigationViewModel.navigateTo(Destination.Menu)
                }
            } else {
                NavigationUI.onNavDestinationSelected(menuItem, navController)
            }
        }

        // The flow observer may have run while no bar was attached, so the check state is synced
        // once here.
        updateNavigationView(navigationViewModel.currentDestination.value)
    }

    /**
     * An item matches when the destination's navigationResId equals the item id or one of the
     * extra ids in its AppScreen's otherResIds. For example, a destination whose id appears only
     * in a tab's otherResIds still highlights that tab. If several items match, each is checked in
     * turn in menu order.
     */
    private fun updateNavigationView(destination: Destination) {
        bottomNavigationView?.menu?.let { menu ->
            val size = menu.size()
            var checkMenuItem = false
            if (size > 0) {
                for (i in 0 until size) {
                    val item = menu.getItem(i)
                    val destinations = intArrayOf(
                        item.itemId,
                        *(item.toAppScreen()?.otherResIds ?: IntArray(0))
                    )
                    if (destinations.contains(destination.navigationResId)) {
                        // Group 0 is made exclusively checkable before the item is checked, so the
                        // bar shows a single selection.
                        menu.setGroupCheckable(0, true, true)
                        item.isChecked = true
                        checkMenuItem = true
                    }
                }
            }
            // With no match, the group stays checkable but becomes non-exclusive and every item is
            // unchecked. This leaves no tab highlighted for screens outside the bar.
            if (!checkMenuItem) {
                menu.setGroupCheckable(0, true, false)
                repeat(menu.size()) { i ->
                    menu.getItem(i).isChecked = false
                }
            }
        }
    }

    /**
     * Returns true when the URI uses the app's own scheme, or http/https on one of the listed
     * hosts, and its path matches a known pattern. A false result lets the External branch hand
     * the URI to another app.
     */
    private fun handleUri(uri: Uri): Boolean {
        var handled = false

        if (uri.scheme == "live.station.example" ||
            ((uri.scheme == "http" || uri.scheme == "https") &&
                    (uri.host == "live.station.example" || uri.host == "station.example" || uri.host == "www.station.example"))) {

            val parts = uri.pathSegments
            val (first, second) = parts.firstAndSecondOrNull()

            // The listen paths match only with the exact segment count. Segments listen, extra
            // therefore match no branch and are reported unhandled.
            if (first == "listen" && parts.size == 1 || first == "listen-live" && parts.size == 1) {
                // /listen or /listen-live
                navigationViewModel.navigateTo(Destination.ListenLive)
                handled = true
            } else if ((first == "app" && (second == "listen" || second == "listen-live")) && parts.size == 2) {
                // /app/listen or /app/listen-live
                navigationViewModel.navigateTo(Destination.ListenLive)
                handled = true
            } else if (first == "episode" && second != null) {
                // /episode/{episodeId}
                navigationViewModel.navigateTo(Destination.PodcastCard(episodeId = second))
                handled = true
            } else if (first == "web" || (first == "app" && second == "web")) {
                // For segments web, https, h, a the sub-list is https, h, a; for app, web, … the
                // first two segments are dropped. handled is set even when too few segments remain
                // for openWebFromIntent to act, so a bare web path opens nothing.
                openWebFromIntent(parts.subList(if (first == "app") 2 else 1, parts.size))
                handled = true
            }
        }
        return handled
    }

    // Path segments after "web" are scheme, authority and then the path of the target address
    private fun openWebFromIntent(pathSegments: List<String>) {
        // A scheme segment and an authority segment are both required; with fewer segments the
        // request is dropped. Only path segments are copied, so the query and fragment of the
        // incoming link are not part of the rebuilt URI.
        if (pathSegments.size > 1) {
            val builder = Uri.Builder()
                .scheme(pathSegments[0])
                .authority(pathSegments[1])
            for (i in 2 until pathSegments.size) {
                builder.appendPath(pathSegments[i])
            }
            val uri = builder.build()
            // The rebuilt URI is queued as External, so it is routed again: graph deep link first,
            // then handleUri, then an outside app.
            navigationViewModel.navigateTo(Destination.External(uri))
        }
    }

    // Navigates directly where needed; returns a destination id only when it must go through navigateTo
    private fun Destination.navigationDestinationResId(current: Destination?): Int? {
        // Most branches navigate with a Safe Args action picked by the current screen. When the
        // current screen has no matching action, the request is dropped without a log. Only
        // Profile (reached from somewhere other than Login or Register) and destinations with no
        // branch return appScreen.navigationResId for navigateTo.
        return when (this) {
            is Destination.Home -> {
                navController.navigate(MobileNavigationDirections.actionGlobalNavigationHome())
                null
            }
            is Destination.Menu -> {
                navController.navigate(MobileNavigationDirections.actionGlobalNavigationMenu())
                null
            }
            is Destination.PodcastCard,
            is Destination.ListenLive -> {
                // Player card requests end here with only a warning log, including the ListenLive
                // and PodcastCard requests produced by handleUri.
                Log.w(TAG, "blocked player card navigation request")
                null
            }
            is Destination.Login -> {
                // From Register, dmrArgs and rewardId are carried over to Login, with a null
                // rewardId passed as 0. The profile-area screens use their own actions without
                // these arguments.
                when (current) {
                    is Destination.Register -> navController.navigate(
                        RegisterFragmentDirections.actionRegisterFragmentToLoginFragment().setDmr(dmrArgs).setRewardId(rewardId ?: 0)
                    )
                    is Destination.Profile -> navController.navigate(
                        ProfileFragmentDirections.actionNavigationProfileToLoginFragment()
                    )
                    is Destination.EditProfile -> navController.navigate(
                        EditProfileFragmentDirections.actionEditProfileFragmentToLoginFragment()
                    )
                    is Destination.ResetPassword -> navController.navigate(
                        ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment()
                    )
                    else -> navController.navigate(
                        MobileNavigationDirections.actionGlobalLoginFragment().setDmr(dmrArgs).setRewardId(rewardId ?: 0)
                    )
                }
                null
            }
            is Destination.Register -> {
                // Mirrors the Login case: the local action from Login, the global one elsewhere,
                // both carrying dmrArgs and rewardId (0 when null).
                when (current) {
                    is Destination.Login -> navController.navigate(
                        LoginFragmentDirections.actionLoginFragmentToRegisterFragment().setDmr(dmrArgs).setRewardId(rewardId ?: 0)
                    )
                    else -> navController.navigate(
                        MobileNavigationDirections.actionGlobalRegisterFragment().setDmr(dmrArgs).setRewardId(rewardId ?: 0)
                    )
                }
                null
            }
            is Destination.Profile -> {
                // After Login or Register the screen-specific action is used. From anywhere else
                // the id is returned, so navigateTo opens Profile single-top.
                when (current) {
                    is Destination.Login -> {
                        navController.navigate(LoginFragmentDirections.actionLoginFragmentToNavigationProfile())
                        null
                    }
                    is Destination.Register -> {
                        navController.navigate(RegisterFragmentDirections.actionRegisterFragmentToNavigationProfile())
                        null
                    }
                    else -> appScreen.navigationResId
                }
            }
            is Destination.EditProfile -> {
                when (current) {
                    is Destination.Profile -> navController.navigate(
                        ProfileFragmentDirections.actionNavigationProfileToEditProfileFragment().setRewardId(rewardId ?: 0)
                    )
                    else -> navController.navigate(
                        MobileNavigationDirections.actionGlobalEditProfileFragment().setRewardId(rewardId ?: 0)
                    )
                }
                null
            }
            is Destination.ResetPassword -> {
                // Only reachable from EditProfile; from any other current screen the request is
                // ignored.
                when (current) {
                    is Destination.EditProfile -> navController.navigate(
                        EditProfileFragmentDirections.actionEditProfileFragmentToResetPasswordFragment()
                    )
                    else -> Unit
                }
                null
            }
            is Destination.Reward -> {
                // When coming from Notifications, the reward also gets the NOTIFICATION source
                // name.
                when (current) {
                    is Destination.Login -> navController.navigate(
                        LoginFragmentDirections.actionLoginFragmentToRewardFragment(rewardId)
                    )
                    is Destination.Register -> navController.navigate(
                        RegisterFragmentDirections.actionRegisterFragmentToRewardFragment(rewardId)
                    )
                    is Destination.Notifications -> navController.navigate(
                        MobileNavigationDirections.actionGlobalRewardFragment(rewardId).setSource(Reward.Source.NOTIFICATION.name)
                    )
                    else -> navController.navigate(
                        MobileNavigationDirections.actionGlobalRewardFragment(rewardId)
                    )
                }
                null
            }
            is Destination.RewardLocationList -> {
                when (current) {
                    is Destination.Reward -> navController.navigate(
                        RewardFragmentDirections.actionRewardFragmentToGeolocationListActivity(rewardId)
                    )
                    else -> Unit
                }
                null
            }
            is Destination.Contest -> {
                when (current) {
                    is Destination.Rewards -> navController.navigate(
                        RewardsFragmentDirections.actionNavigationRewardsToContestFragment(contest)
                    )
                    else -> Unit
                }
                null
            }
            is Destination.FeedbackForm -> {
                when (current) {
                    is Destination.Feedback -> navController.navigate(
                        FeedbackFragmentDirections.actionFeedbackFragmentToFeedbackFormFragment(feedbackItem)
                    )
                    else -> Unit
                }
                null
            }
            is Destination.Polls -> {
                when (current) {
                    is Destination.Feedback -> navController.navigate(
                        FeedbackFragmentDirections.actionFeedbackFragmentToPollsFragment()
                    )
                    else -> Unit
                }
                null
            }
            is Destination.LivePoll -> {
                when (current) {
                    is Destination.Polls -> navController.navigate(
                        PollsFragmentDirections.actionPollsFragmentToLivePollFragment(pollId)
                    )
                    else -> Unit
                }
                null
            }
            is Destination.PollResult -> {
                // Results open either from the polls list or from a live poll, and both pass
                // pollId and isArchived.
                when (current) {
                    is Destination.Polls -> navController.navigate(
                        PollsFragmentDirections.actionPollsFragmentToPollResultFragment(pollId, isArchived)
                    )
                    is Destination.LivePoll -> navController.navigate(
                        LivePollFragmentDirections.actionLivePollFragmentToPollResultFragment(pollId, isArchived)
                    )
                    else -> Unit
                }
                null
            }
            is Destination.Episodes -> {
                // Episodes, Artist, Posts, Post and Videos use global actions, so they open from
                // any current screen.
                navController.navigate(MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId))
                null
            }
            is Destination.Artist -> {
                navController.navigate(MobileNavigationDirections.actionGlobalArtistFragment(artistId))
                null
            }
            is Destination.ArtistImages -> {
                when (current) {
                    is Destination.Artist -> navController.navigate(
                        ArtistFragmentDirections.actionArtistFragmentToImageViewerActivity(artistId, page)
                    )
                    else -> Unit
                }
                null
            }
            is Destination.Posts -> {
                navController.navigate(
                    MobileNavigationDirections.actionGlobalPostsFragment()
                        .setTitle(title)
                        .setCategoryIds(categoryIds)
                )
                null
            }
            is Destination.Post -> {
                navController.navigate(
                    MobileNavigationDirections.actionGlobalPostFragment(postId)
                )
                null
            }
            is Destination.Videos -> {
                navController.navigate(
                    MobileNavigationDirections.actionGlobalVideosFragment()
                        .setTitle(title)
                        .setSourceIds(sourceIds)
                )
                null
            }
            is Destination.VideoPlayer -> {
                // The video player opens only from Home or Videos, each through its own action.
                when (current) {
                    is Destination.Home -> {
                        navController.navigate(HomeFragmentDirections.actionNavigationHomeToVideoActivity(videoId))
                    }
                    is Destination.Videos -> {
                        navController.navigate(VideosFragmentDirections.actionVideosFragmentToVideoActivity(videoId))
                    }
                    else -> Unit
                }
                null
            }
            is Destination.AlarmDialog -> {
                when (current) {
                    is Destination.AlarmClock -> navController.navigate(
                        AlarmFragmentDirections.actionAlarmFragmentToDialogAlarm().setAlarm(alarm)
                    )
                    else -> Unit
                }
                null
            }
            is Destination.GoBack -> {
                // GoBack only pops here, which is why the init block skipped its cleanup pops.
                navController.popBackStack()
                null
            }
            is Destination.AlexaInfo -> {
                // Opens alexaSetting as a path on the fixed site base with ACTION_VIEW. If no
                // activity can handle it, nothing happens.
                alexaSetting?.let {
                    if (it.isNotEmpty()) {
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW, "https://station.example$alexaSetting".toUri()))
                        } catch (_: ActivityNotFoundException) { }
                    }
                }
                null
            }
            is Destination.RewardPopup -> {
                navController.navigate(MobileNavigationDirections.actionGlobalDialogRewardPopup(rewardPopupData))
                null
            }
            is Destination.RegisterPopup -> {
                // A null registrationText is passed as an empty string.
                navController.navigate(MobileNavigationDirections.actionGlobalDialogRegisterPopup(isRewardsEnabled, registrationText.orEmpty()))
                null
            }
            is Destination.External -> {
                // Deep links known to the graph win over the app's own patterns. A URI that
                // matches neither is opened with ACTION_VIEW, and a missing handler is ignored.
                if (navController.graph.hasDeepLink(uri)) {
                    navController.navigate(uri)
                } else {
                    if (!handleUri(uri)) {
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (_: ActivityNotFoundException) { }
                    }
                }
                null
            }
            else -> appScreen.navigationResId
        }
    }

    /**
     * An id of 0 is ignored, so a screen with no resource id causes no navigation.
     */
    private fun navigateTo(destinationId: Int) {
        if (destinationId != 0) {
            val options = NavOptions.Builder().setLaunchSingleTop(true)

            // The node is looked up in the graph that contains the current destination. Activity
            // destinations get view animations from anim, and fragment destinations get animator
            // resources. A null current destination or an unknown id falls to the animator branch.
            val destinationNode = navController.currentDestination?.parent?.findNode(destinationId)
            if (destinationNode is ActivityNavigator.Destination) {
                options
                    .setEnterAnim(R.anim.nav_default_enter_anim)
                    .setExitAnim(R.anim.nav_default_exit_anim)
                    .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                    .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                    .setLaunchSingleTop(true)
            } else {
                options
                    .setEnterAnim(R.animator.nav_default_enter_anim)
                    .setExitAnim(R.animator.nav_default_exit_anim)
                    .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
                    .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
                    .setLaunchSingleTop(true)
            }
            // NavController.navigate throws IllegalArgumentException when the id cannot be reached
            // from the current graph. The exception is swallowed, so an unreachable id leaves the
            // screen unchanged.
            try {
                navController.navigate(destinationId, null, options.build())
            } catch (_: IllegalArgumentException) { }
        }
    }

    companion object {
        /**
         * Log tag for every message written by this class.
         */
        private const val TAG = "NAVIGATION"
    }
}
