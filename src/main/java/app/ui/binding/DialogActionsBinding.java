/*
 * Holds typed references to the seven required children of a dialog actions layout whose root is a
 * ConstraintLayout. bind looks them up by id in a fixed order. The first one missing aborts with a
 * NullPointerException that carries that id's resource name. The private constructor runs only
 * when all seven are found, so every field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class DialogActionsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView settings;

  @NonNull
  public final View verticalDivider;

  private DialogActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsContainer, @NonNull FrameLayout background,
      @NonNull TextView cancel, @NonNull View divider, @NonNull TextView message,
      @NonNull TextView settings, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.background = background;
    this.cancel = cancel;
    this.divider = divider;
    this.message = message;
    this.settings = settings;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. Reordering them
    // changes which id is reported when several views are absent.
    missingId: {
      id = R.id.actionsContainer;
      ConstraintLayout actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.background;
      FrameLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Written fully qualified, but it names the same R class imported above, so it is the same
      // id as R.id.message.
      id = io.talvaria.app.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException, not the missing-view message.
      return new DialogActionsBinding((ConstraintLayout) rootView, actionsContainer, background,
          cancel, divider, message, settings, verticalDivider);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
