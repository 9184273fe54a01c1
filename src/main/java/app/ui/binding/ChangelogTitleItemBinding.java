/*
 * Wraps a list-item layout that holds one title text view. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind, which finds the title and keeps it
 * beside the root. Callers read the public title field and use getRoot as the item view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class ChangelogTitleItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialTextView title;

  private ChangelogTitleItemBinding(ConstraintLayout rootView, MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChangelogTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view separately makes inflate return the
    // item root itself; LayoutInflater with true would return the parent instead, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.item_chagelog_title_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump past the return, with id still holding the ID
   * that was not found, so the code after the block can name it.
   */
  public static ChangelogTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error below.
      return new ChangelogTitleItemBinding((ConstraintLayout) rootView, title);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so the error
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
