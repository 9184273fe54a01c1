/*
 * Binds a ConstraintLayout-rooted screen. bind finds a RecyclerView and two child views, wraps the
 * two children in nested RetryBinding and ToolbarBinding2 objects, and uses the root itself as
 * container. The first absent id ends the lookup with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class AppsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView appsList;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from the view with id error, not errorLayout, so a missing one is reported as error.
   */
  @NonNull
  public final RetryBinding errorLayout;

  @NonNull
  public final ToolbarBinding2 toolbar;

  private AppsErrorBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView appsList,
      @NonNull ConstraintLayout container, @NonNull RetryBinding errorLayout,
      @NonNull ToolbarBinding2 toolbar) {
    this.root = rootView;
    this.appsList = appsList;
    this.container = container;
    this.errorLayout = errorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppsErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.apps;
      RecyclerView appsList = rootView.findViewById(id);
      if (appsList == null) {
        break missingId;
      }

      // The root doubles as container, so container and getRoot return the same object; a root of
      // another type throws ClassCastException once apps has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      RetryBinding binding_error = RetryBinding.bind(error);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      return new AppsErrorBinding((ConstraintLayout) rootView, appsList, container, binding_error,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
