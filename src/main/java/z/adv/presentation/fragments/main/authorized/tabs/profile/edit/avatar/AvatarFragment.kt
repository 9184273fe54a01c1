/*
 * Shows an image in a crop view and passes the crop result to the view model. afterViewCreated
 * wires the overlay-permission observer, status-bar insets, toolbar back action and the done
 * button. render then applies each AvatarState by toggling the window progress view and loading
 * the bitmap. The done button hands over the image's getCroppedBitmap function itself rather than
 * a bitmap, so the view model decides when the crop is taken.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.CropBinding
import app.android.ui.getColorCompat
import app.ui.extensions.setToolbarTitleRes
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.setStatusBarInsetsListener
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
internal class AvatarFragment :
    Hilt_AvatarFragment<CropBinding, AvatarViewModel, AvatarState, AvatarStateParcelable, ViewEvent>() {
    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel: AvatarViewModel by viewModels()
    /**
     * Created on first use, which is the first render call.
     */
    private val progressView: WindowProgressView by lazy { WindowProgressView(this) }
    override val layoutResId: Int = R.layout.fragment_avatar

    override fun createBinding(view: View): CropBinding {
        return CropBinding.bind(view)
    }

    override fun afterViewCreated() {
        // Tied to viewLifecycleOwner, so observation follows the view's lifecycle rather than the
        // fragment's.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        with (binding) {
            toolbar.root.setBackgroundColor(requireContext().getColorCompat(R.color.primary))
            root.hideNavigationAndKeyboard()
            image.setStatusBarInsetsListener {
                // Only the top padding changes, to the status bar inset, which pushes the image
                // below the status bar; the existing left, right and bottom padding are kept.
                image.setPadding(image.paddingLeft, it.top, image.paddingRight, image.paddingBottom)
            }
            root.setToolbarTitleRes(
                titleRes = R.string.crop_image,
                onBack = { viewModel.close() }
            )
            // A method reference is passed, so no cropping happens at click time.
            cropDone.setOnClickListener { viewModel.saveImage(image::getCroppedBitmap) }
        }
    }

    override fun render(state: AvatarState) {
        with (binding) {
            progressView.setShowing(state.showProgress)
            // A null image leaves whatever bitmap is already shown; each non-null state sets the
            // bitmap again.
            state.image?.let { image.setBitmap(it) }
        }
    }
}
