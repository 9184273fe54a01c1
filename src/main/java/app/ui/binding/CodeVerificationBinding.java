/*
 * Holds direct references to the views of a code-entry layout, looked up once from an
 * already-inflated root. The static bind method is the only way this class builds an instance. It
 * resolves each required child by id in a fixed order and wraps the toolbar subtree in its own
 * ToolbarBinding. It then passes everything to the private constructor. If any lookup returns
 * null, construction stops and a NullPointerException names the first id that failed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.talvaria.app.R;

public final class CodeVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final TextView codeError;

  @NonNull
  public final TextInputEditText codeText;

  @NonNull
  public final TextInputLayout codeTextContainer;

  @NonNull
  public final FrameLayout codeTextContainerStroke;

  /**
   * This is the same object as the root view, not a separate child, because bind fills it with the
   * cast root rather than with a lookup.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  /**
   * A nested binding built over the child view with the toolbar id, so that subtree's views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private CodeVerificationBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton apply,
      @NonNull TextView codeError, @NonNull TextInputEditText codeText,
      @NonNull TextInputLayout codeTextContainer, @NonNull FrameLayout codeTextContainerStroke,
      @NonNull FrameLayout contentFrame, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.apply = apply;
    this.codeError = codeError;
    this.codeText = codeText;
    this.codeTextContainer = codeTextContainer;
    this.codeTextContainerStroke = codeTextContainerStroke;
    this.contentFrame = contentFrame;
    this.description = description;
    this.image = image;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeVerificationBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // When several views are missing, only the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.apply;
      AppCompatButton apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.codeError;
      TextView codeError = rootView.findViewById(id);
      if (codeError == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextInputEditText codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.codeTextContainer;
      TextInputLayout codeTextContainer = rootView.findViewById(id);
      if (codeTextContainer == null) {
        break missingId;
      }

      id = R.id.codeTextContainerStroke;
      FrameLayout codeTextContainerStroke = rootView.findViewById(id);
      if (codeTextContainerStroke == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a FrameLayout fails with
      // ClassCastException before any later id is checked.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created only after the toolbar view is known to be non-null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new CodeVerificationBinding((FrameLayout) rootView, apply, codeError, codeText,
          codeTextContainer, codeTextContainerStroke, contentFrame, description, image, subtitle,
          binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
