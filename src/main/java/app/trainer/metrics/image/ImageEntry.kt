package app.trainer.metrics.image

import android.graphics.Bitmap
import com.gojuno.koptional.Optional
import io.reactivex.Observable

/**
 * The signed-in user's display name and avatar image.
 */
interface ImageEntry {
    var key: String
    val thumbnail: Bitmap?
    fun observeKey(): Observable<String>
    fun observeThumbnail(): Observable<Optional<Bitmap>>
    fun updateThumbnail(image: Bitmap)
    fun clear()
}
