/*
 * Binds a FrameLayout root holding three required MaterialTextViews: cancel, save and title. bind
 * looks them up in that order and throws NullPointerException naming the first ID it does not
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final MaterialTextView save;

  @NonNull
  public final MaterialTextView title;

  private DialogButtonsBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView cancel,
      @NonNull MaterialTextView save, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path below names whichever view was absent.
    missingId: {
      id = R.id.cancel;
      MaterialTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top-level view
      // is of another type.
      return new DialogButtonsBinding((FrameLayout) rootView, cancel, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
