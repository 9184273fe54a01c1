/*
 * Binds a dialog layout rooted in a ConstraintLayout, made of three ImageViews and four
 * MaterialTextViews. The static bind method resolves each child by ID, builds the binding only
 * when all seven exist, and otherwise throws a NullPointerException naming the first missing ID.
 * The public final fields then give callers direct access to the dialog's views without further
 * lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;
import androidx.viewbinding.ViewBinding;

public final class ConnectedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiImage;

  @NonNull
  public final MaterialTextView closeButton;

  @NonNull
  public final ImageView connectedAppImage;

  @NonNull
  public final MaterialTextView connectedToText;

  @NonNull
  public final ImageView disconnectImage;

  @NonNull
  public final MaterialTextView playWithHintText;

  @NonNull
  public final MaterialTextView startText;

  /**
   * The constructor is private and only stores references, so every instance comes from bind with
   * all seven fields non-null.
   */
  private ConnectedDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView aiImage,
      @NonNull MaterialTextView closeButton,
      @NonNull ImageView connectedAppImage,
      @NonNull MaterialTextView connectedToText,
      @NonNull ImageView disconnectImage,
      @NonNull MaterialTextView playWithHintText,
      @NonNull MaterialTextView startText
  ) {
    this.rootView = rootView;
    this.aiImage = aiImage;
    this.closeButton = closeButton;
    this.connectedAppImage = connectedAppImage;
    this.connectedToText = connectedToText;
    this.disconnectImage = disconnectImage;
    this.playWithHintText = playWithHintText;
    this.startText = startText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ai, close, connectedApp, connectedTo, disconnect, playWithHint,
    // start, and the first null breaks out. For example, if both disconnect and start are missing,
    // the message names disconnect, because id was last set to it.
    missingId: {
      id = R.id.ai;
      ImageView aiImage = rootView.findViewById(id);
      if (aiImage == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialTextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connectedApp;
      ImageView connectedAppImage = rootView.findViewById(id);
      if (connectedAppImage == null) {
        break missingId;
      }

      id = R.id.connectedTo;
      MaterialTextView connectedToText = rootView.findViewById(id);
      if (connectedToText == null) {
        break missingId;
      }

      id = R.id.disconnect;
      ImageView disconnectImage = rootView.findViewById(id);
      if (disconnectImage == null) {
        break missingId;
      }

      id = R.id.playWithHint;
      MaterialTextView playWithHintText = rootView.findViewById(id);
      if (playWithHintText == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.start;
      MaterialTextView startText = rootView.findViewById(id);
      if (startText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once every child is found, so a root of another
      // type fails here with ClassCastException instead.
      return new ConnectedDialogBinding((ConstraintLayout) rootView, aiImage, closeButton,
          connectedAppImage, connectedToText, disconnectImage, playWithHintText, startText);
    }
    // This is reached only through a break, with id still holding the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
