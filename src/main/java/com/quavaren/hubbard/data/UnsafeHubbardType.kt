package com.quavaren.hubbard.data

import com.squareup.moshi.JsonQualifier

/**
 * Marks a list field whose JSON value is not always an array; [CustomJsonAdapterFactory] reads
 * it. Moshi looks qualifiers up on the field, so FIELD is the only target.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class UnsafeHubbardType
