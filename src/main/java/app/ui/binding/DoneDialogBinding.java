/*
 * Binds a dialog layout rooted in a ConstraintLayout that has a done button, an image and two text
 * views, message and title. bind resolves the four children by ID in order and throws a
 * NullPointerException naming the first one that is absent. On success it returns a binding whose
 * fields are all non-null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;
import androidx.viewbinding.ViewBinding;

public final class DoneDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView titleText;

  private DoneDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton doneButton,
      @NonNull AppCompatImageView image,
      @NonNull MaterialTextView messageText,
      @NonNull MaterialTextView titleText
  ) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.image = image;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoneDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw. For example, a layout without a
    // message view fails after the done and image lookups succeed, with id equal to R.id.message.
    missingId: {
      id = R.id.done;
      AppCompatButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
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

      // The root cast to ConstraintLayout comes last, so a root of another type throws
      // ClassCastException only after all four lookups pass.
      return new DoneDialogBinding((ConstraintLayout) rootView, doneButton, image, messageText,
          titleText);
    }
    // id keeps the value from the failed step, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
