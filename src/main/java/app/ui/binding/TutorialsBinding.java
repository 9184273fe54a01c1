/*
 * Binds the tutorials screen: the ConstraintLayout root, a nested toolbar binding and a
 * RecyclerView. bind treats the root as container, then finds toolbar and tutorials in that order,
 * throwing with the first id it cannot find. The root and container fields reference the same
 * object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class TutorialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ToolbarBinding2 toolbar;
  @NonNull
  public final RecyclerView tutorials;
  private TutorialsBinding( @NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout container, @NonNull ToolbarBinding2 toolbar,
       @NonNull RecyclerView tutorials) {
      this.rootView = rootView;
      this.container = container;
      this.toolbar = toolbar;
      this.tutorials = tutorials;
    }

    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

  @NonNull
    public static TutorialsBinding bind(@NonNull View rootView) {
      // Leaving the block reports the id of the first missing view.
      int id;
      missingId: {
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.toolbar;
        View toolbar = rootView.findViewById(id);
        if (toolbar == null) {
          break missingId;
        }
        // The toolbar's nested binding is created before tutorials is looked up, so it is already
        // built if tutorials cannot be found and the method throws.
        ToolbarBinding2 binding1 = ToolbarBinding2.bind(toolbar);

        id = R.id.tutorials;
        RecyclerView tutorials = rootView.findViewById(id);
        if (tutorials == null) {
          break missingId;
        }

        // rootView is cast again here; it is the same object already held as container.
        return new TutorialsBinding((ConstraintLayout) rootView, container, binding1, tutorials);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
