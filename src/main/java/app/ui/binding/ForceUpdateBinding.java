/*
 * Binds a layout rooted in a FrameLayout that holds a background container, cancel and update text
 * buttons, a RecyclerView for the list of changes, a nested FrameLayout, an image and a title.
 * bind looks up the seven children by ID in a fixed order and throws a NullPointerException naming
 * the first one that is missing. Otherwise it passes them and the cast root to the private
 * constructor. getRoot returns that same root, and the public fields give direct access to each
 * child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;
import androidx.viewbinding.ViewBinding;

public final class ForceUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat backgroundView;

  @NonNull
  public final MaterialTextView cancelButton;

  @NonNull
  public final RecyclerView changesList;

  @NonNull
  public final FrameLayout forceUpdateMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView updateButton;

  private ForceUpdateBinding(
      @NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat backgroundView,
      @NonNull MaterialTextView cancelButton,
      @NonNull RecyclerView changesList,
      @NonNull FrameLayout forceUpdateMessage,
      @NonNull ImageView image,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView updateButton
  ) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cancelButton = cancelButton;
    this.changesList = changesList;
    this.forceUpdateMessage = forceUpdateMessage;
    this.image = image;
    this.titleText = titleText;
    this.updateButton = updateButton;
  }

  @NonNull
  public static ForceUpdateBinding bind(@NonNull View rootView) {
    // id stays in scope after the labeled block so the throw can name whichever lookup failed.
    int id;
    // Order is background, cancel, changes, force_update_msg, image, title, update. If only update
    // is missing, the six earlier lookups succeed and the error names update.
    missingId: {
      id = R.id.background;
      // findViewById's generic result is cast at this assignment, so a view with this ID but a
      // different class throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.changes;
      RecyclerView changesList = rootView.findViewById(id);
      if (changesList == null) {
        break missingId;
      }

      id = R.id.force_update_msg;
      // This FrameLayout is a child found by ID and is held separately from rootView, which is the
      // FrameLayout passed to bind.
      FrameLayout forceUpdateMessage = rootView.findViewById(id);
      if (forceUpdateMessage == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update;
      MaterialTextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found, so a root of another
      // type throws ClassCastException at this point.
      return new ForceUpdateBinding((FrameLayout) rootView, backgroundView, cancelButton,
          changesList, forceUpdateMessage, image, titleText, updateButton);
    }
    // This is reached only by a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * getRoot returns the FrameLayout that bind received and cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
