/*
 * Binds the language-list screen: a ConstraintLayout root, a RecyclerView of languages, and an
 * included toolbar. The toolbar's root is found here and passed to ToolbarBinding2.bind. The
 * nested binding is stored alongside the list, and a missing list or toolbar throws an error
 * naming its ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class LanguageListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ConstraintLayout layout;
  public final RecyclerView languages;
  public final ToolbarBinding2 toolbar;

  private LanguageListBinding(ConstraintLayout rootView, ConstraintLayout layout,
      RecyclerView languages, ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.languages = languages;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LanguageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is the root itself, cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID check runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.languages;
      RecyclerView languages = rootView.findViewById(id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by ToolbarBinding2, not here; this method only
      // checks that the toolbar's root exists.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      // Root and layout refer to the same object, so getRoot and the layout field always agree.
      return new LanguageListBinding((ConstraintLayout) rootView, layout, languages,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
