/*
 * Forwards the WebView's loading progress and file-chooser requests to two callbacks from the
 * caller, which owns the chooser UI.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class PaymentWebChromeClient(
    private val onShowFileChooser: (ValueCallback<Array<Uri>>?) -> Unit,
    private val onProgressChanged: (Int) -> Unit
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        onProgressChanged.invoke(newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        onShowFileChooser.invoke(filePathCallback)
        // Returning true tells the WebView that the request is handled, so the callback must be
        // invoked later, with null if the user cancels.
        return true
    }
}
