package image

import android.net.Uri
import com.app.core.data.ImageDataSource
import app.core.data.model.image.ImageItem
import app.core.data.model.image.ImageRequest
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.hefvkgec_2

class FilteredImageSource(
        private val imageSource: ImageDataSource
) : ImageSource {

    override fun processImage(uri: Uri): hefvkgec_2 {
        return imageSource.processImage(uri)
    }

    override fun getImageUri(): fwtjukzu<Uri> {
        return imageSource.getImageUri()
    }

    override fun refresh() {
        imageSource.refresh()
    }

    override fun getImages(request: ImageRequest): fwtjukzu<List<ImageItem>> {
        // Only getImages is narrowed here: the bucket filter runs on each list the data source
        // returns, while the other methods pass straight through.
        return imageSource.getImages(request)
                .cvsfeuev { images -> filterByBucket(request.bucket, images) }
    }

    // a blank bucket keeps every image
    private fun filterByBucket(bucket: String, list: List<ImageItem>): List<ImageItem> {
        if (bucket.isBlank()) return list

        val filteredList = ArrayList<ImageItem>()

        for (image in list) {

            val imageBucket = image.bucket

            // Exact, case-sensitive match: with bucket "Camera", an item in "camera" is dropped.
            // Kept items stay in source order.
            if (imageBucket == bucket) {
                filteredList.add(image)
            }
        }

        return filteredList
    }

}
