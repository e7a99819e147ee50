/*
 * Fills a TextView with comma-separated artist names. Each name that has an id becomes tappable
 * through a span that reports to the navigation view model.
 */
package com.quavaren.hubbard.widget.binding

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.view.ArtistClickableSpan

@BindingAdapter("clickableArtists", "navigationViewModel")
fun TextView.bindClickableArtists(artists: List<TimelineArtist>?, navigationViewModel: NavigationViewModel?) {
    if (artists.isNullOrEmpty()) {
        text = null
        return
    }

    // LinkMovementMethod is what routes taps to the clickable spans, and the zero highlight color
    // stops the tapped name from being tinted.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = 0

    text = SpannableStringBuilder().also {
        artists.forEach { artist ->
            // separate multiple artists with a comma
            if (it.isNotEmpty()) it.append(", ")

            val start = it.length
            it.append(artist.name)

            // The span covers only this name, starting at the recorded position. Artists without
            // an id, or a null view model, leave the name as plain text.
            if (artist.id.isNotEmpty() && navigationViewModel != null) {
                it.setSpan(ArtistClickableSpan(navigationViewModel, artist.id), start, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
