/*
 * Binds a contact row: inflate builds the row from its layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds the divider, icon and title and keeps them with the root. A
 * lookup that returns null stops bind at once, and it throws with that ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView title;

  private ContactItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the row is done below, so root stays the
    // row itself whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is held as a plain View, so any view class under this ID passes. The icon and
      // title assignments are typed, so a view of another class under their IDs throws
      // ClassCastException instead of the missing-view error.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ContactItemBinding((ConstraintLayout) rootView, divider, icon, title);
    }
    // id here is the last ID assigned before the break, so it names the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
