/*
 * Contract for image access: process a URI, obtain an image URI, refresh, and list images for a
 * request.
 */
package image

import android.net.Uri
import app.core.data.model.image.ImageItem
import app.core.data.model.image.ImageRequest
import io.reactivex.Single
import io.reactivex.Completable

interface ImageSource {

    fun processImage(uri: Uri): Completable

    fun getImageUri(): Single<Uri>

    fun refresh()

    fun getImages(request: ImageRequest): Single<List<ImageItem>>
}
