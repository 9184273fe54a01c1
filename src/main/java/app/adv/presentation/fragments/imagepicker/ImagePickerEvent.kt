/*
 * Defines the one-off view event that asks the view to open the camera with a given Uri.
 */
package app.adv.presentation.fragments.imagepicker

import android.net.Uri
import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class ImagePickerEvent : ViewEvent {
    data class OpenCamera(val uri: Uri) : ImagePickerEvent()
}
