/*
 * Binds an inflated layout rooted at a FrameLayout to its four children: a cancel text, a
 * RecyclerView, a divider View and a title. bind resolves them in that order and throws, naming
 * the first id with no match. Otherwise it builds the object through the private constructor,
 * after which getRoot returns the same root that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class ContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final RecyclerView contacts;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView title;

  private ContactsBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView cancel,
      @NonNull RecyclerView contacts, @NonNull View divider, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contacts = contacts;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contacts;
      RecyclerView contacts = rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views. The FrameLayout cast still
      // requires the root itself to be of that type.
      return new ContactsBinding((FrameLayout) rootView, cancel, contacts, divider, title);
    }
    // If cancel is present but contacts is absent, id is R.id.contacts, and divider and title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
