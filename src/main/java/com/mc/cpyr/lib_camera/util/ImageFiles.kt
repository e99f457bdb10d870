/*
 * Writes bitmaps into the device's shared image collection off the main thread, and decodes image
 * files back into bitmaps.
 */
package com.mc.cpyr.lib_camera.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageFiles {
    /** Saves [bitmap] as a PNG into the gallery; false when it could not be written. */
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean = withContext(Dispatchers.IO) {
        val values = ContentValues().apply {
            // The name carries the current time in milliseconds, so saves made in different
            // milliseconds get different names.
            put(MediaStore.Images.Media.DISPLAY_NAME, "bg_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists only from Android Q on, so older versions get no folder set
            // here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext false
        // True only when the stream opens and compress reports success; the quality 100 has no
        // effect on lossless PNG.
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
    }

    fun loadBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
