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
import z.adv.presentation.fragments.core.BaseFragment
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class PaymentFragment : BaseFragment<WebPageBinding, PaymentState, PaymentViewModel>() {

    override val viewModel: PaymentViewModel by viewModels()
    private val progressView by lazy { WindowProgressView(this) }

    override val layoutId = R.layout.fragment_payment

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    @Inject
    lateinit var languageWebViewObserver: LanguageWebViewObserver

    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val fileChooserLauncher = makeFileChooser(
        ActivityResultContracts.GetContent(),
        { uri ->
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(uri) })
            // Cleared after each answer so a later result is never delivered to a callback the
            // WebView has already consumed.
            filePathCallback = null
        },
    ) { viewModel.handleIntent(it) }

    override fun createBinding(view: View): WebPageBinding = WebPageBinding.bind(view)

    override fun onViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        languageWebViewObserver.observeFragment(this)

        with(ui as WebPageBinding) {
            root.hideNavigationAndKeyboard()
            root.setToolbarTitleRes(R.string.purchase_incoins) { viewModel.onBackClick() }
            error.retryButton.setOnClickListener {
                viewModel.onRetryClick()
            }
            webView.configure()

            requireActivity().onBackPressedDispatcher.addCallback(this@PaymentFragment) {
                // Back first walks the WebView history; only with no earlier page does it go to
                // the view model.
                if (webView.canGoBack()) webView.goBack() else viewModel.onBackClick()
            }
        }
    }

    override fun render(state: PaymentState) {
        with(ui as WebPageBinding) {
            // errorHint is a string resource id; a non-null value swaps the WebView for the error
            // panel.
            val hasError = state.errorHint != null

            webView.isGone = hasError
            error.container.isVisible = hasError
            error.errorMessage.text = state.errorHint?.let { getString(it) }

            // The URL is loaded only while no error is shown.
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
            handleUrl = { viewModel.handleUrl(it) },
            onError = { viewModel.onError() },
        )
        // A still-pending callback is answered with null before it is replaced, so each WebView
        // file request gets exactly one reply. The progress window stays up until a page reports
        // 100.
        webChromeClient = PaymentChromeClient(
            onPageProgress = {
                progressView.isShowing = it != 100
            },
            onFileChooser = { valueCallback ->
                filePathCallback?.onReceiveValue(null)
                filePathCallback = valueCallback
                fileChooserLauncher.launch(requireActivity(), "*/*")
            }
        )
    }
}
