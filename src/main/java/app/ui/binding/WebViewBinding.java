/*
 * Binds a layout that pairs a WebView with a retry error area, rooted in a LinearLayout. bind
 * binds the error subtree through its own binding, casts the root, finds the WebView, and throws
 * with the resource name of the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RetryBinding errorLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull RetryBinding errorLayout,
      @NonNull LinearLayout container, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the root cast, so a bad error subtree fails ahead of a wrong
      // root type.
      RetryBinding binding = RetryBinding.bind(errorLayout);

      // container is the root itself cast, so it is the same object getRoot returns; a root of
      // another class throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((LinearLayout) rootView, binding, container, webView);
    }
    // id is R.id.error or R.id.webView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
