/*
 * Binds a FrameLayout-rooted dialog layout with cancel and reset texts, a title, a divider and two
 * Guidelines. bind looks them up in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. It then casts the root and builds the holder, and getRoot returns that
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ResetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final MaterialTextView cancel;
  @NonNull
  public final Guideline guideline;
  /**
   * Filled from R.id.guideline2; the field name differs from the id, so look for guideline2 in the
   * layout when changing it.
   */
  @NonNull
  public final Guideline secondGuideline;
  @NonNull
  public final MaterialTextView reset;
  @NonNull
  public final MaterialTextView title;
  @NonNull
  public final View divider;
  private ResetDialogBinding( @NonNull FrameLayout rootView, @NonNull MaterialTextView cancel,
       @NonNull Guideline guideline, @NonNull Guideline secondGuideline,
       @NonNull MaterialTextView reset, @NonNull MaterialTextView title, @NonNull View divider) {
      this.rootView = rootView;
      this.cancel = cancel;
      this.guideline = guideline;
      this.secondGuideline = secondGuideline;
      this.reset = reset;
      this.title = title;
      this.divider = divider;
    }

  @NonNull
    public static ResetDialogBinding bind(@NonNull View rootView) {
      // Leaving the block reports the id of the first missing view.
      int id;
      missingId: {
        id = R.id.cancel;
        MaterialTextView cancel = rootView.findViewById(id);
        if (cancel == null) {
          break missingId;
        }

        // Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it;
        // removing it from the layout makes bind throw.
        id = R.id.guideline;
        Guideline guideline = rootView.findViewById(id);
        if (guideline == null) {
          break missingId;
        }

        id = R.id.guideline2;
        Guideline secondGuideline = rootView.findViewById(id);
        if (secondGuideline == null) {
          break missingId;
        }

        id = R.id.reset;
        MaterialTextView reset = rootView.findViewById(id);
        if (reset == null) {
          break missingId;
        }

        id = io.talvaria.app.R.id.title;
        MaterialTextView title = rootView.findViewById(id);
        if (title == null) {
          break missingId;
        }

        // The divider comes from the id view, the same id GotItDialogBinding uses for its divider.
        id = R.id.view;
        View divider = rootView.findViewById(id);
        if (divider == null) {
          break missingId;
        }

        // The cast happens only after all six lookups succeed, so an absent id is reported before
        // a wrong root type would be.
        return new ResetDialogBinding((FrameLayout) rootView, cancel, guideline, secondGuideline,
            reset, title, divider);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
