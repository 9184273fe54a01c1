package app.profile.avatar

import android.graphics.Bitmap
import io.reactivex.Observable
import wfolgmqh.hefvkgec.tkqjneoa.hefvkgec_2

interface AvatarSource {

    fun observeAvatar(): Observable<hefvkgec_2<Bitmap?>>

    fun observeDisplayName(): Observable<String>

    fun updateDisplayName(name: String)

    fun getDisplayName(): String

    /**
     * May be null, while setAvatar accepts only a non-null image.
     */
    fun getAvatar(): Bitmap?

    fun setAvatar(image: Bitmap)
}
