/*
 * Binds a screen whose LinearLayout root holds a toolbar, wrapped in its own ToolbarBinding2, and
 * a FrameLayout named webViewContainer. bind requires both ids and throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class WebViewScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final FrameLayout webViewContainer;

  private WebViewScreenBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding2 toolbar,
      @NonNull FrameLayout webViewContainer) {
    this.root = root;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewScreenBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped before webViewContainer is checked. The nested bind therefore
      // runs even when the later lookup fails.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A root of another type
      // throws ClassCastException here.
      return new WebViewScreenBinding((LinearLayout) rootView, binding_toolbar, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
