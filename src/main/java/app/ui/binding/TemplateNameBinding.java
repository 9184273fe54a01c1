/*
 * Binds a screen for naming a template, rooted in a ConstraintLayout, with a save button, a text
 * input, its outlined container, a stroke frame and a nested toolbar binding. bind casts the root,
 * then resolves five IDs in order. The toolbar view goes through the nested bind before the
 * binding is created. Any missing ID stops the lookups and is reported by resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.talvaria.app.R;

public final class TemplateNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextInputEditText templateNameInput;

  @NonNull
  public final TextInputLayout templateNameContainer;

  @NonNull
  public final FrameLayout templateNameContainerStroke;

  @NonNull
  public final ToolbarBinding2 toolbar;

  private TemplateNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatButton saveButton,
      @NonNull TextInputEditText templateNameInput, @NonNull TextInputLayout templateNameContainer,
      @NonNull FrameLayout templateNameContainerStroke, @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.saveButton = saveButton;
    this.templateNameInput = templateNameInput;
    this.templateNameContainer = templateNameContainer;
    this.templateNameContainerStroke = templateNameContainerStroke;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so container is the root itself, and a root of another
      // type throws ClassCastException before any ID is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.save;
      AppCompatButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.templateName;
      // The editable field and its TextInputLayout are separate views with separate IDs, so both
      // must exist in the layout even though one normally wraps the other.
      TextInputEditText templateNameInput = rootView.findViewById(id);
      if (templateNameInput == null) {
        break missingId;
      }

      id = R.id.templateNameContainer;
      TextInputLayout templateNameContainer = rootView.findViewById(id);
      if (templateNameContainer == null) {
        break missingId;
      }

      id = R.id.templateNameContainerStroke;
      // The stroke frame is its own required child; a layout that drops it fails here with its ID
      // named.
      FrameLayout templateNameContainerStroke = rootView.findViewById(id);
      if (templateNameContainerStroke == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is not kept; only its nested binding is stored in toolbar.
      ToolbarBinding2 binding = ToolbarBinding2.bind(toolbar);

      return new TemplateNameBinding((ConstraintLayout) rootView, container, saveButton,
          templateNameInput, templateNameContainer, templateNameContainerStroke, binding);
    }
    // id still holds the failed ID. If the container and stroke are both absent, only
    // templateNameContainer is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
