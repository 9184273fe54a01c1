/*
 * Names a bucket and a flag for whether to read from cache.
 */
package app.core.data.model.image

data class ImageRequest(
    val fromCache: Boolean,
    val bucket: String,
)
