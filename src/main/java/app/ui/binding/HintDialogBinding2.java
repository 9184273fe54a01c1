/*
 * Wraps a view tree rooted at a ConstraintLayout and exposes five of its children as typed,
 * non-null final fields. bind looks the children up in a fixed order and throws on the first one
 * missing. getRoot returns the root that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class HintDialogBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView gotIt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind can create instances, after all five views have been found.
   */
  private HintDialogBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView description, @NonNull TextView gotIt,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.description = description;
    this.gotIt = gotIt;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogBinding2 bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.background;
      // The explicit cast throws ClassCastException if the view with this ID has another class.
      LinearLayout background = (LinearLayout) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gotIt;
      TextView gotIt = (TextView) rootView.findViewById(id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // ConstraintLayout therefore fails last, with ClassCastException.
      return new HintDialogBinding2((ConstraintLayout) rootView, background, description, gotIt,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if R.id.gotIt is absent, the message ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
