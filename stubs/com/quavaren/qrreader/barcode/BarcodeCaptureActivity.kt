/*
 * Stand-in for the maker's QR reader (com.quavaren.qrreader), which is not published. The camera
 * is a device that isn't here: what it has in view is [BarcodeCaptureActivity.codeInView].
 * Started for a result, the reader answers as it does once it has read a code: RESULT_OK with the
 * code as a Mobile Vision Barcode in the "Barcode" extra. With nothing in view the user backs out:
 * RESULT_CANCELED.
 */
package com.quavaren.qrreader.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.vision.barcode.Barcode

class BarcodeCaptureActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = codeInView
        if (code == null) {
            setResult(RESULT_CANCELED)
        } else {
            val barcode = Barcode().apply {
                format = Barcode.QR_CODE
                valueFormat = Barcode.TEXT
                rawValue = code
                displayValue = code
            }
            setResult(RESULT_OK, Intent().putExtra(BARCODE_OBJECT, barcode))
        }
        finish()
    }

    companion object {
        const val BARCODE_OBJECT = "Barcode"

        /** The code in front of the camera, or null for none. */
        @JvmStatic
        var codeInView: String? = null
    }
}
