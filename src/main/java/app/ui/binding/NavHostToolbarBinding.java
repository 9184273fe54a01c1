/*
 * Binds a ConstraintLayout root that contains a FragmentContainerView and a toolbar. The toolbar
 * is held as a nested ToolbarBinding2 rather than a plain view, so its back button, title and
 * actions container are reached through the toolbar field. bind finds both children by ID and then
 * delegates the toolbar's own lookups to ToolbarBinding2.bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import io.talvaria.app.R;
import androidx.viewbinding.ViewBinding;

public final class NavHostToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ToolbarBinding2 toolbar;

  private NavHostToolbarBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ToolbarBinding2 toolbar
  ) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHostToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any missing-ID check runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because ToolbarBinding2.bind accepts a View. If it
      // is absent, the break leaves id set to R.id.toolbar.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar exists but lacks one of its own children, ToolbarBinding2.bind throws its
      // own NullPointerException naming that child, and nothing here catches it.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      return new NavHostToolbarBinding((ConstraintLayout) rootView, rootLayout, navHostFragment,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
