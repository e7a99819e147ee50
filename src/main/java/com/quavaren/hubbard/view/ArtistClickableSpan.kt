/*
 * Makes a span of text act as a link: a tap asks the navigation view model to open the artist
 * screen for the stored id.
 */
package com.quavaren.hubbard.view

import android.text.style.ClickableSpan
import android.view.View
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination

/**
 * An artist's name that opens the artist's screen.
 */
class ArtistClickableSpan(
    private val navigationViewModel: NavigationViewModel,
    private val artistId: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        navigationViewModel.navigateTo(Destination.Artist(artistId))
    }
}
