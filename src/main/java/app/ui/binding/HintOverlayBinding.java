/*
 * Binds a ConstraintLayout root whose three children are themselves included layouts, so each
 * field is another binding built by passing the found view to that type's bind. Lookups run
 * buttonsContainer, hintsContainer, overlayContainer in that order, and the first absent id is the
 * one named in the thrown exception.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class HintOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonsOverlayBinding buttonsContainer;

  @NonNull
  public final ArrowHintBinding hintsContainer;

  @NonNull
  public final NorvaVikBinding overlayContainer;

  private HintOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonsOverlayBinding buttonsContainer, @NonNull ArrowHintBinding hintsContainer,
      @NonNull NorvaVikBinding overlayContainer) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.hintsContainer = hintsContainer;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // No plain views are kept: each found child is handed at once to its binding's bind, so a
    // failure inside, say, ButtonsOverlayBinding.bind propagates before hintsContainer is
    // searched.
    missingId: {
      id = R.id.buttonsContainer;
      View buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }
      ButtonsOverlayBinding buttonsContainerBinding = ButtonsOverlayBinding.bind(buttonsContainer);

      id = R.id.hintsContainer;
      View hintsContainer = rootView.findViewById(id);
      if (hintsContainer == null) {
        break missingId;
      }
      ArrowHintBinding hintsContainerBinding = ArrowHintBinding.bind(hintsContainer);

      id = R.id.overlayContainer;
      View overlayContainer = rootView.findViewById(id);
      if (overlayContainer == null) {
        break missingId;
      }
      NorvaVikBinding overlayContainerBinding = NorvaVikBinding.bind(overlayContainer);

      // rootView is cast only here, after all three nested bindings succeed, so a wrong root type
      // surfaces as ClassCastException last.
      return new HintOverlayBinding((ConstraintLayout) rootView, buttonsContainerBinding,
          hintsContainerBinding, overlayContainerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
