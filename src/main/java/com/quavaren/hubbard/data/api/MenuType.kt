/*
 * The three kinds of menu entry, matched from JSON by constant name.
 */
package com.quavaren.hubbard.data.api

enum class MenuType {
    IN_APP,
    URL,
    DIVIDER
}
