/*
 * Describes every place the app can navigate to as a sealed set of destinations, each holding an
 * AppScreen and the navigation resource id to open. Menu-level screens take their id from their
 * AppScreen, while detail screens, dialogs and activities pass AppScreen.NONE with an explicit
 * R.id. The companion factories build destinations in the other direction: fromNavDestination
 * rebuilds one from the current NavDestination and its argument Bundle, fromAppScreen maps an enum
 * value to a default instance, and fromUri wraps a link. Any id or argument set the factories
 * cannot decode becomes None.
 */
package com.quavaren.hubbard.data.navigation

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavDestination

import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.hll.RewardPopupData
import com.quavaren.hubbard.ui.artist.ArtistFragmentArgs
import com.quavaren.hubbard.ui.feedback.FeedbackFormFragmentArgs
import com.quavaren.hubbard.ui.feedback.LivePollFragmentArgs
import com.quavaren.hubbard.ui.feedback.PollResultFragmentArgs
import com.quavaren.hubbard.ui.login.LoginFragmentArgs
import com.quavaren.hubbard.ui.podcasts.EpisodesFragmentArgs
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragmentArgs
import com.quavaren.hubbard.ui.posts.PostFragmentArgs
import com.quavaren.hubbard.ui.posts.PostsFragmentArgs
import com.quavaren.hubbard.ui.profile.EditProfileFragmentArgs
import com.quavaren.hubbard.ui.register.RegisterFragmentArgs
import com.quavaren.hubbard.ui.rewards.ContestFragmentArgs
import com.quavaren.hubbard.ui.rewards.RewardFragmentArgs
import com.quavaren.hubbard.ui.videos.VideosFragmentArgs
import com.quavaren.hubbard.video.VideoActivityArgs

/**
 * Provides primary navigation [Destination]s with data required to cause navigation
 */
sealed class Destination private constructor(val appScreen: AppScreen, val navigationResId: Int) {

    // Uses the navigation resource of the given app screen
    private constructor(appScreen: AppScreen) : this(appScreen, appScreen.navigationResId)

    // Main Menu Destinations
    /**
     * Allows navigation to the app's home screen
     */
    object Home : Destination(AppScreen.HOME)

    /**
     * Allows navigation to the app's listen live screen
     */
    object ListenLive : Destination(AppScreen.LISTEN_LIVE), CloseOnNavigation

    /**
     * Allows navigation to the app's podcasts screen
     */
    object Podcasts : Destination(AppScreen.PODCASTS)

    /**
     * The podcast id is the only state, so a destination rebuilt from EpisodesFragmentArgs
     * compares equal to one created directly with the same id.
     */
    data class Episodes(val podcastId: Int) : Destination(AppScreen.NONE, R.id.episodesFragment)

    /**
     * Every field has a default, so PodcastCard() is valid; like ListenLive it carries the
     * CloseOnNavigation marker.
     */
    data class PodcastCard(
        val podcastEpisode: PodcastEpisode? = null,
        val play: Boolean = false,
        val episodeList: List<PodcastEpisode>? = null,
        val episodeId: String? = null) : Destination(AppScreen.NONE, R.id.podcastCardFragment), CloseOnNavigation

    /**
     * Allows navigation to the app's posts screen
     *
     * @param categoryIds Initial category ids
     * @param title Optional title for the screen
     */
    data class Posts(val title: String? = null, val categoryIds: String? = null) : Destination(AppScreen.POSTS)

    /**
     * Allows navigation to a post detail screen
     *
     * @param postId The ID of the post to display
     */
    data class Post(val postId: Int) : Destination(AppScreen.NONE, R.id.postFragment) {
        /**
         * Keeps only the id of the PostItem, so data-class equality compares post ids, not whole
         * items.
         */
        constructor(post: PostItem) : this(post.id)
    }

    /**
     * Allows navigation to a artist section screen
     *
     * @param artistId The artist to display
     */
    data class Artist(val artistId: String) : Destination(AppScreen.NONE, R.id.artistFragment)

    /**
     * Allows navigation to an artist's image viewer
     *
     * @param artistId The artist to display
     */
    data class ArtistImages(val artistId: String, val page: Int) : Destination(AppScreen.NONE, R.id.imageViewerActivity)

    /**
     * Allows navigation to the app's videos screen
     */
    data class Videos(val title: String? = null, val sourceIds: String? = null) : Destination(AppScreen.VIDEOS)

    /**
     * Allows navigation to a video player for a particular video
     */
    data class VideoPlayer(val videoId: String) : Destination(AppScreen.NONE, R.id.videoActivity)

