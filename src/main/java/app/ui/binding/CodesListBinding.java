/*
 * Wraps a FrameLayout root holding one RecyclerView with id codesList. bind returns the binding
 * when that list is found and otherwise throws a NullPointerException carrying the id's full
 * resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class CodesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView codesList;

  private CodesListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView codesList) {
    this.root = rootView;
    this.codesList = codesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CodesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.codesList;
      RecyclerView codesList = rootView.findViewById(id);
      if (codesList == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing list is reported before a wrong root
      // type would raise ClassCastException.
      return new CodesListBinding((FrameLayout) rootView, codesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
