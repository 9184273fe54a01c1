/*
 * Wraps a ConstraintLayout-rooted screen holding a RecyclerView and two included sub-layouts, each
 * turned into its own binding object by calling that type's bind on the found view. The root is
 * stored twice, as the private rootView and the public layout field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class FaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ErrorStateBinding2 error;

  @NonNull
  public final RecyclerView faq;

  @NonNull
  public final ToolbarBinding2 toolbar;

  private FaqBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ErrorStateBinding2 error, @NonNull RecyclerView faq,
      @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.error = error;
    this.faq = faq;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the faq lookup, so an exception
      // it throws propagates in place of this method's own.
      ErrorStateBinding2 errorBinding = ErrorStateBinding2.bind(error);

      id = R.id.faq;
      RecyclerView faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 toolbarBinding = ToolbarBinding2.bind(toolbar);

      return new FaqBinding((ConstraintLayout) rootView, layout, errorBinding, faq,
          toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
