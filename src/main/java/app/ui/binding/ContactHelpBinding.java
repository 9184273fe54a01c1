/*
 * Binds an already inflated help section whose root is a ConstraintLayout, holding three contact
 * icons and a "need help" text view. It offers bind only, so the caller inflates the layout
 * itself. Each ID is looked up in order and the first missing one ends the search with an
 * exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class ContactHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contact1;

  @NonNull
  public final ImageView contact2;

  @NonNull
  public final ImageView contact3;

  @NonNull
  public final TextView needHelp;

  private ContactHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contact1,
      @NonNull ImageView contact2, @NonNull ImageView contact3, @NonNull TextView needHelp) {
    this.rootView = rootView;
    this.contact1 = contact1;
    this.contact2 = contact2;
    this.contact3 = contact3;
    this.needHelp = needHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactHelpBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; when a view is missing, the break leaves it pointing at
    // that view's ID.
    int id;
    missingId: {
      id = R.id.contact1;
      ImageView contact1 = rootView.findViewById(id);
      if (contact1 == null) {
        break missingId;
      }

      id = R.id.contact2;
      ImageView contact2 = rootView.findViewById(id);
      if (contact2 == null) {
        break missingId;
      }

      id = R.id.contact3;
      ImageView contact3 = rootView.findViewById(id);
      if (contact3 == null) {
        break missingId;
      }

      id = R.id.needHelp;
      TextView needHelp = rootView.findViewById(id);
      if (needHelp == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ContactHelpBinding((ConstraintLayout) rootView, contact1, contact2, contact3,
          needHelp);
    }
    // The resource name turns the numeric ID into readable text, so a layout lacking contact3
    // reports that name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
