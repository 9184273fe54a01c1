/*
 * Binds a ConstraintLayout-rooted view holding two image views, circle and icon. bind checks them
 * in that order and throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class CircleIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView icon;

  private CircleIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.circle = circle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleIconBinding bind(@NonNull View rootView) {
    int id;
    // If both images are missing, only circle is reported, because the block is left at the first
    // failed lookup.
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

      // Any root view that is not a ConstraintLayout fails here with ClassCastException, even when
      // both images were found.
      return new CircleIconBinding((ConstraintLayout) rootView, circle, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
