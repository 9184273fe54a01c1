/*
 * Collects six required views from a FrameLayout root: three MaterialTextViews, two Guidelines and
 * one plain View. bind searches for them in field order. It returns a fully filled binding, or
 * throws NullPointerException with the resource name of the first ID it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView save;

  @NonNull
  public final MaterialTextView title;

  /**
   * Typed only as View, so a view of any class with this ID passes the lookup without a type
   * check.
   */
  @NonNull
  public final View view;

  private ConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView cancel,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull MaterialTextView save,
      @NonNull MaterialTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.save = save;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Both guideline lookups are required, so removing either Guideline from the layout makes
      // bind throw even though it carries no text.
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

      id = R.id.save;
      MaterialTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      // Each field's declared type becomes a cast on assignment, so a title view that is not a
      // MaterialTextView throws ClassCastException.
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds. A root of another type
      // then throws ClassCastException.
      return new ConfirmDialogBinding((FrameLayout) rootView, cancel, guideline, guideline2, save,
          title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
