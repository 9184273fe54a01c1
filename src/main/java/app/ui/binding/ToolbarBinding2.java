/*
 * Binds a toolbar layout rooted in a ConstraintLayout with a LinearLayout for actions, a back
 * image and a title text. NavHostToolbarBinding calls bind with the view it finds under
 * R.id.toolbar, so that view must contain these three children and be a ConstraintLayout. bind
 * throws a NullPointerException naming the first child ID it cannot resolve.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  private ToolbarBinding2(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsContainer,
      @NonNull ImageView backButton,
      @NonNull TextView titleText
  ) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order toolbarActionsContainer, toolbarBack, toolbarTitle. For example, a
    // toolbar without a back image fails with id equal to R.id.toolbarBack.
    missingId: {
      id = R.id.toolbarActionsContainer;
      LinearLayout actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found, so a toolbar root
      // of another type throws ClassCastException here.
      return new ToolbarBinding2((ConstraintLayout) rootView, actionsContainer, backButton,
          titleText);
    }
    // The exception propagates unchanged through NavHostToolbarBinding.bind when that method is
    // the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
