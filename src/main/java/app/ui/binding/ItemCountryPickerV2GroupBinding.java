/*
 * Holds a single TextView title found inside a ConstraintLayout row. inflate builds the row from
 * item_country_picker_v2_group and delegates to bind, which throws naming the title id if that
 * view is absent.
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

public final class ItemCountryPickerV2GroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView title;
  private ItemCountryPickerV2GroupBinding( @NonNull ConstraintLayout rootView,
       @NonNull TextView title) {
      this.rootView = rootView;
      this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

  @NonNull
    public static ItemCountryPickerV2GroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach false lets the inflater build layout params from the parent yet
      // return the row itself, whereas attaching here would make inflate return the parent. With
      // attachToParent true, parent must be non-null because addView is called on it.
      View root = inflater.inflate(R.layout.item_country_picker_v2_group, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

  @NonNull
    public static ItemCountryPickerV2GroupBinding bind(@NonNull View rootView) {
      // Leaving the block reports the id of the first missing view.
      int id;
      missingId: {
        id = io.talvaria.app.R.id.title;
        TextView title = rootView.findViewById(id);
        if (title == null) {
          break missingId;
        }

        return new ItemCountryPickerV2GroupBinding((ConstraintLayout) rootView, title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
