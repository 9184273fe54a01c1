/*
 * Binds the changelog screen's root to typed fields: a RecyclerView plus two nested bindings built
 * from included sub-layouts. bind finds changelog, error and toolbar under the root in that order
 * and throws with the first id it cannot find. It wraps the error and toolbar views with their own
 * bind methods before constructing the holder.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ChangelogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView changelog;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ErrorStateBinding2 error;
  @NonNull
  public final ToolbarBinding2 toolbar;
  private ChangelogBinding( @NonNull ConstraintLayout rootView, @NonNull RecyclerView changelog,
       @NonNull ConstraintLayout container, @NonNull ErrorStateBinding2 error,
       @NonNull ToolbarBinding2 toolbar) {
      this.rootView = rootView;
      this.changelog = changelog;
      this.container = container;
      this.error = error;
      this.toolbar = toolbar;
    }

  @NonNull
    public static ChangelogBinding bind(@NonNull View rootView) {
      // Leaving the block reports the id of the first missing view.
      int id;
      missingId: {
        id = R.id.changelog;
        RecyclerView changelog = rootView.findViewById(id);
        if (changelog == null) {
          break missingId;
        }

        // The root itself serves as container, so rootView and container end up referencing the
        // same ConstraintLayout; this cast runs before error and toolbar are looked up.
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.error;
        View error = rootView.findViewById(id);
        if (error == null) {
          break missingId;
        }
        // The nested binding is built as soon as its own root is found, before toolbar is
        // searched.
        ErrorStateBinding2 binding1 = ErrorStateBinding2.bind(error);

        id = R.id.toolbar;
        View toolbar = rootView.findViewById(id);
        if (toolbar == null) {
          break missingId;
        }
        ToolbarBinding2 binding2 = ToolbarBinding2.bind(toolbar);

        return new ChangelogBinding(container, changelog, container, binding1,
            binding2);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
