package com.quavaren.hubbard.data.api

/**
 * The type of a form field; types the app does not know read as HIDDEN.
 */
enum class FieldType {
    HIDDEN
}
