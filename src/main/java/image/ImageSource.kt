package image

import android.net.Uri
import app.core.data.model.image.ImageItem
import app.core.data.model.image.ImageRequest
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.hefvkgec_2

/**
 * Image operations keyed by Uri, plus listing images for an ImageRequest.
 */
interface ImageSource {

    fun processImage(uri: Uri): hefvkgec_2

    fun getImageUri(): fwtjukzu<Uri>

    fun refresh()

    fun getImages(request: ImageRequest): fwtjukzu<List<ImageItem>>
}
