package com.quavaren.hubbard.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * Clears the layout's error as soon as the user edits the field.
 */
fun EditText.addClearErrorWatcher(textInputLayout: TextInputLayout) {
    doAfterTextChanged { textInputLayout.error = null }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}
