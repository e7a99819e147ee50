package com.quavaren.hubbard.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field as a date in MM/dd/yyyy: only digits count, at most 8, and the slashes come in
 * as the digits after them are typed, so "01151990" reads "01/15/1990".
 */
class DateTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val digits = s?.filter { it.isDigit() }?.take(8) ?: return
        val formatted = buildString {
            digits.forEachIndexed { index, c ->
                if (index == 2 || index == 4) append('/')
                append(c)
            }
        }
        if (formatted != s.toString()) {
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
    }
}
