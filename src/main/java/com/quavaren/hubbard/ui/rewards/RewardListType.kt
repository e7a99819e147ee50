package com.quavaren.hubbard.ui.rewards

/**
 * The lists the rewards screen groups its rewards into, declared in the order the lists are shown.
 */
enum class RewardListType {
    APP_EXCLUSIVE,
    STREAM,
    PROMO_CODE,
    SMART_SPEAKER,
    LISTEN,
    UNKNOWN
}
