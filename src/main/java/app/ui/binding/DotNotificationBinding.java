/*
 * Binds a ConstraintLayout-rooted layout to the two children it requires: a divider View and a
 * DotNotificationImageView. bind looks up the divider first, then the icon, and throws naming
 * whichever is missing first. Otherwise it returns an instance whose two fields are both non-null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

import z.adv.presentation.core.widgets.DotNotificationImageView;

public final class DotNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DotNotificationImageView dotNotificationIcon;

  private DotNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull DotNotificationImageView dotNotificationIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.dotNotificationIcon = dotNotificationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotNotificationBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dotNotificationIcon;
      // The assignment casts to DotNotificationImageView. A view of another class with this id
      // therefore throws ClassCastException here, rather than the missing-view exception.
      DotNotificationImageView dotNotificationIcon = rootView.findViewById(id);
      if (dotNotificationIcon == null) {
        break missingId;
      }

      return new DotNotificationBinding((ConstraintLayout) rootView, divider, dotNotificationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
