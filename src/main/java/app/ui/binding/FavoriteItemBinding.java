/*
 * Binds a ConstraintLayout row holding an icon, a Switch and a title. inflate creates the row from
 * R.layout.item_app_v2_favorite, optionally adds it to the parent, and passes it to bind. bind
 * resolves the three children or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class FavoriteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Switch switcher;

  @NonNull
  public final TextView title;

  private FavoriteItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull Switch switcher, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.switcher = switcher;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply the layout params while the caller
    // keeps the choice of attaching. The addView below attaches the row only when that flag is
    // true.
    View root = inflater.inflate(R.layout.item_app_v2_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = io.talvaria.app.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.switcher;
      Switch switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, and this cast is reached only after icon,
      // switcher and title are all found.
      return new FavoriteItemBinding((ConstraintLayout) rootView, icon, switcher, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
