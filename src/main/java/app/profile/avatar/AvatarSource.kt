/*
 * Contract for reading, watching and changing a user's avatar bitmap and display name, where the
 * avatar may be absent.
 */
package app.profile.avatar

import android.graphics.Bitmap
import io.reactivex.Observable
import com.gojuno.koptional.Optional

interface AvatarSource {

    fun observeAvatar(): Observable<Optional<Bitmap>>

    fun observeDisplayName(): Observable<String>

    fun updateDisplayName(name: String)

    fun getDisplayName(): String

    fun getAvatar(): Bitmap?

    fun setAvatar(image: Bitmap)
}
