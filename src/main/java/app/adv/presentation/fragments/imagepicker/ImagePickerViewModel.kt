/*
 * Drives the image picker screen. It combines a loading flag and a selected bucket name into image
 * requests, loads the matching images, and publishes them as a list headed by a camera tile,
 * together with the available bucket names. When camera permission is granted, it requests a new
 * photo Uri, stores it in state and sends it to the view as an OpenCamera event. removePhoto later
 * processes that stored Uri and then clears it. Both relays start with values, so the image stream
 * emits as soon as onFirstAttach subscribes.
 */
package app.adv.presentation.fragments.imagepicker

import androidx.lifecycle.SavedStateHandle
import app.features.AppConfig
import app.core.data.model.image.ImageItem as Image
import app.core.data.model.image.ImageRequest
import app.prefs.api.PairSource
import image.ImageSource
import app.auth.directions.MainDirections2
import app.navigation.command.NavigationHelper
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.fragments.imagepicker.adapters.ImagePickerItem
import z.adv.presentation.fragments.permissionrationale.PermissionRationaleState

class ImagePickerViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val appConfig: AppConfig,
    private val imageInteractor: ImageSource,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ImagePickerState, ImagePickerStateParcelable, ImagePickerEvent>(
    null,
    savedStateHandle
) {

    /**
     * Holds the selected bucket name; an empty value means no bucket is selected, and setImages
     * rebuilds the bucket list only while this value is blank.
     */
    private val bucketRelay: BehaviorRelay<String> = BehaviorRelay.createDefault("")

    /**
     * Starts as true, so the first request is sent with loading on; the permission callbacks set
     * it to false, which emits a new request.
     */
    private val loadRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)

    fun onCameraPermissionGranted() {
        observePhotoUri()
    }

    override fun onFirstAttach() {
        observeImages()
    }

    override fun onCleared() {
        super.onCleared()
        imageInteractor.refresh()
    }

    fun setBucket(bucket: String) {
        bucketRelay.accept(bucket)
    }

    fun onResumeAfterPermission() {
        setLoading(false)
    }

    fun clearBucket() = bucketRelay.accept("")

    fun removePhoto() {
        // Does nothing when state holds no photo Uri.
        val photoUri = getState().currentPhotoUri ?: return
        addDisposable(
            imageInteractor.processImage(photoUri)
                .observeOn(schedulersProvider.first)
                .subscribe({ reduceState { getState().copy(currentPhotoUri = null) } }, { handle(it) })
        )
    }

    fun showPermissionRationale(message: String) {
        val isNew: Boolean = appConfig.useNewPermissionFlow()
        // The config flag chooses which of the two rationale dialog destinations is opened; both
        // receive the same message.
        val action = if (isNew) {
            MainDirections2.toPermissionRationaleDialog2(PermissionRationaleState(message))
        } else {
            MainDirections2.toPermissionRationaleDialog(PermissionRationaleState(message))
        }
        router.navigateWithOptions(action)
    }

    fun onReadExternalStoragePermissionGranted() {
        setLoading(false)
    }

    private fun setLoading(isLoad: Boolean = true) {
        loadRelay.accept(isLoad)
    }

    private fun observePhotoUri() {
        addDisposable(imageInteractor.getImageUri()
            .observeOn(schedulersProvider.first)
            .subscribe({ uri ->
                postEvent(ImagePickerEvent.OpenCamera(uri))
                // The Uri is also kept in state so that it persists through the parcelable state
                // and is available to removePhoto.
                reduceState { getState().copy(currentPhotoUri = uri) }
            }, { handle(it) }))
    }

    private fun buildItemList(images: List<Image>): List<ImagePickerItem> {
        return ArrayList<ImagePickerItem>().apply {
            // The camera tile always comes first, so n images produce n+1 items.
            add(ImagePickerItem.CameraItem)
            addAll(images.map { image -> ImagePickerItem.Image(image.uri) })
        }
    }

    private fun observeImages() {
        // combineLatest emits a new request whenever either relay changes, and switchMapSingle
        // drops a load still in flight when a newer request arrives, so only the latest request's
        // images reach setImages.
        addDisposable(Observable.combineLatest(
            loadRelay,
            bucketRelay,
            { load, bucket -> ImageRequest(load, bucket) }
        ).switchMapSingle { imageInteractor.getImages(it) }
            .observeOn(schedulersProvider.first)
            .subscribe(::setImages, { handle(it) }))
    }

    private fun setImages(images: List<Image>) {
        val bucket = bucketRelay.value
        // Bucket list is rebuilt only while no bucket is selected
        val buckets = if (bucket.isNullOrBlank()) {
            // Collects distinct bucket names in the order they first appear; for example, images
            // in buckets A, B, A give [A, B].
            images.groupBy { image -> image.bucket }.keys.toList()
        } else getState().buckets
        reduceState {
            getState().copy(
                images = buildItemList(images),
                buckets = buckets
            )
        }
    }
}
