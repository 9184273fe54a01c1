/*
 * Binds a subscription fuels error item whose FrameLayout root wraps a single error view, which is
 * passed to ErrorViewBinding. The item can be inflated and bound in one call, or bound from an
 * existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class SubscriptionFuelsErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorViewBinding error;

  private SubscriptionFuelsErrorBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorViewBinding error) {
    this.rootView = rootView;
    this.error = error;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFuelsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the item root for bind; the view joins the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_fuels_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFuelsErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error view is the only lookup, so a missing-ID exception from this bind can only name
      // error.
      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // Nested views inside the error layout are checked by ErrorViewBinding.bind.
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      // The root must be a FrameLayout, or the cast throws ClassCastException after the nested
      // bind has run.
      return new SubscriptionFuelsErrorBinding((FrameLayout) rootView, binding_error);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
