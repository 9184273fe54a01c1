/*
 * Logs page loads and errors under the "web" logger and passes each reported URL to handleUrl,
 * reducing both error callbacks to a single onError call. Because handleUrl runs on page start,
 * page finish and load override, it sees the same URL more than once and has to tolerate repeats.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.slf4j.LoggerFactory

class PaymentWebViewClient(
    private val handleUrl: (url: String) -> Boolean,
    private val onError: () -> Unit,
) : WebViewClient() {
    private val logger = LoggerFactory.getLogger("web")

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        logger.debug("onPageFinished: $url")
        // The boolean result is ignored here, because only shouldOverrideUrlLoading uses it. A
        // null URL is passed on as an empty string.
        handleUrl(url.orEmpty())
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        logger.debug("onPageStarted: $url")
        handleUrl(url.orEmpty())
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        logger.debug("onReceivedError: ${error?.description}; failingUrl: ${request?.url}")
        onError()
    }

    /**
     * Older form of the same platform error callback, so devices that still call it also reach
     * onError.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        logger.debug("onReceivedErrorPriorM: $description; failingUrl: $failingUrl")
        onError()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        logger.debug("shouldOverrideUrlLoading: $url")
        // The handler's decision is returned directly: true keeps the WebView from loading the
        // URL.
        return handleUrl(url.orEmpty())
    }
}
