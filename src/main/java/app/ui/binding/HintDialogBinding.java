/*
 * Binds a hint dialog whose top view is a FrameLayout, holding the confirm text, image, message,
 * title and a plain view. bind searches the root's subtree for each ID in turn and builds the
 * binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class HintDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView gotItButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final View view;

  private HintDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView gotItButton,
      @NonNull ImageView image, @NonNull MaterialTextView messageText,
      @NonNull MaterialTextView titleText, @NonNull View view) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.image = image;
    this.messageText = messageText;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gotIt;
      // The confirm control is typed as MaterialTextView, not a button, so the view under gotIt
      // must be that class or the assignment throws ClassCastException.
      MaterialTextView gotItButton = rootView.findViewById(id);
      if (gotItButton == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.image;
      // image is an ImageView, so an AppCompatImageView or any other subclass under this ID is
      // also accepted.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.message;
      MaterialTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      // view is a plain View, so only the ID matters for this lookup, not the view's class.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a wrong root type shows
      // up as ClassCastException, not as a missing ID.
      return new HintDialogBinding((FrameLayout) rootView, gotItButton, image, messageText,
          titleText, view);
    }
    // id holds whichever of the five IDs failed; if view alone is missing, the message names
    // R.id.view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
