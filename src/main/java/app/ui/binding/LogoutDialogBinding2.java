/*
 * Binds a dialog layout with a ConstraintLayout root: a background frame, a message text, a
 * horizontal and a vertical divider, and an actions container holding cancel and logout texts.
 * bind resolves all seven children by ID in a fixed order. The first missing one stops the search,
 * and the exception names that ID, so the instance is only created when every view is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class LogoutDialogBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other children, not taken from the root, even though both are
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView message;

  @NonNull
  public final View verticalDivider;

  private LogoutDialogBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsContainer, @NonNull FrameLayout background,
      @NonNull TextView cancel, @NonNull View divider, @NonNull TextView logout,
      @NonNull TextView message, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.background = background;
    this.cancel = cancel;
    this.divider = divider;
    this.logout = logout;
    this.message = message;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding2 bind(@NonNull View rootView) {
    // Every lookup assigns id first, so after a break it still names the view that was missing.
    int id;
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

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      // The fully qualified R resolves to the same class as the imported R, so this is the usual
      // message ID.
      id = io.talvaria.app.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; casting the root throws ClassCastException
      // if it is not a ConstraintLayout.
      return new LogoutDialogBinding2((ConstraintLayout) rootView, actionsContainer, background,
          cancel, divider, logout, message, verticalDivider);
    }
    // For example, with only verticalDivider absent, six lookups succeed, id is
    // R.id.verticalDivider, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
