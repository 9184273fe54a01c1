/*
 * Resolves four required children of a FrameLayout root into typed final fields: a
 * ConstraintLayout, a RecyclerView, a MaterialTextView and an ImageView. bind searches for them in
 * declaration order and builds the binding only when all four are found. getRoot then returns the
 * root that bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class ChangesDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final RecyclerView changes;

  @NonNull
  public final MaterialTextView gotIt;

  @NonNull
  public final ImageView image;

  private ChangesDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout background, @NonNull RecyclerView changes,
      @NonNull MaterialTextView gotIt, @NonNull ImageView image) {
    this.rootView = rootView;
    this.background = background;
    this.changes = changes;
    this.gotIt = gotIt;
    this.image = image;
  }

  @NonNull
  public static ChangesDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type. A view with the right id but a different class therefore fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.changes;
      RecyclerView changes = rootView.findViewById(id);
      if (changes == null) {
        break missingId;
      }

      id = R.id.gotIt;
      MaterialTextView gotIt = rootView.findViewById(id);
      if (gotIt == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ChangesDialogBinding((FrameLayout) rootView, background, changes, gotIt, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
