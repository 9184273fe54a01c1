package app.client.contract

import android.net.Uri
import app.core.data.model.image.ImageItem
import app.core.data.model.image.ImageRequest
import io.reactivex.Single
import io.reactivex.Completable

interface UriResolver {
    /**
     * A single Uri wrapped in Single, kept separate from the Uri that openUri receives.
     */
    val fileUri: Single<Uri>

    /**
     * One ImageRequest maps to a whole list of ImageItem.
     */
    fun listItems(item: ImageRequest): Single<List<ImageItem>>
    fun openUri(uri: Uri): Completable
    fun clearCache()
}
