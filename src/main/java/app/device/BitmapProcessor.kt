/*
 * Encodes bitmaps into files in the app's private files directory, and builds circular copies of
 * bitmaps. saveCompressed measures trial encodings in memory to choose a quality. It then passes
 * that quality to writeBitmap, which encodes the bitmap again, straight into the file that getFile
 * resolves. makeCircular returns a new bitmap and leaves its input untouched.
 */
package app.device

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import java.io.ByteArrayOutputStream
import java.io.File

class BitmapProcessor(private val context: Context) {

    private fun getFile(name: String): File {
        return File(context.filesDir, name)
    }

    /**
     * Any existing file with this name is truncated and overwritten, and use closes the stream
     * even if compress throws.
     */
    private fun writeBitmap(
        fileName: String,
        bitmap: Bitmap,
        quality: Int,
        format: Bitmap.CompressFormat
    ) {
        getFile(fileName).outputStream().use { outputStream ->
            bitmap.compress(format, quality, outputStream)
        }
    }

    fun saveCompressed(
        fileName: String,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        maxBytes: Int,
        quality: Int,
        qualityStep: Int
    ) {
        // Because size starts at maxBytes, the loop always makes at least one measured pass.
        // Example: quality 90, step 10, limit 100000, with sizes 150000, 120000 and 95000, stops
        // at 70. If nothing fits, the loop ends at the lowest quality the step reaches without
        // going negative, and the file is written at that quality anyway.
        var size = maxBytes
        var currentQuality = quality

        // Lossy formats: lower the quality step by step until the encoded size fits under maxBytes
        if (format != Bitmap.CompressFormat.PNG) {
            while (size >= maxBytes) {
                size = ByteArrayOutputStream().use { outputStream ->
                    bitmap.compress(format, currentQuality, outputStream)
                    outputStream.toByteArray().size
                }

                val nextQuality = currentQuality - qualityStep
                if (nextQuality < 0 || size < maxBytes) {
                    break
                }
                currentQuality = nextQuality
            }
        }

        // PNG skips the measuring step and is written at the quality passed in.
        writeBitmap(fileName, bitmap, currentQuality, format)
    }

    fun makeCircular(bitmap: Bitmap): Bitmap {
        val circleBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.TRANSPARENT

        val canvas = Canvas(circleBitmap)
        canvas.drawRect(0f, 0f, circleBitmap.width.toFloat(), circleBitmap.height.toFloat(), paint)
        // The destination is still transparent, so DST_ATOP keeps the shader's bitmap pixels only
        // inside the circle and leaves everything outside it transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        paint.color = Color.BLACK
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // The radius is half the width, so a 200x100 bitmap gets a circle of radius 100 centred at
        // (100, 50), which is clipped at the top and bottom.
        canvas.drawCircle(
            circleBitmap.width.toFloat() / 2,
            circleBitmap.height.toFloat() / 2,
            circleBitmap.width.toFloat() / 2,
            paint
        )

        return circleBitmap
    }

}
