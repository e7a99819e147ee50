package com.quavaren.hubbard.ui.home

import com.jacobsmedia.view.AlertDialogFragment

/**
 * The positive button of the log-in-required dialog opens the login screen.
 */
fun smackLogInListener(fragment: HomeFragment) = object : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
        fragment.viewModel.onLogInClick()
    }

    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {}
}

/**
 * The positive button of the success dialog opens the reward won, or the rewards list.
 */
fun smackSuccessListener(fragment: HomeFragment) = object : AlertDialogFragment.AlertDialogFragmentListener {
    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
        fragment.viewModel.onViewRewardsClick()
    }

    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {}
}
