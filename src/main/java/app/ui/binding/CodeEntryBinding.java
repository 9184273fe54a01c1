/*
 * Binds a code-entry screen whose RelativeLayout root holds fourteen required views. They are the
 * input field with its TextInputLayout and a FrameLayout stroke, an error text, two buttons,
 * several text labels, an image and two constraint Barriers. bind finds them one by one and stops
 * at the first absent ID. When all are found, it hands them to the private constructor in one
 * call, so no binding exists with a missing field. Callers then read the public fields and get the
 * root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class CodeEntryBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppCompatButton action;

  /**
   * Barriers are layout helpers for ConstraintLayout, but they are still required here: bind fails
   * if the layout lacks either one.
   */
  @NonNull public final Barrier actionBarrier;

  @NonNull public final TextView codeError;

  @NonNull public final TextInputEditText codeText;

  @NonNull public final TextInputLayout codeTextContainer;

  @NonNull public final FrameLayout codeTextContainerStroke;

  @NonNull public final TextView description;

  @NonNull public final TextView enterLaterHint;

  @NonNull public final ImageView image;

  @NonNull public final TextView needHelp;

  @NonNull public final AppCompatButton noPromo;

  @NonNull public final TextView skip;

  @NonNull public final Barrier skipBarrier;

  @NonNull public final TextView subtitle;

  /**
   * The parameter order must match the argument order of the single call in bind. Several
   * parameters share the type TextView or AppCompatButton, so swapping two would still compile but
   * wire the wrong view to a field.
   */
  private CodeEntryBinding(
      @NonNull RelativeLayout rootView,
      @NonNull AppCompatButton action,
      @NonNull Barrier actionBarrier,
      @NonNull TextView codeError,
      @NonNull TextInputEditText codeText,
      @NonNull TextInputLayout codeTextContainer,
      @NonNull FrameLayout codeTextContainerStroke,
      @NonNull TextView description,
      @NonNull TextView enterLaterHint,
      @NonNull ImageView image,
      @NonNull TextView needHelp,
      @NonNull AppCompatButton noPromo,
      @NonNull TextView skip,
      @NonNull Barrier skipBarrier,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.action = action;
    this.actionBarrier = actionBarrier;
    this.codeError = codeError;
    this.codeText = codeText;
    this.codeTextContainer = codeTextContainer;
    this.codeTextContainerStroke = codeTextContainerStroke;
    this.description = description;
    this.enterLaterHint = enterLaterHint;
    this.image = image;
    this.needHelp = needHelp;
    this.noPromo = noPromo;
    this.skip = skip;
    this.skipBarrier = skipBarrier;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out on null, so the code after this block sees the
    // first missing view in the order listed here. For example, if both action and subtitle are
    // absent, the message names action.
    missingId:
    {
      id = R.id.action;
      AppCompatButton action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionBarrier;
      Barrier actionBarrier = rootView.findViewById(id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.codeError;
      TextView codeError = rootView.findViewById(id);
      if (codeError == null) {
        break missingId;
      }

      id = R.id.codeText;
      // findViewById is generic in its return type, so this assignment casts to TextInputEditText.
      // A view with this ID but of another type throws ClassCastException here instead of the
      // missing-view exception.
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

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enterLaterHint;
      TextView enterLaterHint = rootView.findViewById(id);
      if (enterLaterHint == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.needHelp;
      TextView needHelp = rootView.findViewById(id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.noPromo;
      AppCompatButton noPromo = rootView.findViewById(id);
      if (noPromo == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipBarrier;
      Barrier skipBarrier = rootView.findViewById(id);
      if (skipBarrier == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups succeed, so a wrong
      // root type shows up as ClassCastException only when no child is missing.
      return new CodeEntryBinding(
          (RelativeLayout) rootView,
          action,
          actionBarrier,
          codeError,
          codeText,
          codeTextContainer,
          codeTextContainerStroke,
          description,
          enterLaterHint,
          image,
          needHelp,
          noPromo,
          skip,
          skipBarrier,
          subtitle);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
