/*
 * Launches the app through AppStart as the launcher would. Once the server's settings arrive, it
 * checks the five bottom-bar labels, home as the start destination with the splash dialog stacked
 * over it, and the header's black background and visible top-right button.
 */
package com.quavaren.hubbard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app started as the start command starts it: MainActivity from the manifest's launcher.
 */
@RunWith(HubbardTestRunner::class)
class StartTest {
    @Test
    fun startsAtHomeWithTheHeaderAndBottomNavigationOfTheServersSettings() {
        val activity = AppStart.launch().get() as MainActivity
        val menu = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.menu
        // The menu fills asynchronously. The wait ends once five items are present or after ten
        // seconds, and the next assertion then shows whatever is there.
        AppStart.idle(10_000) { menu.size() == 5 }
        assertEquals(
            listOf("Home", "Listen Live", "Podcasts", "Rewards", "Menu"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() }
        )
        // Home, with the settings' splash image shown over it on the first start.
        val navController = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.navigation_home, navController.graph.startDestination)
        // getBackStackEntry throws IllegalArgumentException when the destination is not on the
        // back stack, so these two calls serve as assertions.
        navController.getBackStackEntry(R.id.navigation_home)
        navController.getBackStackEntry(R.id.dialog_splash_screen)
        assertEquals(Color.BLACK, (activity.findViewById<View>(R.id.header_background)!!.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.header_button_top_right)!!.visibility)
    }
}
