package com.quavaren.hubbard.manager

/**
 * Screens reported by [AnalyticsManager.onScreenView]; the value is the reported screen name.
 */
enum class ScreenView(val value: String) {
    ALARM("Alarm"),
    ARCHIVED_POLL_DETAILS("Archived Poll Details"),
    ARTIST_INFO("Artist Info"),
    CONTEST_DETAILS("Contest Details"),
    DOWNLOADS_LIST("Downloads List"),
    EDIT_PROFILE("Edit Profile"),
    EPISODE_PLAYER("Episode Player"),
    FEEDBACK("Feedback"),
    FEEDBACK_AUDIO("Feedback Audio"),
    FEEDBACK_MESSAGE("Feedback Message"),
    FEEDBACK_PHOTO_VIDEO("Feedback Photo Video"),
    HELP("Help"),
    HOME("Home"),
    LIVE_POLL_DETAILS("Live Poll Details"),
    MENU("Menu"),
    NOTIFICATIONS("Notifications"),
    PODCAST_DETAILS("Podcast Details"),
    POLLS("Polls"),
    POST_DETAILS("Post Details"),
    PROFILE("Profile"),
    REGISTER("Register"),
    REWARDS("Rewards"),
    REWARD_DETAILS("Reward Details"),
    REWARD_LOCATIONS("Reward Locations"),
    SETTINGS("Settings"),
    TIMELINE("Timeline"),
    VIDEOS("Videos")
}

/**
 * Events without parameters; the value is the event name.
 */
enum class SingleEvent(val value: String) {
    CREATE_ACCOUNT("create_account"),
    HEADER_LOGO("header_logo"),
    LOAD_MORE_SONGS("load_more_songs"),
    LOG_IN("log_in"),
    LOG_OUT("log_out"),
    PROFILE("profile"),
    SETTINGS("settings"),
    SPLASH_SCREEN("splash_screen")
}

/**
 * Where a navigation tap came from; the value is the event name.
 */
enum class NavSource(val value: String) {
    BAR("nav_bar"),
    TOP_LEFT("nav_top_left"),
    TOP_RIGHT("nav_top_right")
}

/**
 * Where playback was started or stopped.
 */
enum class PlayStopSource(val value: String) {
    ALARM("alarm"),
    ANDROID_AUTO("android_auto"),
    DRAWER("drawer"),
    MINI_PLAYER("mini_player"),
    NAV_OR_MENU("nav_or_menu"),
    TIMELINE("timeline"),
    UNKNOWN("unknown")
}

/**
 * What was played or stopped.
 */
enum class PlayStopType(val value: String) {
    PODCAST("podcast"),
    STREAM("stream")
}

/**
 * Events about one item, reported with its id; the value is the event name.
 */
enum class IdEvent(val value: String) {
    ANDROID_AUTO_PODCAST("android_auto_podcast"),
    PODCAST("podcast"),
    REWARD("reward"),
    REWARD_ARTIST("reward_artist"),
    REWARD_RULES("reward_rules"),
    REWARD_TRACK("reward_track")
}

/**
 * Where a log-in was asked for.
 */
enum class LogInSource(val value: String) {
    FEEDBACK("feedback"),
    LIVE_POLL("live_poll")
}
