/*
 * Wires navigation views and destinations to a NavController. setUpWithNavController makes an
 * ImageView log an analytics event on click, optionally pop back to the graph's start destination,
 * and then navigate through the view model. It also keeps the view's selected state in step with
 * the current destination through a listener kept in the view's tag, so a repeat call can remove
 * the old listener first. addDeepLinks fills placeholders in deep-link patterns before registering
 * them.
 */
package com.quavaren.hubbard.widget.navigation

import android.os.Bundle
import android.widget.ImageView

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.NavSource

import java.lang.ref.WeakReference

fun ImageView.setUpWithNavController(
        appScreen: AppScreen,
        navigationViewModel: NavigationViewModel,
        navController: NavController,
        analyticsManager: AnalyticsManager,
        navSource: NavSource,
        clearBackStack: Boolean = true
) {
    setOnClickListener {
        analyticsManager.logNavEvent(navSource, appScreen)
        if (clearBackStack) navController.popBackStackToStart()
        navigationViewModel.navigateTo(Destination.fromAppScreen(appScreen))
    }

    // If previously set, clean up the old destination change listener.
    (tag as? NavController.OnDestinationChangedListener)?.let(navController::removeOnDestinationChangedListener)

    // The NavController holds the listener, so only a weak reference to the view is kept; once the
    // view is collected, the next destination change unregisters the listener.
    val weakReference = WeakReference(this)
    val listener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
        ) {
            val view = weakReference.get()
            if (view == null) {
                navController.removeOnDestinationChangedListener(this)
            } else {
                // Selected when the destination is the screen's main id or any of its other ids.
                view.isSelected =
                        destination.id == appScreen.navigationResId || destination.id in appScreen.otherResIds
            }
        }
    }
    // Overwrites any existing tag, which lets the next call find and remove this listener.
    tag = listener
    navController.addOnDestinationChangedListener(listener)
}

fun NavController.popBackStackToStart(): Boolean {
    val startResId = graph.startDestination
    // Passing false keeps the start destination itself on the stack; the result is false when
    // nothing was popped.
    return popBackStack(startResId, false)
}

fun NavDestination.addDeepLinks(
        schemeLinks: Array<String>?,
        hostLinks: Array<String>?
) {
    // Replace the scheme placeholder.
    schemeLinks?.forEach {
        addDeepLink(it.replace("%DEEP_LINK_SCHEME%", "live.station.example"))
    }

    // Replace the host placeholder with each supported host.
    hostLinks?.forEach {
        // Each host pattern becomes three deep links, one per host.
        addDeepLink(it.replace("%HOST_NAME%", "live.station.example"))
        addDeepLink(it.replace("%HOST_NAME%", "station.example"))
        addDeepLink(it.replace("%HOST_NAME%", "www.station.example"))
    }
}
