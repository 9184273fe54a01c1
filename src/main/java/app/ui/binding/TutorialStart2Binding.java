/*
 * Gives the onboarding screen typed, non-null handles to its eight child views, checked once in
 * bind rather than at each use. bind finds the children in field order and builds the binding only
 * when all of them exist. getRoot then returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

/**
 * Typed view references for the onboarding screen. The two guidelines and the plain View are
 * required just like the other children.
 */
public final class TutorialStart2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView letsSee;

  @NonNull
  public final MaterialTextView skip;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View view;

  /**
   * Private, so a binding can only come from bind and never holds a missing view.
   */
  private TutorialStart2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView image, @NonNull MaterialTextView letsSee,
      @NonNull MaterialTextView skip, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.image = image;
    this.letsSee = letsSee;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Binds all eight children under rootView, which must be a ConstraintLayout. The throw below
   * reports the first missing id in field order.
   */
  @NonNull
  public static TutorialStart2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup. For example, if skip is missing, the first four
      // lookups succeed, the fifth breaks out with id equal to R.id.skip, and the message names
      // that view.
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

      // io.talvaria.app.R is the same class as the imported R, so the qualified form reads the
      // same id.
      id = io.talvaria.app.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.letsSee;
      MaterialTextView letsSee = rootView.findViewById(id);
      if (letsSee == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialTextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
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

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TutorialStart2Binding((ConstraintLayout) rootView, guideline, guideline2, image,
          letsSee, skip, subtitle, title, view);
    }
    // id still holds the value that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
