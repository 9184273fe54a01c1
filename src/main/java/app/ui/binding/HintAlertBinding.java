/*
 * Collects typed references to an alert layout with a ConstraintLayout root: a text input with its
 * container, stroke frame and error text, save and cancel actions, title and text, two guidelines
 * and a few plain views. bind is the only way to build an instance. It casts the root and makes
 * thirteen id lookups in a fixed order, and either returns a binding with all fourteen public
 * fields set or throws naming the first id not found. The root is stored twice, as rootView and as
 * rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class HintAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cancel;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final EditText focusMock;

  /**
   * Guidelines are found and required like any other view, so removing either one from the layout
   * makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextInputLayout hintAlertContainer;

  @NonNull
  public final FrameLayout hintAlertContainerStroke;

  @NonNull
  public final TextView hintAlertError;

  @NonNull
  public final TextInputEditText hintAlertText;

  @NonNull
  public final MaterialTextView save;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View view;

  private HintAlertBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView cancel,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout dialog, @NonNull EditText focusMock, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextInputLayout hintAlertContainer,
      @NonNull FrameLayout hintAlertContainerStroke, @NonNull TextView hintAlertError,
      @NonNull TextInputEditText hintAlertText, @NonNull MaterialTextView save,
      @NonNull AppCompatTextView text, @NonNull MaterialTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.rootLayout = rootLayout;
    this.dialog = dialog;
    this.focusMock = focusMock;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.hintAlertContainer = hintAlertContainer;
    this.hintAlertContainerStroke = hintAlertContainerStroke;
    this.hintAlertError = hintAlertError;
    this.hintAlertText = hintAlertText;
    this.save = save;
    this.text = text;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintAlertBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The cast comes after the cancel check, so a layout lacking cancel reports that id even if
      // its root has the wrong type; otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.dialog;
      ConstraintLayout dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.focusMock;
      // Declared as EditText, so any EditText subclass carrying this id is accepted.
      EditText focusMock = rootView.findViewById(id);
      if (focusMock == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.hintAlertContainer;
      // Each generic lookup is cast to its declared type on assignment; a view with the right id
      // but another class throws ClassCastException instead of breaking out with the missing-id
      // message.
      TextInputLayout hintAlertContainer = rootView.findViewById(id);
      if (hintAlertContainer == null) {
        break missingId;
      }

      id = R.id.hintAlertContainerStroke;
      FrameLayout hintAlertContainerStroke = rootView.findViewById(id);
      if (hintAlertContainerStroke == null) {
        break missingId;
      }

      id = R.id.hintAlertError;
      TextView hintAlertError = rootView.findViewById(id);
      if (hintAlertError == null) {
        break missingId;
      }

      id = R.id.hintAlertText;
      TextInputEditText hintAlertText = rootView.findViewById(id);
      if (hintAlertText == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Fully qualified ids resolve to the same R class as the import, so they follow the same
      // rules as the rest.
      id = io.talvaria.app.R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootLayout fills both the first and third constructor slots, so getRoot() and the
      // rootLayout field return one instance.
      return new HintAlertBinding(rootLayout, cancel, rootLayout, dialog, focusMock, guideline,
          guideline2, hintAlertContainer, hintAlertContainerStroke, hintAlertError, hintAlertText,
          save, text, title, view);
    }
    // Reached only through a break, while id still holds the id that findViewById could not find;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
