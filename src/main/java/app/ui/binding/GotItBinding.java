/*
 * Binds six child views of a layout whose root is a ConstraintLayout into final fields that
 * callers read after one lookup pass. There is no inflate method, so callers inflate the layout
 * themselves and pass its root to bind. bind checks each id in order and throws on the first one
 * missing, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class GotItBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView description;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView gotIt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private GotItBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView description, @NonNull View divider, @NonNull MaterialTextView gotIt,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.description = description;
    this.divider = divider;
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
  public static GotItBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gotIt;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a MaterialTextView throws ClassCastException here instead of taking the break.
      MaterialTextView gotIt = rootView.findViewById(id);
      if (gotIt == null) {
        break missingId;
      }

      // Written fully qualified, but it is the same R class as the import, so these ids behave
      // like the others.
      id = io.talvaria.app.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found; a root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-id error.
      return new GotItBinding((ConstraintLayout) rootView, background, description, divider, gotIt,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
