/*
 * Builds the connected-room screen from the view model's current state. It shows the app name in
 * two format strings and the app icon, and makes one substring of a hint semi-bold. It routes
 * toolbar back, start and disconnect taps to the view model. Optional views are looked up by id
 * with safe calls, so a layout without them simply skips that setup. The overlay permission
 * observer is bound to the view lifecycle, not the fragment's.
 */
package z.adv.presentation.fragments.main.authorized.connected

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ui.binding.ConnectedDetailsBinding
import app.ui.extensions.loadDrawableOrFallback
import app.ui.extensions.setFontForSubstrings
import app.ui.extensions.setToolbarTitleRes
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class ConnectedFragment : Hilt_ConnectedFragment<ConnectedDetailsBinding, ConnectedViewModel, ConnectedState, ConnectedState, ViewEvent>() {

    @Inject lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel by viewModels<ConnectedViewModel>()

    override val layoutResId: Int = R.layout.fragment_connected

    override fun createBinding(view: View) = ConnectedDetailsBinding.bind(view)

    override fun afterViewCreated() {
        // Using viewLifecycleOwner ties observation to this view instance, so it stops when the
        // view is destroyed even if the fragment lives on.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        binding.root.hideNavigationAndKeyboard()
        // The toolbar's navigation callback calls exitFlow, which navigates up.
        binding.root.setToolbarTitleRes(R.string.connected_to_room) { viewModel.exitFlow() }
        binding.start.setOnClickListener(::onOpenClick)
        // The safe call means a layout without a disconnect view gets no listener and no crash.
        binding.root.findViewById<View>(R.id.disconnect)?.setOnClickListener(::onDisconnectClick)
        binding.root.findViewById<TextView>(R.id.title)?.run {
            // The app name from state fills the placeholder of the format string.
            text = this@ConnectedFragment.getString(R.string.connected_format, getAppName())
        }
        binding.root.findViewById<TextView>(R.id.secondHint)?.run {
            // Only the text matching the second resource string is switched to the semi-bold font;
            // the rest of the hint keeps the view's font.
            setFontForSubstrings(
                text = getString(R.string.connected_fragment_second_hint),
                fontTexts = listOf(getString(R.string.connected_fragment_second_hint_spannable_remember)),
                fontResId = R.font.montserrat_semi_bold
            )
        }
        binding.root.findViewById<TextView>(R.id.playWithHint)?.run {
            text = getString(R.string.connected_play_with_format, getAppName())
        }
        binding.root.findViewById<ImageView>(R.id.connectedApp)?.run {
            // The icon string from state is passed along with a placeholder drawable to fall back
            // on.
            loadDrawableOrFallback(getAppIcon(), R.drawable.ic_app_placeholder)
        }
    }

    private fun onOpenClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.openApp()
    }

    private fun onDisconnectClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.disconnectApp()
    }

    /**
     * Reads the state on every call, so it always reflects the latest state rather than a cached
     * copy.
     */
    private fun getAppName() = viewModel.getState().name

    private fun getAppIcon() = viewModel.getState().icon
}
