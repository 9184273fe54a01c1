/*
 * Gathers a result dialog's views under a ConstraintLayout root: an ImageView background, eight
 * TextViews and three included sub-layouts wrapped in their own binding types. bind visits the
 * twelve ids in a fixed order, converting each included view into its binding as soon as it is
 * found, then casts the root and hands all results to the private constructor. Because the first
 * absent id ends the search, an instance exists only when every view is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ResultDialogBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; kept private so its only exposure is typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Holds the binding produced from the buttonsContainer view, not the view itself; hintsContainer
   * and overlayContainer work the same way.
   */
  @NonNull
  public final ButtonsOverlayBinding buttonsContainer;

  @NonNull
  public final ArrowHintBinding hintsContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final NorvaVikBinding overlayContainer;

  /**
   * player1Message to player4Message are four separate fields with nothing grouping them, so code
   * addressing a player by number must pick the field itself.
   */
  @NonNull
  public final TextView player1Message;

  @NonNull
  public final TextView player2Message;

  @NonNull
  public final TextView player3Message;

  @NonNull
  public final TextView player4Message;

  @NonNull
  public final TextView topWin;

  @NonNull
  public final TextView userMessage;

  @NonNull
  public final TextView win;

  /**
   * Takes thirteen arguments in the order bind passes them; several share the type TextView, so
   * swapping two of them would still compile.
   */
  private ResultDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ButtonsOverlayBinding buttonsContainer, @NonNull ArrowHintBinding hintsContainer,
      @NonNull TextView message, @NonNull NorvaVikBinding overlayContainer,
      @NonNull TextView player1Message, @NonNull TextView player2Message,
      @NonNull TextView player3Message, @NonNull TextView player4Message, @NonNull TextView topWin,
      @NonNull TextView userMessage, @NonNull TextView win) {
    this.rootView = rootView;
    this.background = background;
    this.buttonsContainer = buttonsContainer;
    this.hintsContainer = hintsContainer;
    this.message = message;
    this.overlayContainer = overlayContainer;
    this.player1Message = player1Message;
    this.player2Message = player2Message;
    this.player3Message = player3Message;
    this.player4Message = player4Message;
    this.topWin = topWin;
    this.userMessage = userMessage;
    this.win = win;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If background and win are both missing, the first lookup breaks out with id equal to
    // R.id.background, so the message names background and win is never searched.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      View buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // Bound immediately, before hintsContainer is looked up; an exception from
      // ButtonsOverlayBinding.bind propagates and this method's own exception is not reached.
      ButtonsOverlayBinding buttonsContainerBinding = ButtonsOverlayBinding.bind(buttonsContainer);

      id = R.id.hintsContainer;
      View hintsContainer = rootView.findViewById(id);
      if (hintsContainer == null) {
        break missingId;
      }
      ArrowHintBinding hintsContainerBinding = ArrowHintBinding.bind(hintsContainer);

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      View overlayContainer = rootView.findViewById(id);
      if (overlayContainer == null) {
        break missingId;
      }
      NorvaVikBinding overlayContainerBinding = NorvaVikBinding.bind(overlayContainer);

      id = R.id.player1Message;
      TextView player1Message = rootView.findViewById(id);
      if (player1Message == null) {
        break missingId;
      }

      id = R.id.player2Message;
      TextView player2Message = rootView.findViewById(id);
      if (player2Message == null) {
        break missingId;
      }

      id = R.id.player3Message;
      TextView player3Message = rootView.findViewById(id);
      if (player3Message == null) {
        break missingId;
      }

      id = R.id.player4Message;
      TextView player4Message = rootView.findViewById(id);
      if (player4Message == null) {
        break missingId;
      }

      id = R.id.topWin;
      TextView topWin = rootView.findViewById(id);
      if (topWin == null) {
        break missingId;
      }

      id = R.id.userMessage;
      TextView userMessage = rootView.findViewById(id);
      if (userMessage == null) {
        break missingId;
      }

      id = R.id.win;
      TextView win = rootView.findViewById(id);
      if (win == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all twelve lookups, so a root of another
      // type throws ClassCastException here.
      return new ResultDialogBinding((ConstraintLayout) rootView, background, buttonsContainerBinding,
          hintsContainerBinding, message, overlayContainerBinding, player1Message, player2Message,
          player3Message, player4Message, topWin, userMessage, win);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
