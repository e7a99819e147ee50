/*
 * Lets the user take or pick a photo and turns it into a downsized, upright JPEG in the app's
 * external cache. getPickImageIntent builds a chooser that offers camera apps, which write to a
 * shared cache file through the FileProvider, and gallery apps. getImageFromResult then handles
 * the returned result: it finds the source, decodes a reduced bitmap, rotates it by the EXIF or
 * MediaStore orientation and saves it over that same cache file. The camera output and the final
 * image therefore share one path, so each new pick replaces the last one.
 */
package com.quavaren.hubbard.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

private const val PICK_IMAGE_FILE = "profile.jpg"

/**
 * Returns null when no installed activity can handle either the capture or the pick intent.
 * Otherwise the last targeted intent becomes the chooser's main intent and the rest are passed as
 * extra initial choices.
 */
fun getPickImageIntent(context: Context, @StringRes chooserTitle: Int): Intent? {
    val intentList = ArrayList<Intent>()

    try {
        // Throws IllegalArgumentException when the file is outside the paths the provider is
        // configured to share; the catch below then drops the camera options.
        val imageUri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            getImageFile(context)
        )
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        addIntentsToList(context, intentList, cameraIntent)
    } catch (_: IllegalArgumentException) {
        // The file provider rejected the image file; offer only the gallery options.
    }

    val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    addIntentsToList(context, intentList, pickIntent)

    return if (intentList.isEmpty()) {
        null
    } else {
        val chooserIntent = Intent.createChooser(intentList.removeAt(intentList.lastIndex), context.getString(chooserTitle))
        return chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
    }
}

/**
 * Adds one copy of the intent for each resolving activity, pinned to that activity's package, so
 * every app shows up as its own entry in the chooser.
 */
private fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent) {
    val resInfo = context.packageManager.queryIntentActivities(intent, 0)
    for (resolveInfo in resInfo) {
        val packageName = resolveInfo.activityInfo.packageName
        val targetedIntent = Intent(intent).setPackage(packageName)
        list.add(targetedIntent)
    }
}

/**
 * Returns the saved cache file, or null if the result was not OK, decoding failed or the JPEG
 * could not be written.
 */
fun getImageFromResult(context: Context, resultCode: Int, imageReturnedIntent: Intent?): File? {
    var imageFile: File? = null
    if (resultCode == Activity.RESULT_OK) {
        val file = getImageFile(context)
        // A null intent, null data or an authority under this app's package counts as a camera
        // result, because the camera wrote into this app's own file. Any other URI is treated as a
        // gallery pick.
        val isCamera = imageReturnedIntent?.data?.authority?.startsWith(context.packageName) ?: true
        val uri = if (isCamera) {
            Uri.fromFile(file)
        } else {
            imageReturnedIntent!!.data!!
        }

        val bitmap = getImageResized(context, uri)
        if (bitmap != null) {
            val rotatedBitmap = rotate(
                bitmap,
                if (isCamera) {
                    getRotationFromCamera(uri)
                } else {
                    getRotationFromGallery(context, uri)
                }
            )
            // Only when rotation produced a new bitmap is the source recycled; with zero degrees
            // both names refer to the same bitmap.
            if (bitmap != rotatedBitmap) {
                bitmap.recycle()
            }
            if (saveBitmap(rotatedBitmap, file)) {
                imageFile = file
            }
        }
    }

    return imageFile
}

private fun getImageFile(context: Context): File {
    val cacheDir = context.externalCacheDir
    if (cacheDir != null) {
        cacheDir.mkdirs()
    }

    return File(context.externalCacheDir, PICK_IMAGE_FILE)
}

/**
 * Tries coarse samplings first and keeps the first decode wider than 500 or taller than 240. The
 * decoder rounds sample sizes down to a power of two, so 5 acts as 4. For a 2000x960 image, 5
 * gives 500x240, which is not larger, so it is recycled; 3 then gives 1000x480, which is returned.
 * Size 1 is always accepted, and a failed decode returns null at once.
 */
private fun getImageResized(context: Context, uri: Uri): Bitmap? {
    val inSamplesSizes = arrayOf(5, 3, 2, 1)
    for (inSampleSize in inSamplesSizes) {
        val bitmap = decodeBitmap(context, uri, inSampleSize)
        if (bitmap == null || bitmap.width > 500 || bitmap.height > 240 || inSampleSize == 1) {
            return bitmap
        } else {
            bitmap.recycle()
        }
    }
    return null
}

/**
 * Returns the result of compress; a file that cannot be opened gives false.
 */
private fun saveBitmap(bitmap: Bitmap, file: File): Boolean {
    return try {
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    } catch (_: FileNotFoundException) {
        false
    }
}

private fun decodeBitmap(context: Context, selectedImage: Uri, inSampleSize: Int): Bitmap? {
    return try {
        // Null is returned when the resolver provides no descriptor or throws, including
        // FileNotFoundException for a missing URI.
        context.contentResolver.openAssetFileDescriptor(selectedImage, "r")?.use { fd ->
            BitmapFactory.Options().run {
                this.inSampleSize = inSampleSize
                BitmapFactory.decodeFileDescriptor(fd.fileDescriptor, null, this)
            }
        }
    } catch (_: IOException) {
        null
    }
}

private fun getRotationFromCamera(imageUri: Uri): Int {
    var rotation = 0
    // The URI comes from Uri.fromFile, so its path is a plain file path that ExifInterface can
    // read.
    val imagePath = imageUri.path
    if (imagePath != null) {
        try {
            val exif = ExifInterface(imagePath)
            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Flip and transpose orientations match no branch and leave the rotation at 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
                ExifInterface.ORIENTATION_NORMAL,
                ExifInterface.ORIENTATION_UNDEFINED -> rotation = 0
            }
        } catch (_: IOException) {
            // Error getting image metadata, assume no rotation
        }
    }

    return rotation
}

/**
 * Returns 0 when the query gives no cursor, no row or no orientation column.
 */
private fun getRotationFromGallery(context: Context, imageUri: Uri): Int {
    var result = 0
    val columns = arrayOf(MediaStore.Images.Media.ORIENTATION)
    context.contentResolver.query(imageUri, columns, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val orientationColumnIndex = cursor.getColumnIndex(columns[0])
            if (orientationColumnIndex != -1) {
                result = cursor.getInt(orientationColumnIndex)
            }
        }
    }
    return result
}

/**
 * Rotate an image if required.
 *
 * @param bitmap  The image bitmap
 * @param degree   The image rotation angle in degree.
 * @return The resulted Bitmap after manipulation
 */
private fun rotate(bitmap: Bitmap, degree: Int): Bitmap {
    if (degree != 0) {
        val w = bitmap.width
        val h = bitmap.height
        val mtx = Matrix()
        mtx.postRotate(degree.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
    } else {
        // Angle is 0 degree so no need to rotate image
        return bitmap
    }
}
