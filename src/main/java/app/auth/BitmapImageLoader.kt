/*
 * Decodes an image from a content URI into a Bitmap, then turns it upright using the EXIF rotation
 * read from the same file descriptor.
 */
package app.auth

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import app.player.api.ImageLoader
import java.io.IOException
import androidx.exifinterface.media.ExifInterface

class BitmapImageLoader(private val context: Context) : ImageLoader {
    override fun loadBitmap(uri: Uri): Bitmap? = try {
        // A null descriptor, a failed decode or an IOException all yield null. use closes the
        // descriptor on every path.
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            ?: return null
        parcelFileDescriptor.use {
            val image = BitmapFactory.decodeFileDescriptor(it.fileDescriptor) ?: return null
            rotateBitmap(image, ExifInterface(it.fileDescriptor))
        }
    } catch (e: IOException) {
        null
    }

    private fun rotateBitmap(source: Bitmap, ei: ExifInterface): Bitmap {
        val deg = ei.rotationDegrees
        // An unrotated image is returned as is, with no copy.
        if (deg == 0) return source
        val matrix = Matrix()
        matrix.postRotate(deg.toFloat())
        // Makes a filtered copy rotated by deg. For 90 or 270 degrees, width and height swap.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}
