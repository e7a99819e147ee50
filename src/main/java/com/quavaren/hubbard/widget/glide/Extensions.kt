/*
 * Turns a Glide request into a suspending call. await loads into a custom target of the given size
 * and suspends until that target reports success or failure. Success resumes with the resource,
 * and failure throws GlideSuspendException. Cancelling the coroutine clears the target through
 * requestManager.
 */
package com.quavaren.hubbard.widget.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.quavaren.hubbard.di.GlideRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T : Any> GlideRequest<T>.await(
    requestManager: RequestManager,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL
): T = suspendCancellableCoroutine { continuation ->
    val target = into(
        object : CustomTarget<T>(
            width,
            height
        ) {
            // Nothing is held that needs releasing, since the resource only passes to the
            // continuation.
            override fun onLoadCleared(placeholder: Drawable?) = Unit

            override fun onLoadFailed(errorDrawable: Drawable?) {
                continuation.resumeWithException(GlideSuspendException())
            }

            override fun onResourceReady(resource: T, transition: Transition<in T>?) {
                continuation.resume(resource)
            }
        }
    )
    continuation.invokeOnCancellation {
        requestManager.clear(target)
    }
}
