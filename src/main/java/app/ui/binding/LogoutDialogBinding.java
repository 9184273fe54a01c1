/*
 * Binds the logout-confirmation dialog in a FrameLayout root to typed fields. bind looks up
 * cancel, two guidelines, logout, title and a plain view in that order, and returns a holder only
 * when all six exist. Otherwise it throws with the resource name of the first ID it could not
 * find.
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
 * The fields are immutable references into the view tree that was passed to bind; the holder
 * stores the views and does not copy them.
 */
public final class LogoutDialogBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final MaterialTextView cancel;
  public final Guideline guideline;
  public final Guideline guideline2;
  public final MaterialTextView logout;
  public final MaterialTextView title;
  public final View view;

  private LogoutDialogBinding(FrameLayout rootView, MaterialTextView cancel, Guideline guideline,
      Guideline guideline2, MaterialTextView logout, MaterialTextView title, View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.logout = logout;
    this.title = title;
    this.view = view;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so when a lookup fails, the break leaves id on exactly
   * that view for the message below.
   */
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      // logout is looked up after both guidelines, so a missing guideline is reported even if
      // logout is missing too.
      id = R.id.logout;
      MaterialTextView logout = rootView.findViewById(id);
      if (logout == null) {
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

      // The FrameLayout cast is applied only on success; with any other root type it throws
      // ClassCastException.
      return new LogoutDialogBinding((FrameLayout) rootView, cancel, guideline, guideline2, logout,
          title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
