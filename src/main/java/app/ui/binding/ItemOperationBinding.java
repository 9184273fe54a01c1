/*
 * Binds an operation list row: a ConstraintLayout root with date and fuel TextViews. inflate
 * creates the row from item_operation without attaching, optionally adds it to parent, then calls
 * bind. bind checks date, then fuel, and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ItemOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView date;
  @NonNull
  public final TextView fuel;
  private ItemOperationBinding( @NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout container, @NonNull TextView date, @NonNull TextView fuel) {
      this.rootView = rootView;
      this.container = container;
      this.date = date;
      this.fuel = fuel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

  @NonNull
    public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false here so inflate returns the row, not parent; the optional addView below
      // does the attaching and needs a non-null parent.
      View root = inflater.inflate(R.layout.item_operation, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

  @NonNull
    public static ItemOperationBinding bind(@NonNull View rootView) {
      // Leaving the block reports the id of the first missing view.
      int id;
      missingId: {
        // container is the root itself, so container and rootView are one object; this cast runs
        // before any lookup, so a root of another type fails with ClassCastException even if date
        // and fuel exist.
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.date;
        TextView date = rootView.findViewById(id);
        if (date == null) {
          break missingId;
        }

        id = R.id.fuel;
        TextView fuel = rootView.findViewById(id);
        if (fuel == null) {
          break missingId;
        }

        return new ItemOperationBinding((ConstraintLayout) rootView, container, date, fuel);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
