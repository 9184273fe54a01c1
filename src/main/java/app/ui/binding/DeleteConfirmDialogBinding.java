/*
 * Binds a delete-confirmation dialog layout inside a FrameLayout root to typed fields. bind looks
 * up the cancel and delete texts, two guidelines, a title and a plain view, and builds the holder
 * only when every one of them is present. Otherwise it throws with the resource name of the first
 * missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

/**
 * The guideline fields are fetched and held even though they only position other views; every ID
 * listed in bind is required.
 */
public final class DeleteConfirmDialogBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final MaterialTextView cancel;
  public final MaterialTextView delete;
  public final Guideline guideline;
  public final Guideline guideline2;
  public final MaterialTextView title;
  public final View view;

  private DeleteConfirmDialogBinding(FrameLayout rootView, MaterialTextView cancel,
      MaterialTextView delete, Guideline guideline, Guideline guideline2, MaterialTextView title,
      View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.title = title;
    this.view = view;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order cancel, delete, guideline, guideline2, title, view; the first null
   * ends the search and is the one reported.
   */
  public static DeleteConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // Guideline is a ConstraintLayout helper view, so it has an ID and can be found with
      // findViewById like any other child.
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

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Typed only as View, so any view class with this ID passes the check.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast is done only after all six lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new DeleteConfirmDialogBinding((FrameLayout) rootView, cancel, delete, guideline,
          guideline2, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
