/*
 * Binds an operations screen: a ConstraintLayout root with a RecyclerView list, a
 * SwipeRefreshLayout and two included sub-layouts that get their own bindings. For the error and
 * toolbar children, bind finds the child by ID and calls the nested binding's bind on it, so one
 * call resolves the whole tree. A missing ID at this level ends bind with NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class OperationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Built from the view with the error ID, so that view must itself be a ConstraintLayout holding
   * the children ErrorStateBinding2 requires.
   */
  @NonNull
  public final ErrorStateBinding2 errorState;

  @NonNull
  public final RecyclerView operations;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ToolbarBinding toolbar;

  private OperationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ErrorStateBinding2 errorState,
      @NonNull RecyclerView operations, @NonNull SwipeRefreshLayout refresh,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.errorState = errorState;
    this.operations = operations;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A fault inside the error sub-layout
      // therefore surfaces first, naming the missing inner ID rather than error, even if
      // operations or refresh are also absent.
      ErrorStateBinding2 binding_error = ErrorStateBinding2.bind(error);

      id = R.id.operations;
      RecyclerView operations = rootView.findViewById(id);
      if (operations == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view becomes the root passed to ToolbarBinding.bind. It runs after operations
      // and refresh have been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new OperationsBinding((ConstraintLayout) rootView, container, binding_error,
          operations, refresh, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
