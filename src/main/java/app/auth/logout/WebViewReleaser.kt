package app.auth.logout

import android.content.Context
import android.webkit.WebView

/**
 * Releaser for WebView resources.
 *
 * @property context Context used to create the WebView
 */
class WebViewReleaser(private val context: Context) {

    private var needReleaseWebViewResources = true

    /**
     * Releases WebView resources if not already released.
     */
    fun release() {
        if (needReleaseWebViewResources) {
            // The flag is cleared before the WebView is built, so even if creation throws, no
            // later call on this instance retries.
            needReleaseWebViewResources = false
            WebView(context).destroy()
        }
    }
}
