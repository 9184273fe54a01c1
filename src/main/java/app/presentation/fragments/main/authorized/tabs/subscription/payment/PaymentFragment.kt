/*
 * Shows a payment web page in a WebView, or an error panel in its place, depending on the
 * PaymentState the view model emits. render hides the WebView while the state has an error hint
 * and loads the state's url only when there is none. WebView callbacks send URL decisions, load
 * errors and back navigation to the view model, and page progress below 100 shows a window
 * progress overlay. When the page asks for a file, the fragment opens a content picker and keeps
 * the page's callback in a field until the picker returns.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.WebPageBinding
import app.ui.extensions.setToolbarTitleRes
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.localization.LanguageWebViewObserver
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment<WebPageBinding, PaymentViewModel, PaymentState, PaymentState, ViewEvent>() {

    override val viewModel: PaymentViewModel by viewModels()
    private val progressView by lazy { WindowProgressView(this) }

    override val layoutResId = R.layout.fragment_payment

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    @Inject
    lateinit var languageWebViewObserver: LanguageWebViewObserver

    /**
     * The page's pending upload callback; each request must be answered once, so the field is set
     * back to null after delivering a result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val fileChooserLauncher = registerLauncher(
        ActivityResultContracts.GetContent(),
        { uri ->
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(uri) })
            filePathCallback = null
        },
    ) { viewModel.handleResultIntent(it) }

    override fun createBinding(view: View): WebPageBinding = WebPageBinding.bind(view)

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        languageWebViewObserver.observeFragment(this)

        with(binding) {
            root.hideNavigationAndKeyboard()
            root.setToolbarTitleRes(R.string.purchase_incoins) { viewModel.goBack() }
            error.retry.setOnClickListener {
                viewModel.retry()
            }
            webView.configure()

            // Back first steps through the WebView's history and leaves through the view model
            // only when there is no earlier page; the callback is tied to viewLifecycleOwner.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                if (webView.canGoBack()) webView.goBack() else viewModel.goBack()
            }
        }
    }

    override fun render(state: PaymentState) {
        with(binding) {
            val hasError = state.errorHint != null

            webView.isGone = hasError
            error.contentRoot.isVisible = hasError
            error.title.text = state.errorHint?.let { getString(it) }

            // While an error hint is set nothing is loaded, and the last page stays in the hidden
            // WebView.
            if (!hasError) {
                webView.loadUrl(state.url)
            }
        }
    }

    private fun WebView.configure() {
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true

        webViewClient = PaymentWebViewClient(
            handleUrl = { viewModel.shouldOverrideUrl(it) },
            onError = { viewModel.checkConnection() },
        )
        webChromeClient = PaymentWebChromeClient(
            onProgressChanged = {
                progressView.setShowing(it != 100)
            },
            onShowFileChooser = { valueCallback ->
                filePathCallback?.onReceiveValue(null)
                filePathCallback = valueCallback
                fileChooserLauncher.launch(requireActivity(), "*/*")
            }
        )
    }
}