    /**
     * Allows navigation to the app's menu screen
     */
    object Menu : Destination(AppScreen.MENU)

    /**
     * Allows navigation to the app's info screen
     */
    object Info : Destination(AppScreen.INFO)

    /**
     * Allows navigation to the app's feedback screen
     */
    object Feedback : Destination(AppScreen.FEEDBACK)

    /**
     * Allows navigation to the app's polls screen
     */
    object Polls : Destination(AppScreen.NONE, R.id.pollsFragment)

    /**
     * Allows navigation to the app's poll screen
     */
    data class LivePoll(val pollId: Int) : Destination(AppScreen.NONE, R.id.livePollFragment)

    /**
     * Allows navigation to the app's poll result screen
     */
    data class PollResult(val pollId: Int, val isArchived: Boolean) : Destination(AppScreen.NONE, R.id.pollResultFragment)

    /**
     * Allows navigation to the app's help screen
     */
    object Help : Destination(AppScreen.HELP)

    /**
     * Allows navigation to the app's settings screen
     */
    object Settings : Destination(AppScreen.SETTINGS)

    /**
     * Allows navigation to the app's alarm clock screen
     */
    object AlarmClock : Destination(AppScreen.ALARM_CLOCK)

    /**
     * Allows navigation to the app's alexa info screen
     */
    object AlexaInfo : Destination(AppScreen.ALEXA_INFO)


    // Pseudo Destinations
    object Profile : Destination(AppScreen.PROFILE)
    /**
     * Profile and Notifications use their own AppScreen ids and need no arguments.
     */
    object Notifications : Destination(AppScreen.NOTIFICATIONS)
    /**
     * A null alarm is the default; the dialog is opened through R.id.dialog_alarm.
     */
    data class AlarmDialog(val alarm: Alarm? = null) : Destination(AppScreen.NONE, R.id.dialog_alarm)

    /**
     * Holds the whole FeedbackItem rather than an id; fromNavDestination reads it back from the
     * item argument.
     */
    data class FeedbackForm(val feedbackItem: FeedbackItem) : Destination(AppScreen.NONE, R.id.feedbackFormFragment)

    /**
     * A null rewardId means no reward is attached; fromNavDestination turns a stored rewardId of 0
     * into null.
     */
    data class EditProfile(val rewardId: Int? = null) : Destination(AppScreen.NONE, R.id.editProfileFragment)

    /**
     * Opened by numeric reward id only.
     */
    data class Reward(val rewardId: Int) : Destination(AppScreen.NONE, R.id.rewardFragment) {
        // The data.hll type is written out in full because the name Reward here refers to this
        // nested destination class.
        constructor(reward: com.quavaren.hubbard.data.hll.Reward) : this(reward.id)
    }

    /**
     * Fully qualified for the same reason as Reward; the contest object itself is carried, not an
     * id.
     */
    data class Contest(val contest: com.quavaren.hubbard.data.hll.Contest) : Destination(AppScreen.NONE, R.id.contestFragment)

    /**
     * fromNavDestination has no branch for R.id.geolocationListActivity, so that id falls through
     * to None.
     */
    data class RewardLocationList(val rewardId: Int) : Destination(AppScreen.NONE, R.id.geolocationListActivity)

    /**
     * Both fields are optional; fromNavDestination fills them from LoginFragmentArgs, mapping a
     * rewardId of 0 to null.
     */
    data class Login(val dmrArgs: DmrArgs? = null, val rewardId: Int? = null) : Destination(AppScreen.NONE, R.id.loginFragment)

    /**
     * Mirrors Login, decoded from RegisterFragmentArgs with the same 0-to-null rule.
     */
    data class Register(val dmrArgs: DmrArgs? = null, val rewardId: Int? = null) : Destination(AppScreen.NONE, R.id.registerFragment)

    /**
     * Opens the dialog_reward_popup dialog with the popup data passed as-is.
     */
    data class RewardPopup(val rewardPopupData: RewardPopupData) : Destination(AppScreen.NONE, R.id.dialog_reward_popup)

    /**
     * Rewards is reached through its AppScreen id.
     */
    object Rewards : Destination(AppScreen.REWARDS)
    /**
     * The registration text may be null; both values are passed straight to the
     * dialog_register_popup dialog.
     */
    data class RegisterPopup(
        val isRewardsEnabled: Boolean,
        val registrationText: String?,
    ) : Destination(AppScreen.NONE, R.id.dialog_register_popup)

    /**
     * Wallet is reached through its AppScreen id.
     */
    object Wallet : Destination(AppScreen.WALLET)

