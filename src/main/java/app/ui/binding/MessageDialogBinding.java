/*
 * Binds a message dialog rooted in a FrameLayout, keeping its confirm text, image, message and a
 * plain view. bind resolves the four IDs in order and creates the binding only when each is
 * present. On the first missing one it throws with that ID's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView gotItButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final View view;

  private MessageDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView gotItButton,
      @NonNull AppCompatImageView image, @NonNull MaterialTextView messageText,
      @NonNull View view) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.image = image;
    this.messageText = messageText;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gotIt;
      // gotIt must hold a MaterialTextView here, or the typed assignment throws
      // ClassCastException.
      MaterialTextView gotItButton = rootView.findViewById(id);
      if (gotItButton == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.image;
      // Unlike the hint dialog, this image is typed as AppCompatImageView, so a plain ImageView
      // under this ID would fail the assignment.
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.message;
      MaterialTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has passed.
      return new MessageDialogBinding((FrameLayout) rootView, gotItButton, image, messageText,
          view);
    }
    // The message names the ID in id at the moment of the break, which is always the first lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
