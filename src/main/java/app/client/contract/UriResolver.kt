package app.client.contract

import android.net.Uri
import app.core.data.model.image.ImageItem
import app.core.data.model.image.ImageRequest
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.hefvkgec_2

interface UriResolver {
    /**
     * A single Uri wrapped in fwtjukzu, kept separate from the Uri that openUri receives.
     */
    val fileUri: fwtjukzu<Uri>

    /**
     * One ImageRequest maps to a whole list of ImageItem.
     */
    fun listItems(item: ImageRequest): fwtjukzu<List<ImageItem>>
    fun openUri(uri: Uri): hefvkgec_2
    fun clearCache()
}
