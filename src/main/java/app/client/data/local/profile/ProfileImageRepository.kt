/*
 * Keeps a nickname in the preference store and a circular profile image both in a file under
 * context.filesDir and in a relay, so that image reads and writes share one current value. Saves
 * crop the bitmap and write it on schedulers.second, then publish it into the relay on
 * schedulers.first. Reads use the relay value if it holds one; otherwise they decode the file once
 * and seed the relay with it. clear resets the nickname, deletes the file and pushes None.
 */
package app.client.data.local.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.device.BitmapProcessor
import app.player.rx.subscribeSingle
import app.prefs.api.PairSource
import app.preferences.keys.PreferenceStore
import app.preferences.keys.PreferenceKey.NickName
import app.trainer.metrics.image.ImageEntry
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import java.io.File
import z.adv.domain.core.exceptions.handle

class ProfileImageRepository(
    private val context: Context,
    private val preferences: PreferenceStore,
    private val schedulers: PairSource,
    private val bitmapUtils: BitmapProcessor,
) : ImageEntry {

    /**
     * Starts at None, so thumbnail is null until a load or save has pushed an image;
     * observeThumbnail subscribers keep receiving each later value pushed here.
     */
    private val profileImageReplay = BehaviorRelay.createDefault<Optional<Bitmap>>(None)

    override var key: String
        get() {
            return preferences.getString(NickName)
        }
        set(value) {
            preferences.putString(NickName, value)
        }

    override fun clear() {
        key = NickName.defaultValue
        val avatarFile = avatarFile()
        // The existence check lets clear run when no avatar was ever saved.
        if (avatarFile.exists()){
            avatarFile.delete()
        }
        profileImageReplay.accept(None)
    }

    override fun observeKey(): Observable<String> {
        // Writing the same nickname again produces no new emission.
        return preferences.stringValueObservable(NickName)
            .distinctUntilChanged()
    }

    override val thumbnail: Bitmap?
        get() = profileImageReplay.value?.toNullable()

    override fun updateThumbnail(image: Bitmap) {
        persistAvatar(image)
    }

    override fun observeThumbnail(): Observable<Optional<Bitmap>> {
        // defer makes the relay-or-disk choice at each subscription, not when this method is
        // called, so a subscriber that arrives after a save gets the held image without reading
        // the file.
        return Observable.defer(::profileImageStream)
    }

    private fun profileImageStream(): Observable<Optional<Bitmap>> {
        return if (profileImageReplay.value is Some) {
            profileImageReplay
        } else {
            // With no image held, the file is decoded on schedulers.second and cropped, and the
            // result is stored in the relay; flatMap then moves the subscriber onto the relay
            // itself, so later saves and clear still reach it.
            loadProfileImage()
                .map(::circleCropIfPresent)
                .subscribeOn(schedulers.second)
                .observeOn(schedulers.first)
                .doOnNext(::emitProfileImage)
                .flatMap(::replayProfileImage)
        }
    }

    private fun persistAvatar(bitmap: Bitmap) {
        // Fire-and-forget: the relay is updated only after the write succeeds, and any error goes
        // to handle rather than to the caller.
        Single.fromCallable { writeAvatarFile(bitmap) }
            .subscribeOn(schedulers.second)
            .observeOn(schedulers.first)
            .doOnSuccess(::emitSavedImage)
            .subscribe(subscribeSingle({}, { handle(it) }))
    }

    private fun loadProfileImage(): Observable<Optional<Bitmap>> {
        return Observable.fromCallable {
            loadAvatarFromDisk()
        }
    }

    private fun circleCropIfPresent(imageOptional: Optional<Bitmap>): Optional<Bitmap> = when (imageOptional) {
        is Some -> {
            Some(bitmapUtils.makeCircular(imageOptional.value))
        }
        None -> imageOptional
    }

    // Stores the circular image on disk and hands the circular bitmap on
    private fun writeAvatarFile(image: Bitmap): Bitmap = image
        .let(bitmapUtils::makeCircular)
        .also { bitmapUtils.saveCompressed(AvatarFile, it, imageFormat, maxBytes = 1024 * 1024, quality = 99, qualityStep = 20) }

    private fun emitSavedImage(bitmap: Bitmap) {
        emitProfileImage(Some(bitmap))
    }

    private fun emitProfileImage(value: Optional<Bitmap>) {
        profileImageReplay.accept(value)
    }

    private fun replayProfileImage(it: Optional<Bitmap>): ObservableSource<Optional<Bitmap>> = profileImageReplay

    private fun loadAvatarFromDisk(): Optional<Bitmap> {
        val avatarFile = avatarFile()
        return when {
            // A missing file maps to None, which is pushed into the relay and leaves thumbnail
            // null.
            !avatarFile.exists() -> None
            else -> Some(BitmapFactory.decodeFile(avatarFile.path))
        }
    }

    private fun avatarFile(): File {
        return File(context.filesDir, AvatarFile)
    }

    companion object {
        private const val AvatarFile = "avatar.jpeg"
        private val imageFormat = Bitmap.CompressFormat.JPEG
    }
}
