/*
 * Holds typed references to the nine children of an already-inflated ConstraintLayout: three
 * groups, each made of a background View, an ImageView and a MaterialTextView. The static bind
 * looks up every child by id under the given root and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when all nine are found does it call the private
 * constructor, so every public field is non-null for as long as the object exists. getRoot returns
 * the same root that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class ActionButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View helpBackground;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final MaterialTextView helpText;

  @NonNull
  public final View restartBackground;

  @NonNull
  public final ImageView restartImage;

  @NonNull
  public final MaterialTextView restartText;

  @NonNull
  public final View stopBackground;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final MaterialTextView stopText;

  /**
   * The constructor is private, so bind is the only way to create an instance, and each argument
   * has already passed its null check there.
   */
  private ActionButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull View helpBackground,
      @NonNull ImageView helpImage, @NonNull MaterialTextView helpText,
      @NonNull View restartBackground, @NonNull ImageView restartImage,
      @NonNull MaterialTextView restartText, @NonNull View stopBackground,
      @NonNull ImageView stopImage, @NonNull MaterialTextView stopText) {
    this.rootView = rootView;
    this.helpBackground = helpBackground;
    this.helpImage = helpImage;
    this.helpText = helpText;
    this.restartBackground = restartBackground;
    this.restartImage = restartImage;
    this.restartText = restartText;
    this.stopBackground = stopBackground;
    this.stopImage = stopImage;
    this.stopText = stopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in id.
    int id;
    // break missingId jumps over the return straight to the throw. The block ends normally only by
    // returning, so reaching the throw always means id names a view that was not found.
    missingId: {
      id = R.id.helpBackground;
      View helpBackground = rootView.findViewById(id);
      if (helpBackground == null) {
        break missingId;
      }

      id = R.id.helpImage;
      ImageView helpImage = rootView.findViewById(id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.helpText;
      MaterialTextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.restartBackground;
      View restartBackground = rootView.findViewById(id);
      if (restartBackground == null) {
        break missingId;
      }

      id = R.id.restartImage;
      ImageView restartImage = rootView.findViewById(id);
      if (restartImage == null) {
        break missingId;
      }

      id = R.id.restartText;
      MaterialTextView restartText = rootView.findViewById(id);
      if (restartText == null) {
        break missingId;
      }

      id = R.id.stopBackground;
      View stopBackground = rootView.findViewById(id);
      if (stopBackground == null) {
        break missingId;
      }

      id = R.id.stopImage;
      ImageView stopImage = rootView.findViewById(id);
      if (stopImage == null) {
        break missingId;
      }

      id = R.id.stopText;
      MaterialTextView stopText = rootView.findViewById(id);
      if (stopText == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after all nine lookups have succeeded.
      return new ActionButtonsBinding((ConstraintLayout) rootView, helpBackground, helpImage,
          helpText, restartBackground, restartImage, restartText, stopBackground, stopImage,
          stopText);
    }
    // Suppose helpBackground, helpImage, helpText and restartBackground are found but restartImage
    // is not. Then id still holds R.id.restartImage, the last four lookups never run, and
    // getResourceName turns the id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
