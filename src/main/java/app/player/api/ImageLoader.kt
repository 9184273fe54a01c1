package app.player.api

import android.graphics.Bitmap
import android.net.Uri

interface ImageLoader {
    /**
     * A null return means no bitmap was produced for uri.
     */
    fun loadBitmap(uri: Uri): Bitmap?
}
