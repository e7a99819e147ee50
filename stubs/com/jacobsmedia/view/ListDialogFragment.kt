/*
 * Stand-in for the maker's list dialog: a titled single-choice list, with optional Cancel and
 * Clear buttons. Picking a row reports its index; Clear reports -1.
 */
package com.jacobsmedia.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

class ListDialogFragment : DialogFragment() {

    private var listener: ((ListDialogFragment, Int) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    fun setListDialogFragmentListener(listener: ((dialog: ListDialogFragment, selectedIndex: Int) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Runs on Cancel, back or a tap outside.
     */
    fun setListDialogFragmentCancelListener(listener: (() -> Unit)?) {
        cancelListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(TITLE))
            .setSingleChoiceItems(args.getStringArray(ITEMS), args.getInt(SELECTED)) { dialog, which ->
                listener?.invoke(this, which)
                dialog.dismiss()
            }
            .apply {
                if (args.getBoolean(HAS_CANCEL)) {
                    setNegativeButton(android.R.string.cancel) { _, _ -> cancelListener?.invoke() }
                }
                if (args.getBoolean(HAS_CLEAR)) {
                    setNeutralButton("Clear") { _, _ -> listener?.invoke(this@ListDialogFragment, -1) }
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
        private const val ITEMS = "items"
        private const val SELECTED = "selected"
        private const val HAS_CANCEL = "hasCancel"
        private const val HAS_CLEAR = "hasClear"

        /**
         * [selected] is the row checked at first, -1 for none.
         */
        fun newSingleChoiceInstance(
            @StringRes title: Int,
            items: Array<String>,
            selected: Int,
            hasCancel: Boolean,
            hasClear: Boolean
        ) = ListDialogFragment().apply {
            arguments = bundleOf(
                TITLE to title,
                ITEMS to items,
                SELECTED to selected,
                HAS_CANCEL to hasCancel,
                HAS_CLEAR to hasClear
            )
        }
    }
}
