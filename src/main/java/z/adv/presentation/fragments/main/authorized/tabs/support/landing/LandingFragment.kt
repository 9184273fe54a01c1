/*
 * Shows a web page whose state is owned by LandingViewModel. render loads the url and error hint
 * of each state into a WebPageHolder. The holder reports back presses, retries and finished page
 * urls to the view model. The holder is created lazily on first use, and its callbacks are wired
 * at that moment.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.landing

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding.WebViewScreenBinding
import app.ui.extensions.setToolbarTitleRes
import app.ui.web.WebPageHolder
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import javax.inject.Inject
import z.adv.presentation.core.utils.localization.LanguageWebViewObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment<WebViewScreenBinding, LandingViewModel, LandingState, LandingStateParcelable, ViewEvent>() {

    @Inject
    lateinit var languageWebViewObserver: LanguageWebViewObserver

    override fun createBinding(view: View): WebViewScreenBinding = WebViewScreenBinding.bind(view)

    override val layoutResId: Int = R.layout.fragment_landing

    override val viewModel: LandingViewModel by viewModels()

    override fun afterViewCreated() {
        // Registers this fragment with the injected language observer before the page is set up.
        languageWebViewObserver.observeFragment(this)
        with(binding) {
            root.hideNavigationAndKeyboard()
            root.setToolbarTitleRes(
                R.string.how_to_play_real_money,
                onBack = viewModel::onBackClick,
            )
            // First access to the lazy holder here creates it and sets up its web container.
            webViewHolder.setUp()
        }
    }

    /**
     * Built once per fragment instance on first access, after viewModel is available to bind the
     * callbacks.
     */
    private val webViewHolder: WebPageHolder by lazy {
        WebPageHolder(
            fragment = this,
            containerId = R.id.webViewContainer,
        ).apply {
            setOnBack(viewModel::onBackClick)
            setOnRetry(viewModel::reloadLanding)
            // The url of each finished page goes to onQueryChanged, so the view model learns where
            // the page has navigated.
            setOnPageFinished { _, url -> viewModel.onQueryChanged(url) }
        }
    }

    override fun render(state: LandingState) {
        // Every state pushes both url and error hint.
        webViewHolder.load(url = state.url, errorRes = state.errorHint)
    }
}
