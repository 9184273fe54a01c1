/*
 * Binds a page whose LinearLayout root holds a WebView plus two included sub-layouts, each wrapped
 * by calling the nested binding's own bind on the child found under the error and toolbar ids.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RetryBinding error;
    public final ToolbarBinding2 toolbar;
    public final WebView webView;

    private WebPageBinding(LinearLayout rootView, RetryBinding error, ToolbarBinding2 toolbar, WebView webView) {
        this.rootView = rootView;
        this.error = error;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Unlike the other bindings here, i is set only on failure paths: it keeps R.id.error when
     * that child is absent, becomes R.id.toolbar in the else branch, and becomes R.id.webView when
     * only the WebView is missing.
     */
    public static WebPageBinding bind(View view) {
        int i = R.id.error;
        View viewFindViewById = view.findViewById(R.id.error);
        if (viewFindViewById != null) {
            // This nested binding is built before toolbar and webView are checked, so it is
            // discarded if either of them is missing.
            RetryBinding retryBindingBind = RetryBinding.bind(viewFindViewById);
            View viewFindViewById2 = view.findViewById(R.id.toolbar);
            if (viewFindViewById2 != null) {
                ToolbarBinding2 toolbarBindingBind = ToolbarBinding2.bind(viewFindViewById2);
                WebView webView = (WebView) view.findViewById(R.id.webView);
                if (webView != null) {
                    return new WebPageBinding((LinearLayout) view, retryBindingBind, toolbarBindingBind, webView);
                }
                i = R.id.webView;
            } else {
                i = R.id.toolbar;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
