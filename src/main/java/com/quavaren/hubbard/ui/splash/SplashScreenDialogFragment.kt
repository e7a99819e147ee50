package com.quavaren.hubbard.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavArgsLazy
import com.quavaren.hubbard.R
import com.quavaren.hubbard.di.GlideApp

/**
 * The server's splash image, shown once over the main screen; a tap closes it. NavigationViewModel
 * reports the splash closed when the destination moves off this dialog.
 */
class SplashScreenDialogFragment : DialogFragment() {

    private val args by NavArgsLazy(SplashScreenDialogFragmentArgs::class, SplashScreenNavArgsLambda(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            adjustViewBounds = true
            contentDescription = getString(R.string.splash_close)
            setOnClickListener { dismiss() }
            GlideApp.with(this@SplashScreenDialogFragment).load(args.imageLink).into(this)
        }
}
