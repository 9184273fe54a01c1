/*
 * Shows a web page whose url and error hint come from the view model's state, reloading the page
 * holder on each render. Toolbar back and web back both call the view model's quit handler, each
 * with its own analytics event. Each finished page load sends its url to the view model for
 * analytics. Two fragment-result listeners chain the exit dialogs: confirming the quit dialog
 * opens the tell-us-reason step, and any result from that step navigates back.
 */
package z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.analytics.event.AnalyticsEvent
import app.ui.binding.WebViewScreenBinding
import app.ui.extensions.setToolbarTitleRes
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.ui.web.WebPageHolder
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.localization.LanguageWebViewObserver
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

/** Displays the club poker */
@AndroidEntryPoint
class ClubPokerFragment :
    Hilt_ClubPokerFragment<WebViewScreenBinding, ClubPokerViewModel, ClubPokerTutorialState, ClubPokerStateParcelable, ViewEvent>() {

    @Inject
    lateinit var languageWebViewObserver: LanguageWebViewObserver

    override val viewModel: ClubPokerViewModel by viewModels()

    override fun createBinding(view: View) = WebViewScreenBinding.bind(view)

    override fun afterViewCreated() {
        // Binds the language observer to this fragment first, before the toolbar and web view are
        // set up.
        with(languageWebViewObserver) { observeFragment(this@ClubPokerFragment) }

        binding.root.hideNavigationAndKeyboard()
        binding.root.setToolbarTitleRes(R.string.club_poker_title) {
            viewModel.onQuitPokerClubEvent(AnalyticsEvent.ClubPokerWebViewNavBarBackClick)
        }
        // Accessing the lazy holder here creates it with its callbacks, then sets it up.
        webViewHelper.setUp()
        registerResultListeners()
    }

    override val layoutResId: Int = R.layout.fragment_club_poker

    /**
     * Lazy, so the holder and its callbacks are built on first access rather than at fragment
     * construction.
     */
    private val webViewHelper by lazy {
        WebPageHolder(this, R.id.webViewContainer).apply {
            setOnBack { viewModel.onQuitPokerClubEvent(AnalyticsEvent.ClubPokerWebViewBackClick) }
            setOnRetry(viewModel::onContinueClick)
            // The first lambda parameter is ignored; only the finished url reaches the view model.
            setOnPageFinished { _, url -> viewModel.logAnalyticsEvent(url) }
        }
    }

    override fun render(state: ClubPokerTutorialState) {
        webViewHelper.load(state.url, state.errorHint)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private fun registerResultListeners() {
        // Only the value "RESPONSE_QUIT" opens the reason step; a missing key or any other
        // response does nothing.
        setFragmentResultListener("REQUEST_QUIT_POKER_CLUB_DIALOG") { _, bundle ->
            mainHandler.post {
                bundle.get("REQUEST_RESPONSE").let {
                    if (it == "RESPONSE_QUIT") {
                        viewModel.openTellUsReason()
                    }
                }
            }
        }

        // The bundle is ignored, so any result under this key navigates back.
        setFragmentResultListener("TELL_US_REASON_DIALOG_KEY") { _, _ ->
            mainHandler.post {
                viewModel.onBackClick()
            }
        }
    }
}
