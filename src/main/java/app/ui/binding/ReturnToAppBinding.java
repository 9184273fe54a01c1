/*
 * Binds a screen with a ConstraintLayout root showing a logo image, a message text and a "got it"
 * text. bind finds the three children by ID, in that order, and throws naming the first one that
 * is missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class ReturnToAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView gotIt;

  @NonNull
  public final AppCompatImageView returnToTheAppLogo;

  @NonNull
  public final MaterialTextView returnToTheAppMessage;

  private ReturnToAppBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView gotIt,
      @NonNull AppCompatImageView returnToTheAppLogo,
      @NonNull MaterialTextView returnToTheAppMessage) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.returnToTheAppLogo = returnToTheAppLogo;
    this.returnToTheAppMessage = returnToTheAppMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnToAppBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the ID of the view that was not
    // found.
    missingId: {
      id = R.id.gotIt;
      MaterialTextView gotIt = rootView.findViewById(id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.returnToTheAppLogo;
      AppCompatImageView returnToTheAppLogo = rootView.findViewById(id);
      if (returnToTheAppLogo == null) {
        break missingId;
      }

      id = R.id.returnToTheAppMessage;
      MaterialTextView returnToTheAppMessage = rootView.findViewById(id);
      if (returnToTheAppMessage == null) {
        break missingId;
      }

      // Reached only when all three views were found; casting the root throws ClassCastException
      // if it is not a ConstraintLayout.
      return new ReturnToAppBinding((ConstraintLayout) rootView, gotIt, returnToTheAppLogo, returnToTheAppMessage);
    }
    // For example, with returnToTheAppLogo absent, gotIt is found, id is R.id.returnToTheAppLogo,
    // and its full resource name is used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
