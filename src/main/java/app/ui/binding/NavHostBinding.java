/*
 * Binds a layout whose root FrameLayout holds a FragmentContainerView found by ID. The root is
 * exposed twice, through getRoot and as rootFrame, and both refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import io.talvaria.app.R;
import androidx.viewbinding.ViewBinding;

public final class NavHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private NavHostBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame,
      @NonNull FragmentContainerView navHostFragment
  ) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static NavHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the container exists.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      // If the container is missing, the break leaves id set to R.id.navHostFragment, the only ID
      // this method checks, and the throw names it.
      if (navHostFragment == null) {
        break missingId;
      }

      return new NavHostBinding((FrameLayout) rootView, rootFrame, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
