/*
 * Turns form values and a local file Uri into OkHttp multipart pieces for upload. toPartMap wraps
 * plain strings as form parts. asMultipartBodyPart works out a file name and media type, then
 * wraps the Uri with asRequestBody. That body does not read the file when it is created; it
 * streams the content from the ContentResolver only when OkHttp writes the request. Only content
 * and file Uris are accepted, and any other scheme throws IllegalArgumentException.
 */
package com.quavaren.hubbard.services

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.BufferedSink
import okio.source

/**
 * Each value becomes a body typed multipart/form-data, so it is sent as a plain form field rather
 * than a file.
 */
fun Map<String, String>.toPartMap(): Map<String, @JvmSuppressWildcards RequestBody> =
    mapValues { it.value.toRequestBody(MultipartBody.FORM) }

fun Uri.asRequestBody(
    contentResolver: ContentResolver,
    contentType: MediaType? = null,
): RequestBody {
    return when (scheme) {
        "content", "file" -> {
            // No content length is given, so OkHttp streams the body without knowing its size.
            return object : RequestBody() {

                override fun contentType(): MediaType? {
                    return contentType
                }

                override fun writeTo(sink: BufferedSink) {
                    // If the resolver returns no stream, nothing is written and the part goes out
                    // empty. The stream is closed after it has been copied.
                    contentResolver.openInputStream(this@asRequestBody)?.use { input ->
                        sink.writeAll(input.source())
                    }
                }

                /**
                 * The input stream is opened fresh each time, but the body is still marked
                 * one-shot, so OkHttp will not write it a second time on a retry.
                 */
                override fun isOneShot(): Boolean {
                    return true
                }
            }
        }

        else -> {
            throw IllegalArgumentException("Only content and file Uri supported.")
        }
    }
}

fun Uri.asMultipartBodyPart(
    contentResolver: ContentResolver,
    partName: String,
    contentType: MediaType? = null,
): MultipartBody.Part {
    return when (scheme) {
        "content" -> {
            // An explicit contentType takes precedence over the resolver's MIME type, and both can
            // be missing, which leaves the part untyped.
            val mediaType = contentType ?: contentResolver.getType(this)?.toMediaType()
            var filename: String? = null
            // The display name shown by the content provider is preferred over the Uri path as the
            // upload's file name.
            val returnCursor = contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            returnCursor?.use { it ->
                if (it.moveToFirst()) {
                    filename = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
            if (filename == null) {
                // Default to last path segment.
                filename = lastPathSegment
            }

            MultipartBody.Part.createFormData(
                partName,
                filename,
                asRequestBody(contentResolver, mediaType)
            )

        }

        "file" -> {
            val filename = lastPathSegment
            MultipartBody.Part.createFormData(
                partName,
                filename,
                asRequestBody(contentResolver, contentType)
            )

        }

        else -> {
            throw IllegalArgumentException("Only content and file Uri supported.")
        }
    }
}
