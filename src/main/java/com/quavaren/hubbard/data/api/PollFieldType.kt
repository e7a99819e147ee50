/*
 * The two kinds of poll field: checkboxes or radio buttons.
 */
package com.quavaren.hubbard.data.api

enum class PollFieldType {
    CHECKBOX,
    RADIO_BUTTON
}
