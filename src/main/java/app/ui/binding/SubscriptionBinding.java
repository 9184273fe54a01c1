/*
 * Binds the subscription screen, whose root must be a FrameLayout. bind looks up a confirm button,
 * a container, a fuels list, a progress view, a promo code label, a scrollable area and a step
 * view, and passes the error and toolbar views to their own binding classes as each is found. The
 * labeled block records the current ID before every lookup, so a missing view ends bind with that
 * ID's resource name. The root is stored twice, as rootView and as frameLayout, both the same
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import z.adv.presentation.core.widgets.ProgressView;
import z.adv.presentation.core.widgets.SubscriptionStepView;

public final class SubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the error layout's children
   * through this field.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final RecyclerView fuelsList;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final MaterialTextView promoCode;

  @NonNull
  public final LinearLayout scrollableArea;

  @NonNull
  public final SubscriptionStepView stepContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private SubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull LinearLayout container,
      @NonNull FrameLayout frameLayout, @NonNull ErrorViewBinding errorView,
      @NonNull RecyclerView fuelsList, @NonNull ProgressView progress,
      @NonNull MaterialTextView promoCode, @NonNull LinearLayout scrollableArea,
      @NonNull SubscriptionStepView stepContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.container = container;
    this.frameLayout = frameLayout;
    this.errorView = errorView;
    this.fuelsList = fuelsList;
    this.progress = progress;
    this.promoCode = promoCode;
    this.scrollableArea = scrollableArea;
    this.stepContainer = stepContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name and the resource ID differ: the view is found by confirm, and a missing one
      // is reported under that name.
      id = R.id.confirm;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // frameLayout is the root itself, not a lookup result, so it cannot be missing and needs no
      // check; a non-FrameLayout root throws ClassCastException here.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.error;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs at once, before fuels and the views after it are checked, so a
      // failure inside the error layout surfaces from ErrorViewBinding first.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      // Found by fuels although the field is fuelsList; it must be a RecyclerView or the
      // assignment throws.
      id = R.id.fuels;
      RecyclerView fuelsList = rootView.findViewById(id);
      if (fuelsList == null) {
        break missingId;
      }

      id = R.id.progress;
      // Typed as the ProgressView widget class; a view of another class with this ID fails the
      // cast.
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promoCode;
      MaterialTextView promoCode = rootView.findViewById(id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.scrollableArea;
      LinearLayout scrollableArea = rootView.findViewById(id);
      if (scrollableArea == null) {
        break missingId;
      }

      id = R.id.stepContainer;
      SubscriptionStepView stepContainer = rootView.findViewById(id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the other views are confirmed present; a problem inside the toolbar
      // layout is raised by ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast again here; the same object is passed as frameLayout, so both fields
      // refer to one view.
      return new SubscriptionBinding((FrameLayout) rootView, confirmButton, container, frameLayout,
          binding_errorView, fuelsList, progress, promoCode, scrollableArea, stepContainer,
          binding_toolbar);
    }
    // Reached only by a break, with id set to whichever of the nine looked-up IDs failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
