package com.quavaren.hubbard.ui.rewards

/**
 * The lists the rewards screen groups its rewards into, declared in the order the lists are shown.
 * A list in [twoColumnMode] lays a long run of rewards out in two rows (see RewardsListWrapper):
 * the lists of one-off entries, which can hold many rewards at once.
 */
enum class RewardListType(val twoColumnMode: Boolean = false) {
    APP_EXCLUSIVE(true),
    STREAM,
    PROMO_CODE(true),
    SMART_SPEAKER,
    LISTEN,
    UNKNOWN
}
