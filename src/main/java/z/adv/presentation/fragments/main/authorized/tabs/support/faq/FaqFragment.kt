/*
 * Shows the FAQ list screen. Once the view exists, it wires up the toolbar, the retry button, the
 * item animator and the adapter, then redraws from each FaqState it receives. Item taps, retry and
 * back are forwarded to FaqViewModel, which owns loading and selection. The same AppConfig
 * subtitle flag is checked here and in the view model, so the error text lands in the subtitle
 * view exactly when the view model picked the matching message resource.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.FaqBinding
import app.features.AppConfig
import app.ui.extensions.setToolbarTitleRes
import app.device.info.getActivityWidth
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.adapter.FaqAdapter
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.animation.FaqItemAnimator

class FaqFragment : Hilt_FaqFragment<FaqBinding, FaqViewModel, FaqState, FaqStateParcelable, ViewEvent>() {

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel: FaqViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.fragment_faq

    private val progressView by lazy { WindowProgressView(this) }

    private val adapter by lazy {
        // Created on first access, so the activity width is read only once the fragment is
        // attached and its view is being set up. The lambda passes the tapped item to the view
        // model.
        FaqAdapter(width = requireActivity().getActivityWidth()) { item -> viewModel.selectFaq(item) }
    }

    override fun createBinding(view: View): FaqBinding = FaqBinding.bind(view)

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)

        with(binding) {
            root.hideNavigationAndKeyboard()
            root.setToolbarTitleRes(R.string.faq) { viewModel.onBackClick() }
            error.retry.setOnClickListener { viewModel.retry() }
            faq.itemAnimator = FaqItemAnimator()
            faq.adapter = adapter
        }
    }

    override fun render(state: FaqState) {
        with(binding) {
            progressView.setShowing(state.showProgress)
            adapter.setItems(state.faq)

            // A non-null hint hides the list and shows the error container, and a null hint does
            // the reverse, so exactly one of the two is visible after every render.
            val isError = state.errorHint != null
            faq.isVisible = isError.not()
            error.container.isVisible = isError

            val errorMessage = state.errorHint?.let { getString(it) }.orEmpty()
            if (appConfig.isFaqSubtitleEnabled()) {
                error.root.findViewById<TextView>(R.id.subTitle)?.text = errorMessage
            } else {
                error.root.findViewById<TextView>(R.id.title)?.text = errorMessage
            }
        }
    }
}
