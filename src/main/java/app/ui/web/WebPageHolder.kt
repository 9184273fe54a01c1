/*
 * Hosts a web page in a fragment container, with an error layout that has a retry button, a
 * progress overlay and back navigation through the page history. Building the holder inflates the
 * layout and attaches it to the container. setUp must then be called, from a point where the
 * fragment's view lifecycle exists, to wire retry, the WebView client and the back callback. After
 * that, load shows either the page or an error message. The client sends non-http(s) links to
 * outside apps and shows or hides the progress overlay as pages start and finish.
 */
package app.ui.web

import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.android.ui.UrlLauncher
import app.android.ui.showToastShort
import app.ui.binding.WebViewBinding
import io.talvaria.app.R
import z.adv.presentation.core.widgets.WindowProgressView

class WebPageHolder(
    private val fragment: Fragment,
    @IdRes containerId: Int,
) {
    /**
     * The layout is inflated without a parent and then added with MATCH_PARENT. If the fragment
     * has no view yet, or the container id is not found, the binding still exists but is never
     * shown.
     */
    private val binding: WebViewBinding = WebViewBinding.bind(
        LayoutInflater.from(fragment.requireContext())
            .inflate(R.layout.layout_base_web_view, null, false)
    ).also { baseBinding ->
        fragment.view?.let {
            it.findViewById<ViewGroup>(containerId)?.addView(
                baseBinding.root,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
        }
    }

    /**
     * The overlay is created lazily, on its first use in setUp or onPageStarted.
     */
    private val progressView by lazy {
        WindowProgressView(fragment)
    }

    var onRetry: (() -> Unit)? = null
    var onBack: (() -> Unit)? = null
    var onPageFinished: ((WebView?, String?) -> Unit)? = null

    /**
     * These JvmNames are required because the generated setters of the var properties would have
     * the same JVM signatures as these functions.
     */
    @JvmName("setOnBackAction")
    fun setOnBack(action: () -> Unit) {
        onBack = action
    }

    @JvmName("setOnRetryAction")
    fun setOnRetry(action: () -> Unit) {
        onRetry = action
    }

    @JvmName("setOnPageFinishedAction")
    fun setOnPageFinished(action: (WebView?, String?) -> Unit) {
        onPageFinished = action
    }

    private fun configureWebView(webView: WebView) {
        with(webView.settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
        }
        webView.webViewClient = object : WebViewClient() {

            // Non-network links are handed to an external app; returns true when the WebView must not load them
            private fun handleUrl(view: WebView?, url: String?): Boolean {
                // A link such as "tel:123" is not a network URL, so it goes to an outside app.
                // Returning true stops the WebView from loading it. http and https links return
                // false and load normally.
                return if (!URLUtil.isNetworkUrl(url)) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    try {
                        // With no activity attached, false is returned and the WebView tries to
                        // load the link itself.
                        val activity = fragment.activity ?: return false
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        // If no app can handle the link, the current page is opened through
                        // UrlLauncher and a toast is shown.
                        view?.url?.let { pageUrl ->
                            fragment.activity?.let { UrlLauncher.open(it, pageUrl) }
                        }
                        fragment.activity?.showToastShort(R.string.app_not_found_by_link)
                    }
                    true
                } else false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return handleUrl(view, request?.url?.toString())
            }

            // This older String overload is still called on older platform versions, so both
            // overloads share handleUrl.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleUrl(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressView.setShowing(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressView.setShowing(false)
                onPageFinished?.invoke(view, url)
            }
        }
        webView.webChromeClient = WebChromeClient()
    }

    /**
     * A non-null errorRes hides the WebView, shows that string on the error layout and skips
     * loading. A null errorRes with a blank url leaves the WebView visible without loading
     * anything.
     */
    fun load(url: String, @StringRes errorRes: Int?) {
        binding.webView.isGone = errorRes != null
        binding.errorLayout.root.isVisible = errorRes != null
        binding.errorLayout.title.text = errorRes?.let { fragment.getString(it) }

        if (errorRes == null && url.isNotBlank()) binding.webView.loadUrl(url)
    }

    fun setUp() {
        binding.errorLayout.retry.setOnClickListener { onRetry?.invoke() }
        configureWebView(binding.webView)
        fragment.apply {
            // The callback is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed. Back first steps through the WebView history and calls onBack only when
            // no history is left.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    onBack?.invoke()
                }
            }
        }
        // The overlay is shown right away, before any page starts, and stays up until
        // onPageFinished hides it.
        progressView.setShowing(true)
    }
}
