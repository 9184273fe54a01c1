/*
 * Wraps an inflated list screen, holding typed references to its list and title plus two nested
 * bindings, one for the error area and one for the toolbar. The only way to build it is bind,
 * which resolves each child by ID in a fixed order. bind hands the error and toolbar subtrees to
 * their own bind methods and throws on the first ID it cannot find. Every field is final, so a
 * binding stays tied to the view tree it was built from.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class AppsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appsList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ErrorStateBinding2 errorView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ToolbarBinding appBar;

  private AppsListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView appsList,
      @NonNull ConstraintLayout container, @NonNull ErrorStateBinding2 errorView,
      @NonNull MaterialTextView titleText, @NonNull ToolbarBinding appBar) {
    this.rootView = rootView;
    this.appsList = appsList;
    this.container = container;
    this.errorView = errorView;
    this.titleText = titleText;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apps;
      RecyclerView appsList = rootView.findViewById(id);
      if (appsList == null) {
        break missingId;
      }

      // The container is the root itself cast, not a looked-up child, so container and getRoot
      // return the same object. A root that is not a ConstraintLayout throws ClassCastException
      // here, after the list lookup has already passed.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.error;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The error subtree is bound only once its view is known to exist, so a missing error view
      // is reported under this layout's ID rather than failing inside the nested bind.
      ErrorStateBinding2 binding_errorView = ErrorStateBinding2.bind(errorView);

      id = io.talvaria.app.R.id.title;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar is exposed as its nested binding, not as the raw view, so callers reach its
      // children through appBar.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      return new AppsListBinding((ConstraintLayout) rootView, appsList, container, binding_errorView,
          titleText, binding_appBar);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup returned
    // null. For example, a missing toolbar leaves id at R.id.toolbar, and the message carries that
    // entry's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
