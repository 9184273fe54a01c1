/*
 * Adapts a UriResolver to the ImageSource interface, passing processing, URI lookup and cache
 * clearing straight through. getImages lists the items for a request, then keeps only those whose
 * bucket matches the request's bucket.
 */
package image

import android.net.Uri
import app.client.contract.UriResolver
import app.core.data.model.image.ImageItem
import app.core.data.model.image.ImageRequest
import io.reactivex.Single
import io.reactivex.Completable

class FilteredImageSource(
        private val imageSource: UriResolver
) : ImageSource {

    override fun processImage(uri: Uri): Completable {
        return imageSource.openUri(uri)
    }

    override fun getImageUri(): Single<Uri> {
        return imageSource.fileUri
    }

    override fun refresh() {
        imageSource.clearCache()
    }

    override fun getImages(request: ImageRequest): Single<List<ImageItem>> {
        return imageSource.listItems(request)
                .map { images -> filterByBucket(request.bucket, images) }
    }

    // a blank bucket keeps every image
    private fun filterByBucket(bucket: String, list: List<ImageItem>): List<ImageItem> {
        if (bucket.isBlank()) return list

        val filteredList = ArrayList<ImageItem>()

        for (image in list) {

            val imageBucket = image.bucket

            // The match is exact string equality, so a request bucket "a" keeps an item in "a" but
            // drops one in "A" or " a".
            if (imageBucket == bucket) {
                filteredList.add(image)
            }
        }

        return filteredList
    }

}