    /**
     * Needs no arguments, so fromNavDestination returns this object directly for its id.
     */
    object ResetPassword : Destination(AppScreen.NONE, R.id.resetPasswordFragment)

    /**
     * GoBack, External and None all use the navigation id of AppScreen.NONE, so callers must tell
     * them apart by type, not by navigationResId.
     */
    object GoBack : Destination(AppScreen.NONE)

    /**
     * Created by fromUri; the uri is stored without checks.
     */
    data class External(val uri: Uri) : Destination(AppScreen.NONE)

    /**
     * The fallback result of both factories when nothing better can be built.
     */
    object None : Destination(AppScreen.NONE)

    /**
     * Marker for destinations that close on navigation: the player cards, shown over the graph
     */
    interface CloseOnNavigation

    /**
     * The factories return shared objects for argument-free screens and new data-class instances
     * for the rest.
     */
    companion object {
        /**
         * Creates a [Destination] from a [androidx.navigation.NavDestination] and optional arguments
         *
         * @param navDestination The nav destination
         * @param arguments (optional) The destination's arguments
         */
        fun fromNavDestination(navDestination: NavDestination, arguments: Bundle?): Destination {
            // Looks for the first AppScreen whose navigationResId equals the destination id. A
            // match selects a main-menu screen, and no match yields null, which sends the id to
            // the per-fragment branch below.
            return when (AppScreen.values().firstOrNull { it.navigationResId == navDestination.id }) {
                // Destinations opened with AppScreen.NONE and an explicit id are decoded here from
                // their Safe Args classes.
                null -> when (navDestination.id) {
                    R.id.episodesFragment -> {
                        // Without a Bundle the required podcast id cannot be read, so the result
                        // is None; the other id-bearing branches follow the same rule.
                        if (arguments != null) {
                            Episodes(
                                EpisodesFragmentArgs.fromBundle(arguments).podcastId
                            )
                        } else {
                            None
                        }
                    }
                    R.id.podcastCardFragment -> {
                        if (arguments != null) {
                            // The Args object is read once and its four fields are copied into the
                            // card; a null episode list stays null after toList.
                            val podcastCardFragmentArgs = PodcastCardFragmentArgs.fromBundle(arguments)
                            PodcastCard(
                                podcastCardFragmentArgs.episodeItem,
                                podcastCardFragmentArgs.play,
                                podcastCardFragmentArgs.episodeList?.toList(),
                                podcastCardFragmentArgs.episodeId
                            )
                        } else {
                            None
                        }
                    }
                    R.id.postFragment -> {
                        if (arguments != null) {
                            Post(
                                PostFragmentArgs.fromBundle(arguments).postId
                            )
                        } else {
                            None
                        }
                    }

                    R.id.videoActivity -> {
                        if (arguments != null) {
                            VideoPlayer(
                                VideoActivityArgs.fromBundle(arguments).videoId
                            )
                        } else {
                            None
                        }
                    }
                    R.id.artistFragment -> {
                        if (arguments != null) {
                            Artist(ArtistFragmentArgs.fromBundle(arguments).artistId)
                        } else {
                            None
                        }
                    }
                    R.id.feedbackFormFragment -> {
                        if (arguments != null) {
                            FeedbackForm(FeedbackFormFragmentArgs.fromBundle(arguments).item)
                        } else {
                            None
                        }
                    }

                    // Polls takes no arguments, so it is returned whether or not a Bundle exists.
                    R.id.pollsFragment -> {
                        Polls
                    }

                    R.id.livePollFragment -> {
                        if (arguments != null) {
                            LivePoll(LivePollFragmentArgs.fromBundle(arguments).pollId)
                        } else {
                            None
                        }
                    }

                    R.id.pollResultFragment -> {
                        if (arguments != null) {
                            val args = PollResultFragmentArgs.fromBundle(arguments)
                            PollResult(args.pollId, args.isArchived)
                        } else {
                            None
                        }
                    }

                    R.id.editProfileFragment -> {
                        if (arguments != null) {
                            val args = EditProfileFragmentArgs.fromBundle(arguments)
                            // A rewardId of 0 counts as absent: 0 gives EditProfile(null) and 7
                            // gives EditProfile(7). A missing Bundle still yields EditProfile()
                            // rather than None, because every field is optional.
                            EditProfile(if (args.rewardId != 0) args.rewardId else null)
                        } else {
                            EditProfile()
                        }
                    }
                    R.id.rewardFragment -> {
                        if (arguments != null) {
                            val args = RewardFragmentArgs.fromBundle(arguments)
                            Reward(args.rewardId)
                        } else {
                            None
                        }
                    }
                    R.id.contestFragment -> {
                        if (arguments != null) {
                            val args = ContestFragmentArgs.fromBundle(arguments)
                            Contest(args.contest)
                        } else {
                            None
                        }
                    }
                    R.id.loginFragment -> {
                        if (arguments != null) {
                            val args = LoginFragmentArgs.fromBundle(arguments)
                            // The dmr argument is passed through unchanged, while rewardId follows
                            // the 0-means-absent rule; with no Bundle the result is a plain
                            // Login().
                            Login(args.dmr, if (args.rewardId != 0) args.rewardId else null)
                        } else {
                            Login()
                        }
                    }

                    R.id.registerFragment -> {
                        if (arguments != null) {
                            val args = RegisterFragmentArgs.fromBundle(arguments)
                            Register(args.dmr, if (args.rewardId != 0) args.rewardId else null)
                        } else {
                            Register()
                        }
                    }

                    // Returns the shared object, since the screen needs no arguments.
                    R.id.resetPasswordFragment -> ResetPassword

                    else -> None
                }
                // From here each AppScreen match maps to its destination; argument-free screens
                // return their shared object.
                AppScreen.HOME -> Home
                AppScreen.HELP -> Help
                AppScreen.INFO -> Info
                AppScreen.FEEDBACK -> Feedback
                AppScreen.PODCASTS -> Podcasts
                AppScreen.LISTEN_LIVE -> ListenLive
                // Videos is the only AppScreen branch guarded by a try block.
                AppScreen.VIDEOS -> {
                    if (arguments != null) {
                        try {
                            // If fromBundle throws IllegalArgumentException while reading the
                            // arguments, the catch below still opens an unfiltered Videos()
                            // instead of failing.
                            val videosArgs = VideosFragmentArgs.fromBundle(arguments)
                            Videos(videosArgs.title, videosArgs.sourceIds)
                        } catch (e: IllegalArgumentException) {
                            Videos()
                        }
                    } else {
                        Videos()
                    }
                }
                AppScreen.MENU -> Menu
                // Unlike VIDEOS, a failure inside PostsFragmentArgs.fromBundle is not caught here;
                // a missing Bundle gives Posts() with a null title and null category ids.
                AppScreen.POSTS -> {
                    if (arguments != null) {
                        val postsArgs = PostsFragmentArgs.fromBundle(arguments)
                        Posts(postsArgs.title, postsArgs.categoryIds)
                    } else {
                        Posts()
                    }
                }
                AppScreen.PROFILE -> Profile
                AppScreen.NOTIFICATIONS -> Notifications
                AppScreen.ALARM_CLOCK -> AlarmClock
                AppScreen.ALEXA_INFO -> AlexaInfo
                AppScreen.SETTINGS -> Settings
                AppScreen.REWARDS -> Rewards
                AppScreen.WALLET -> Wallet
                // A NavDestination whose id matches AppScreen.NONE's navigationResId lands here as
                // None.
                AppScreen.NONE -> None
            }
        }

        /**
         * Creates a [Destination] from the specified [AppScreen]
         *
         * @param appScreen The app screen to navigate to
         */
        fun fromAppScreen(appScreen: AppScreen): Destination {
            // The when is exhaustive over AppScreen, so adding an enum value forces a new branch
            // here and in fromNavDestination. VIDEOS and POSTS get their default instances, with a
            // null title and null filter ids.
            return when (appScreen) {
                AppScreen.HOME -> Home
                AppScreen.HELP -> Help
                AppScreen.INFO -> Info
                AppScreen.FEEDBACK -> Feedback
                AppScreen.PODCASTS -> Podcasts
                AppScreen.LISTEN_LIVE -> ListenLive
                AppScreen.VIDEOS -> Videos()
                AppScreen.MENU -> Menu
                AppScreen.POSTS -> Posts()
                AppScreen.PROFILE -> Profile
                AppScreen.NOTIFICATIONS -> Notifications
                AppScreen.ALARM_CLOCK -> AlarmClock
                AppScreen.ALEXA_INFO -> AlexaInfo
                AppScreen.SETTINGS -> Settings
                AppScreen.REWARDS -> Rewards
                AppScreen.WALLET -> Wallet
                AppScreen.NONE -> None
            }
        }

        /**
         * Creates an external [Destination] for the specified uri
         *
         * @param uri The uri to open
         */
        fun fromUri(uri: Uri): Destination {
            // Any uri is accepted and becomes an External destination; the uri is stored as given.
            return External(uri)
        }
    }
}
