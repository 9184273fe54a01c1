/*
 * Binds a dialog layout rooted at a FrameLayout to eight children: two constraint Guidelines, an
 * ImageView, four MaterialTextViews and a plain View. bind looks them up by id, in that order,
 * under the given root. It throws with the resource name of the first one that is absent;
 * otherwise it passes all eight to the private constructor, so every public field is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class DialogQuitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView quit;

  @NonNull
  public final MaterialTextView takeBack;

  @NonNull
  public final MaterialTextView title;

  /**
   * The field is typed as a plain View, so a child of any class with this id passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View view;

  private DialogQuitBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView image, @NonNull MaterialTextView message,
      @NonNull MaterialTextView quit, @NonNull MaterialTextView takeBack,
      @NonNull MaterialTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.image = image;
    this.message = message;
    this.quit = quit;
    this.takeBack = takeBack;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      // io.talvaria.app.R is the same class as the imported R, so the id read here is identical
      // either way.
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

      id = R.id.quit;
      MaterialTextView quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.takeBack;
      MaterialTextView takeBack = rootView.findViewById(id);
      if (takeBack == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All eight children were found. The root still has to be a FrameLayout for the cast to
      // succeed.
      return new DialogQuitBinding((FrameLayout) rootView, guideline, guideline2, image, message,
          quit, takeBack, title, view);
    }
    // If guideline and guideline2 exist but image is absent, id is R.id.image, and message, quit,
    // takeBack, title and view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
