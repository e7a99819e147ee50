package androidx.media

/**
 * A browse request's answer as MediaBrowserServiceCompat hands it on to the browser; in this
 * package because Result's constructor is package-private.
 */
class BrowseResult<T> : MediaBrowserServiceCompat.Result<T>("test") {
    var sent: T? = null

    override fun onResultSent(result: T?) {
        sent = result
    }
}
