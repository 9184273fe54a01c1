/*
 * Pairs a content Uri with the name of its bucket.
 */
package app.core.data.model.image

import android.net.Uri

data class ImageItem(
    val uri: Uri,
    val bucket: String,
)
