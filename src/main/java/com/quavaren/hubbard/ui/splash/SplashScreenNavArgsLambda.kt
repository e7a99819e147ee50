/*
 * Returns a fragment's arguments bundle each time it is invoked, failing when the fragment has
 * none.
 */
package com.quavaren.hubbard.ui.splash

import android.os.Bundle
import androidx.fragment.app.Fragment

class SplashScreenNavArgsLambda(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // A null arguments value throws IllegalStateException instead of yielding an empty bundle.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
