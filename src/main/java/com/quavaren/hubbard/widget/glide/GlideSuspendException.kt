package com.quavaren.hubbard.widget.glide

/**
 * Thrown from [await] when the request fails.
 */
class GlideSuspendException : Exception()
