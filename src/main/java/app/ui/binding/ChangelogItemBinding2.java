/*
 * Binds the changelog text row: inflate creates the row and passes its root to bind, which finds
 * the two text views and keeps them with the root. Either entry point throws a
 * NullPointerException naming the first ID that does not resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class ChangelogItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView image;

  @NonNull
  public final MaterialTextView text;

  private ChangelogItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView image, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangelogItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply matching layout params.
    // Attaching is then done by hand, so root is always the inflated row and never the parent,
    // which bind depends on.
    View root = inflater.inflate(R.layout.item_changelog_text, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangelogItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = io.talvaria.app.R.id.image;
      MaterialTextView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.text;
      MaterialTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast assumes the row's top view is a ConstraintLayout. Any other type throws
      // ClassCastException here, after both lookups have passed.
      return new ChangelogItemBinding2((ConstraintLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
