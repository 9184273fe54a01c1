/*
 * Adapts an image entry to the avatar contract, so the entry's key serves as the display name and
 * its thumbnail as the avatar. Reads, streams and writes pass straight through to that one entry,
 * so changes made here appear on the entry's own streams.
 */
package app.profile.avatar

import android.graphics.Bitmap
import app.trainer.metrics.image.ImageEntry
import io.reactivex.Observable
import com.gojuno.koptional.Optional

class UserAvatarDelegate(
    private val userSource: ImageEntry
) : AvatarSource {

    override fun observeAvatar(): Observable<Optional<Bitmap>> = userSource.observeThumbnail()

    override fun observeDisplayName(): Observable<String> = userSource.observeKey()

    override fun getDisplayName(): String = userSource.key

    override fun getAvatar(): Bitmap? {
        return userSource.thumbnail
    }

    override fun updateDisplayName(name: String) {
        with(userSource) {
            key = name
        }
    }

    override fun setAvatar(image: Bitmap) {
        with(userSource) {
            updateThumbnail(image)
        }
    }
}
