package com.quavaren.hubbard.data.api

import android.view.Menu
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.quavaren.hubbard.R
import java.util.Locale

/**
 * The app's top-level screens. The navigation id is the screen's destination in the navigation
 * graph and doubles as its bottom navigation item id; the other ids are the screens reached from
 * it, which keep its bottom navigation item checked. NONE has no id, icon or label (0).
 */
enum class AppScreen(
    @IdRes val navigationResId: Int,
    val otherResIds: IntArray,
    @DrawableRes val drawableResId: Int,
    @StringRes val labelResId: Int
) {
    HOME(R.id.navigation_home, intArrayOf(), R.drawable.ic_screen_home, R.string.title_home),
    LISTEN_LIVE(R.id.navigation_listen_live, intArrayOf(), R.drawable.ic_screen_listen_live, R.string.title_listen_live),
    PODCASTS(R.id.podcastsFragment, intArrayOf(R.id.episodesFragment), R.drawable.ic_screen_podcasts, R.string.title_podcasts),
    POSTS(R.id.postsFragment, intArrayOf(R.id.postFragment), R.drawable.ic_screen_posts, R.string.title_posts),
    VIDEOS(R.id.videosFragment, intArrayOf(), R.drawable.ic_screen_videos, R.string.title_videos),
    REWARDS(R.id.navigation_rewards, intArrayOf(R.id.rewardFragment, R.id.contestFragment), R.drawable.ic_screen_rewards, R.string.title_rewards),
    WALLET(R.id.navigation_wallet, intArrayOf(), R.drawable.ic_screen_wallet, R.string.title_wallet),
    NOTIFICATIONS(R.id.navigation_notifications, intArrayOf(), R.drawable.ic_screen_notifications, R.string.title_notifications),
    PROFILE(
        R.id.navigation_profile,
        intArrayOf(R.id.loginFragment, R.id.registerFragment, R.id.editProfileFragment, R.id.resetPasswordFragment),
        R.drawable.ic_screen_profile,
        R.string.title_profile
    ),
    SETTINGS(R.id.settingsFragment, intArrayOf(), R.drawable.ic_screen_settings, R.string.title_settings),
    HELP(R.id.helpFragment, intArrayOf(), R.drawable.ic_screen_help, R.string.title_help),
    INFO(R.id.navigation_info, intArrayOf(), R.drawable.ic_screen_info, R.string.title_info),
    FEEDBACK(
        R.id.feedbackFragment,
        intArrayOf(R.id.pollsFragment, R.id.livePollFragment, R.id.pollResultFragment, R.id.feedbackFormFragment),
        R.drawable.ic_screen_feedback,
        R.string.title_feedback
    ),
    ALARM_CLOCK(R.id.alarmFragment, intArrayOf(), R.drawable.ic_screen_alarm_clock, R.string.title_alarm_clock),
    ALEXA_INFO(R.id.navigation_alexa_info, intArrayOf(), R.drawable.ic_screen_alexa_info, R.string.title_alexa_info),
    MENU(R.id.navigation_menu, intArrayOf(), R.drawable.ic_screen_menu, R.string.title_menu),
    NONE(0, intArrayOf(), 0, 0);

    companion object {
        /**
         * The settings name screens by constant name, in either case and with '-' or '_', e.g.
         * "listen-live". An unknown name throws IllegalArgumentException.
         */
        fun valueFrom(value: String): AppScreen =
            valueOf(value.uppercase(Locale.ROOT).replace('-', '_'))
    }
}

/**
 * Null for a name that is no screen.
 */
fun String.toAppScreen(): AppScreen? = try {
    AppScreen.valueFrom(this)
} catch (e: IllegalArgumentException) {
    null
}

/**
 * The screen whose navigation id is this item's id.
 */
fun android.view.MenuItem.toAppScreen(): AppScreen? = AppScreen.values().firstOrNull { it.navigationResId == itemId }

fun Menu.addAppScreen(screen: AppScreen, order: Int) {
    add(Menu.NONE, screen.navigationResId, order, screen.labelResId).setIcon(screen.drawableResId)
}
