/*
 * Collects the seven views of a ConstraintLayout-rooted dialog, a gotIt button, an image, two
 * texts, two guidelines and a plain view, into final fields filled once by bind through the
 * private constructor. bind checks each id in turn and fails on the first one missing, so a
 * returned instance has no null field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

import z.adv.presentation.core.widgets.AreaButton;

public final class GotItDialogBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaButton gotIt;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View view;

  /**
   * Assigns without checks; bind is the only caller and has already rejected nulls.
   */
  private GotItDialogBinding3(@NonNull ConstraintLayout rootView, @NonNull AreaButton gotIt,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.image = image;
    this.text = text;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GotItDialogBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of the block skips the return and lands on the exception, with id naming the
    // lookup that failed; for example, a layout lacking only image leaves id at R.id.image.
    missingId: {
      id = R.id.gotIt;
      AreaButton gotIt = rootView.findViewById(id);
      if (gotIt == null) {
        break missingId;
      }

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

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting after all lookups means a root that is not a ConstraintLayout throws
      // ClassCastException here even though every child was found.
      return new GotItDialogBinding3((ConstraintLayout) rootView, gotIt, guideline, guideline2,
          image, text, title, view);
    }
    // Resolves the numeric id to its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
