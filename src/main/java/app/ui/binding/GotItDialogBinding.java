/*
 * Binds a dialog layout rooted in a FrameLayout, holding the gotIt text, an image, a message, a
 * title and a divider view. bind looks up the five children in order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it casts the root and builds
 * the holder, and getRoot hands that root back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class GotItDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final MaterialTextView gotIt;
  @NonNull
  public final ImageView image;
  @NonNull
  public final MaterialTextView message;
  @NonNull
  public final MaterialTextView title;
  /**
   * Typed as plain View, so any view class under that id is accepted; bind fills it from
   * R.id.view, not from an id named divider.
   */
  @NonNull
  public final View divider;
  private GotItDialogBinding( @NonNull FrameLayout rootView, @NonNull MaterialTextView gotIt,
       @NonNull ImageView image, @NonNull MaterialTextView message, @NonNull MaterialTextView title,
       @NonNull View divider) {
      this.rootView = rootView;
      this.gotIt = gotIt;
      this.image = image;
      this.message = message;
      this.title = title;
      this.divider = divider;
    }

  @NonNull
    public static GotItDialogBinding bind(@NonNull View rootView) {
      // Leaving the block reports the id of the first missing view.
      int id;
      missingId: {
        id = R.id.gotIt;
        MaterialTextView gotIt = rootView.findViewById(id);
        if (gotIt == null) {
          break missingId;
        }

        // io.talvaria.app.R is the imported R, so fully qualified and short references read the
        // same ids.
        id = io.talvaria.app.R.id.image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
          break missingId;
        }

        id = io.talvaria.app.R.id.message;
        MaterialTextView message = rootView.findViewById(id);
        if (message == null) {
          break missingId;
        }

        id = io.talvaria.app.R.id.title;
        MaterialTextView title = rootView.findViewById(id);
        if (title == null) {
          break missingId;
        }

        id = R.id.view;
        View divider = rootView.findViewById(id);
        if (divider == null) {
          break missingId;
        }

        // The FrameLayout cast is the final check; a root of another type throws
        // ClassCastException even though all five children were found.
        return new GotItDialogBinding((FrameLayout) rootView, gotIt, image, message, title, divider);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
