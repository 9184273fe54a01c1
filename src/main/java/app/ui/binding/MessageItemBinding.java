/*
 * Gives typed access to the three child views of a message row whose root is a ConstraintLayout.
 * Callers inflate the layout elsewhere and pass its root to bind. bind looks up circle, icon and
 * message in that order and either returns a binding with all three set or throws naming the first
 * id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private MessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle,
      @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.circle = circle;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.circle;
      ImageView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root is not checked until this cast, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after all three lookups succeed.
      return new MessageItemBinding((ConstraintLayout) rootView, circle, icon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
