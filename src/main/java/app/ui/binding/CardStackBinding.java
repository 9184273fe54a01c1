/*
 * Holds typed references to a FrameLayout-rooted layout and four nested bindings, all resolved
 * once by bind. bind looks up each child by id in a fixed order and builds a nested binding for
 * backContainer, dialog, frontContainer and navigationContainer. It then passes everything to the
 * private constructor. The first id not found ends the search and becomes a NullPointerException
 * naming that resource. All fields are final, so a binding reflects the views present when bind
 * ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class CardStackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ResultDialogBinding backContainer;

  /**
   * The same object as the root view, cast to FrameLayout, so this field and getRoot return one
   * instance.
   */
  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final ChipsLayoutBinding dialog;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final HintOverlayBinding frontContainer;

  @NonNull
  public final OnboardingNavigationBinding navigationContainer;

  private CardStackBinding(@NonNull FrameLayout rootView,
      @NonNull ResultDialogBinding backContainer, @NonNull FrameLayout contentRoot,
      @NonNull ChipsLayoutBinding dialog, @NonNull FrameLayout dialogContainer,
      @NonNull HintOverlayBinding frontContainer,
      @NonNull OnboardingNavigationBinding navigationContainer) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.contentRoot = contentRoot;
    this.dialog = dialog;
    this.dialogContainer = dialogContainer;
    this.frontContainer = frontContainer;
    this.navigationContainer = navigationContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backContainer;
      View backContainer = rootView.findViewById(id);
      if (backContainer == null) {
        break missingId;
      }
      // Each nested bind receives the child view that was found, and anything it throws propagates
      // out of this method unchanged.
      ResultDialogBinding binding_backContainer = ResultDialogBinding.bind(backContainer);

      // This cast runs only after backContainer was found and bound. If the root is not a
      // FrameLayout, a ClassCastException is raised here rather than the missing-view error.
      FrameLayout contentRoot = (FrameLayout) rootView;

      id = R.id.dialog;
      View dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }
      ChipsLayoutBinding binding_dialog = ChipsLayoutBinding.bind(dialog);

      id = R.id.dialogContainer;
      FrameLayout dialogContainer = rootView.findViewById(id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.frontContainer;
      View frontContainer = rootView.findViewById(id);
      if (frontContainer == null) {
        break missingId;
      }
      HintOverlayBinding binding_frontContainer = HintOverlayBinding.bind(frontContainer);

      id = R.id.navigationContainer;
      View navigationContainer = rootView.findViewById(id);
      if (navigationContainer == null) {
        break missingId;
      }
      OnboardingNavigationBinding binding_navigationContainer =
          OnboardingNavigationBinding.bind(navigationContainer);

      return new CardStackBinding((FrameLayout) rootView, binding_backContainer, contentRoot,
          binding_dialog, dialogContainer, binding_frontContainer, binding_navigationContainer);
    }
    // For example, if dialog is absent, id still holds R.id.dialog when control leaves the block.
    // getResourceName then turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
