/*
 * Wraps one row of a favorites list: an icon, a title and an AppCompatCheckBox toggle inside a
 * ConstraintLayout. inflate creates the row from its layout, adds it to parent if asked, and
 * passes it to bind. bind looks up the three children in order and throws on the first one
 * missing, naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ItemAppFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatCheckBox switcher;

  @NonNull
  public final TextView title;

  private ItemAppFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatCheckBox switcher, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.switcher = switcher;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is left to addView so that root stays
    // the row itself, which bind expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.item_app_favorite, parent, false);
    // Pass false when the caller attaches the row itself, because a view that already has a parent
    // cannot be added again.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return. For example, if icon and title exist but switcher
    // does not, id is left at R.id.switcher, and that is the name reported.
    missingId: {
      id = io.talvaria.app.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.switcher;
      AppCompatCheckBox switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemAppFavoriteBinding((ConstraintLayout) rootView, icon, switcher, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
