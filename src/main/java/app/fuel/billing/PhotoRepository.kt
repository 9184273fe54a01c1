/*
 * Creates URIs for new camera photos, lists device images from MediaStore, caches that list and
 * deletes images by URI. fileUri, listItems and openUri each wrap a blocking call in an Rx Single
 * or Completable subscribed on schedulersProvider.second. insertPhotoUri, createOrGetCached,
 * clearCache and removeUri synchronize on the instance, so cache reads, cache writes and clearing
 * never interleave.
 */
package app.fuel.billing

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.core.data.model.image.ImageItem
import app.core.data.model.image.ImageRequest
import app.prefs.api.PairSource
import app.client.contract.UriResolver
import app.device.info.isAtLeastQ
import io.talvaria.app.R
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PhotoRepository(
    private val context: Context,
    private val schedulersProvider: PairSource
) : UriResolver {

    /**
     * Null means no list is cached. An empty list still counts as a cached result and is returned
     * as is when fromCache is true.
     */
    private var cachedPhotos: List<ImageItem>? = null

    /**
     * fromCallable runs once per subscription, so every subscriber gets a freshly inserted or
     * freshly named photo location.
     */
    override val fileUri: Single<Uri> get() =
        Single.fromCallable {
            insertPhotoUri()
        }
        .subscribeOn(schedulersProvider.second)

    @Synchronized
    private fun insertPhotoUri(): Uri =
        if (isAtLeastQ()) {
            val imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, getImageFileName())
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/")
            }
            requireNotNull(context.contentResolver.insert(imagesUri, contentValues)) {
                "Photo URI is null"
            }
        } else {
            @Suppress("DEPRECATION")
            val externalImagesPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            // Older versions only make sure the public DCIM directory exists, without creating the
            // file. They expose the file through FileProvider using the authority string from
            // resources.
            externalImagesPath.mkdirs()
            val imageFile = File(externalImagesPath, getImageFileName())
            FileProvider.getUriForFile(
                context, context.getString(R.string.file_provider_authorities), imageFile
            )
        }

    override fun listItems(request: ImageRequest): Single<List<ImageItem>> =
        Single.fromCallable {
            createOrGetCached(request.fromCache)
        }
        .subscribeOn(schedulersProvider.second)

    // Reuses the cached list only when the caller allows it, otherwise queries and caches anew
    @Synchronized
    fun createOrGetCached(fromCache: Boolean): List<ImageItem> =
        cachedPhotos.takeIf { fromCache } ?: queryPhotos().also {
            cachedPhotos = it
        }

    @Synchronized
    override fun clearCache() {
        cachedPhotos = null
    }

    private fun queryPhotos(): List<ImageItem> {
        val result = mutableListOf<ImageItem>()

        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // Newest images come first by DATE_ADDED. A null cursor leaves the result empty, and use
        // closes the cursor after reading.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        val cursor = context.contentResolver.query(
            collection, projection, null, null, sortOrder
        )

        cursor?.use {
            val idColumn = it.getColumnIndex(MediaStore.Images.Media._ID)
            val titleColumn = it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                // Only the id and bucket name are projected, so each image's content URI is
                // rebuilt from its _ID.
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                val title = it.getString(titleColumn)

                result += ImageItem(contentUri, title)
            }
        }

        return result
    }

    /**
     * Subscribing deletes the content at the given URI through the content resolver.
     */
    override fun openUri(uri: Uri) =
        Completable
            .fromAction { removeUri(uri) }
            .subscribeOn(schedulersProvider.second)

    @Synchronized
    private fun removeUri(uri: Uri) {
        context.contentResolver.delete(uri, null, null)
    }

    private fun getImageFileName(): String {
        // Locale.US keeps the date digits ASCII whatever the device locale. The name is IMG_ plus
        // the formatted current time plus .jpg.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmSSS", Locale.US)
        val dateText = dateFormat.format(Calendar.getInstance().time)
        return "IMG_${dateText}.jpg"
    }
}
