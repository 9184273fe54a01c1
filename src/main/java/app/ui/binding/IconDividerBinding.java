/*
 * Gives typed access to a divider View and an icon ImageView inside a ConstraintLayout root, and
 * bind throws as soon as either id is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class IconDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    private IconDividerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
    }

    @NonNull
    public static IconDividerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The divider is looked up first, then the icon. If both are missing, only the
            // divider's resource name appears in the exception, because the first null ends the
            // search.
            id = R.id.divider;
            View divider = rootView.findViewById(R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = io.talvaria.app.R.id.icon;
            ImageView icon = rootView.findViewById(io.talvaria.app.R.id.icon);
            if (icon == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // both children were found.
            return new IconDividerBinding((ConstraintLayout) rootView, divider, icon);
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
