/*
 * Binds a settings message layout whose root is a FrameLayout rather than a ConstraintLayout,
 * holding three MaterialTextViews, two guidelines and a plain view. bind looks up the six ids in
 * order and stops at the first missing one; otherwise it casts the root to FrameLayout and builds
 * the instance, whose fields are final, through the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class SettingsMessageBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which is also the return type of getRoot; the cast in bind must match
   * this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView settings;

  @NonNull
  public final View view;

  private SettingsMessageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView cancel, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull MaterialTextView message,
      @NonNull MaterialTextView settings, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.message = message;
    this.settings = settings;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // cancel, message and settings are all fetched as MaterialTextView; a view with one of these
      // ids but a plain TextView class fails the implicit cast with ClassCastException rather than
      // giving a null result.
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

      id = R.id.message;
      MaterialTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.settings;
      MaterialTextView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new SettingsMessageBinding((FrameLayout) rootView, cancel, guideline, guideline2,
          message, settings, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
