/*
 * Looks up three required children of a ConstraintLayout root, an arrow image and two text views,
 * and holds them as public final fields so callers reach them without calling findViewById again.
 * bind is the only way to get an instance, so a binding either has every field set or bind throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class ArrowHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView norvaVik;

  private ArrowHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowDown,
      @NonNull TextView hint, @NonNull TextView norvaVik) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.hint = hint;
    this.norvaVik = norvaVik;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowHintBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is assigned before every lookup, it still holds the ID that was not found after a break.
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.norvaVik;
      TextView norvaVik = rootView.findViewById(id);
      if (norvaVik == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children exist.
      return new ArrowHintBinding((ConstraintLayout) rootView, arrowDown, hint, norvaVik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
