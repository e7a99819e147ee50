/*
 * Stand-in for the maker's alert dialog: a message with an optional title and an OK button, plus a
 * Cancel button when asked for, or two buttons with labels of the caller's choosing.
 */
package com.jacobsmedia.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

class AlertDialogFragment : DialogFragment() {

    interface AlertDialogFragmentListener {
        fun onAlertDialogPositiveButton(dialog: AlertDialogFragment)
        fun onAlertDialogNegativeButton(dialog: AlertDialogFragment)
    }

    private var listener: AlertDialogFragmentListener? = null
    private var cancelListener: (() -> Unit)? = null

    fun setAlertDialogFragmentListener(listener: AlertDialogFragmentListener?) {
        this.listener = listener
    }

    /**
     * Runs when the dialog is dismissed without a button, by back or a tap outside.
     */
    fun setAlertDialogFragmentCancelListener(listener: (() -> Unit)?) {
        cancelListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        fun text(key: String): CharSequence? =
            args.getCharSequence(key) ?: args.getInt(key + RES).takeIf { it != 0 }?.let { getText(it) }

        return AlertDialog.Builder(requireContext())
            .setTitle(text(TITLE))
            .setMessage(text(MESSAGE))
            .setPositiveButton(text(POSITIVE) ?: getText(android.R.string.ok)) { _, _ ->
                listener?.onAlertDialogPositiveButton(this)
            }
            .apply {
                if (args.getBoolean(HAS_NEGATIVE)) {
                    setNegativeButton(text(NEGATIVE) ?: getText(android.R.string.cancel)) { _, _ ->
                        listener?.onAlertDialogNegativeButton(this@AlertDialogFragment)
                    }
                }
            }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.invoke()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"
        private const val RES = "Res"
        private const val HAS_NEGATIVE = "hasNegative"

        /**
         * [hasCancel] adds a Cancel button beside OK.
         */
        fun newInstance(@StringRes message: Int, hasCancel: Boolean) =
            newInstance(bundleOf(MESSAGE + RES to message, HAS_NEGATIVE to hasCancel))

        fun newInstance(@StringRes title: Int, @StringRes message: Int, hasCancel: Boolean) =
            newInstance(bundleOf(TITLE + RES to title, MESSAGE + RES to message, HAS_NEGATIVE to hasCancel))

        fun newInstance(title: String, message: String?, hasCancel: Boolean) =
            newInstance(bundleOf(TITLE to title, MESSAGE to message, HAS_NEGATIVE to hasCancel))

        /**
         * Two buttons labelled [positive] and [negative].
         */
        fun newInstance(@StringRes message: Int, @StringRes positive: Int, @StringRes negative: Int) =
            newInstance(bundleOf(MESSAGE + RES to message, POSITIVE + RES to positive, NEGATIVE + RES to negative, HAS_NEGATIVE to true))

        private fun newInstance(args: Bundle) = AlertDialogFragment().apply { arguments = args }
    }
}
