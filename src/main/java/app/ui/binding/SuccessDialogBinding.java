/*
 * Binds the success dialog layout: two animation views, confetti and image, a done button, and
 * message and title texts under a ConstraintLayout root. bind finds each in a fixed order and
 * builds the holder only when all five are found. The first one missing is named in the thrown
 * error.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

/**
 * confetti and image are both LottieAnimationView, so callers can control either animation through
 * these fields.
 */
public final class SuccessDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final LottieAnimationView confetti;
  public final AppCompatButton done;
  public final LottieAnimationView image;
  public final MaterialTextView message;
  public final MaterialTextView title;

  private SuccessDialogBinding(ConstraintLayout rootView, LottieAnimationView confetti,
      AppCompatButton done, LottieAnimationView image, MaterialTextView message,
      MaterialTextView title) {
    this.rootView = rootView;
    this.confetti = confetti;
    this.done = done;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is confetti, done, image, message, title; only the first missing ID is reported.
   */
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confetti;
      LottieAnimationView confetti = rootView.findViewById(id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatButton done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      // findViewById returns whatever view has this ID, and the assignment casts it to
      // LottieAnimationView; a view of another type with the same ID fails with ClassCastException
      // rather than the missing-view error.
      id = io.talvaria.app.R.id.image;
      LottieAnimationView image = rootView.findViewById(id);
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

      // The root cast happens last and requires a ConstraintLayout.
      return new SuccessDialogBinding((ConstraintLayout) rootView, confetti, done, image, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
