package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a LinearLayout root holding a toolbar binding and a FrameLayout container. bind casts the
 * root, so any other root type fails with ClassCastException.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final FrameLayout webViewContainer;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding2 toolbar,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before webViewContainer is checked, so a failure from it
      // surfaces first.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new WebViewBinding((LinearLayout) rootView, binding_toolbar, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
