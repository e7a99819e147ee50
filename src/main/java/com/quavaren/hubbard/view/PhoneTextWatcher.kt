package com.quavaren.hubbard.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field as a ten-digit phone number, 555-123-4567: only digits count, and the dashes
 * come in as the digits after them are typed.
 */
class PhoneTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val digits = s?.filter { it.isDigit() }?.take(10) ?: return
        val formatted = buildString {
            digits.forEachIndexed { index, c ->
                if (index == 3 || index == 6) append('-')
                append(c)
            }
        }
        if (formatted != s.toString()) {
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
    }
}
