package com.quavaren.hubbard.view

import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination

/**
 * The terms-of-use phrase, which opens the terms on the group's site, beside its privacy policy.
 */
class TermsOfUseClickableSpan(private val navigationViewModel: NavigationViewModel) : ClickableSpan() {

    override fun onClick(widget: View) {
        navigationViewModel.navigateTo(
            Destination.External(Uri.parse("https://corporate.station-group.example/terms-of-use/"))
        )
    }
}
