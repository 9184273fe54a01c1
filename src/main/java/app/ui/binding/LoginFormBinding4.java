/*
 * Wraps a view tree rooted at a ConstraintLayout and exposes 25 of its children as typed, final,
 * non-null fields. The email, password and phone fields each come as a group of four views: a
 * TextInputEditText, its TextInputLayout, a FrameLayout named as its stroke, and an error
 * TextView. bind is the only way to build an instance. It looks up each ID in a fixed order, casts
 * each result, and stops at the first missing one with an exception naming it. getRoot returns the
 * root given to bind. The class only holds references and attaches no listeners or state to the
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.talvaria.app.R;

public final class LoginFormBinding4 implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is never looked up by ID; it is the bind
   * argument itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final TextView countryCodeTitle;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextInputEditText emailText;

  /**
   * The TextInputLayout that holds emailText. It is looked up separately, so a layout where the
   * two views are not nested under these IDs still fails the lookup rather than binding the wrong
   * view.
   */
  @NonNull
  public final TextInputLayout emailTextContainer;

  /**
   * A FrameLayout found by its own ID and distinct from emailTextContainer. The password and phone
   * groups each have a matching Stroke field.
   */
  @NonNull
  public final FrameLayout emailTextContainerStroke;

  /**
   * Typed as CheckedTextView, so its checked state can be read and set directly. phoneWay has the
   * same type.
   */
  @NonNull
  public final CheckedTextView emailWay;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconLogo;

  /**
   * A ConstraintLayout helper view. It is bound like the others and must exist, even though it
   * only positions other views.
   */
  @NonNull
  public final Barrier loginWayBarrier;

  @NonNull
  public final LinearLayout loginWayContainer;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputLayout passwordTextContainer;

  @NonNull
  public final FrameLayout passwordTextContainerStroke;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final TextInputEditText phoneText;

  @NonNull
  public final TextInputLayout phoneTextContainer;

  @NonNull
  public final FrameLayout phoneTextContainerStroke;

  @NonNull
  public final CheckedTextView phoneWay;

  @NonNull
  public final TextView title;

  private LoginFormBinding4(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton confirm, @NonNull TextView countryCode,
      @NonNull ConstraintLayout countryCodeContainer, @NonNull TextView countryCodeTitle,
      @NonNull TextView emailError, @NonNull TextInputEditText emailText,
      @NonNull TextInputLayout emailTextContainer, @NonNull FrameLayout emailTextContainerStroke,
      @NonNull CheckedTextView emailWay, @NonNull TextView forgotPassword,
      @NonNull ImageView iconArrow, @NonNull ImageView iconLogo, @NonNull Barrier loginWayBarrier,
      @NonNull LinearLayout loginWayContainer, @NonNull TextView passwordError,
      @NonNull TextInputEditText passwordText, @NonNull TextInputLayout passwordTextContainer,
      @NonNull FrameLayout passwordTextContainerStroke, @NonNull TextView phoneError,
      @NonNull TextInputEditText phoneText, @NonNull TextInputLayout phoneTextContainer,
      @NonNull FrameLayout phoneTextContainerStroke, @NonNull CheckedTextView phoneWay,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.countryCode = countryCode;
    this.countryCodeContainer = countryCodeContainer;
    this.countryCodeTitle = countryCodeTitle;
    this.emailError = emailError;
    this.emailText = emailText;
    this.emailTextContainer = emailTextContainer;
    this.emailTextContainerStroke = emailTextContainerStroke;
    this.emailWay = emailWay;
    this.forgotPassword = forgotPassword;
    this.iconArrow = iconArrow;
    this.iconLogo = iconLogo;
    this.loginWayBarrier = loginWayBarrier;
    this.loginWayContainer = loginWayContainer;
    this.passwordError = passwordError;
    this.passwordText = passwordText;
    this.passwordTextContainer = passwordTextContainer;
    this.passwordTextContainerStroke = passwordTextContainerStroke;
    this.phoneError = phoneError;
    this.phoneText = phoneText;
    this.phoneTextContainer = phoneTextContainer;
    this.phoneTextContainerStroke = phoneTextContainerStroke;
    this.phoneWay = phoneWay;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding4 bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID of the view that
    // was not found.
    int id;
    // A break leaves this block and falls through to the throw. Only a successful pass through all
    // lookups reaches the return inside it.
    missingId: {
      id = R.id.back;
      // Each explicit cast throws ClassCastException when the view with the ID has another class.
      // That case is separate from the null check, which covers only a missing ID.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      // Must be an AppCompatButton or a subclass of it. A plain Button under this ID would fail
      // the cast.
      AppCompatButton confirm = (AppCompatButton) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = (TextView) rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryCodeContainer;
      ConstraintLayout countryCodeContainer = (ConstraintLayout) rootView.findViewById(id);
      if (countryCodeContainer == null) {
        break missingId;
      }

      id = R.id.countryCodeTitle;
      TextView countryCodeTitle = (TextView) rootView.findViewById(id);
      if (countryCodeTitle == null) {
        break missingId;
      }

      id = R.id.emailError;
      TextView emailError = (TextView) rootView.findViewById(id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextInputEditText emailText = (TextInputEditText) rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.emailTextContainer;
      TextInputLayout emailTextContainer = (TextInputLayout) rootView.findViewById(id);
      if (emailTextContainer == null) {
        break missingId;
      }

      id = R.id.emailTextContainerStroke;
      FrameLayout emailTextContainerStroke = (FrameLayout) rootView.findViewById(id);
      if (emailTextContainerStroke == null) {
        break missingId;
      }

      id = R.id.emailWay;
      CheckedTextView emailWay = (CheckedTextView) rootView.findViewById(id);
      if (emailWay == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = (TextView) rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = (ImageView) rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = (ImageView) rootView.findViewById(id);
      if (iconLogo == null) {
        break missingId;
      }

      // findViewById finds the Barrier like any other view because it is itself a View in the
      // ConstraintLayout tree.
      id = R.id.loginWayBarrier;
      Barrier loginWayBarrier = (Barrier) rootView.findViewById(id);
      if (loginWayBarrier == null) {
        break missingId;
      }

      id = R.id.loginWayContainer;
      LinearLayout loginWayContainer = (LinearLayout) rootView.findViewById(id);
      if (loginWayContainer == null) {
        break missingId;
      }

      id = R.id.passwordError;
      TextView passwordError = (TextView) rootView.findViewById(id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputEditText passwordText = (TextInputEditText) rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.passwordTextContainer;
      TextInputLayout passwordTextContainer = (TextInputLayout) rootView.findViewById(id);
      if (passwordTextContainer == null) {
        break missingId;
      }

      id = R.id.passwordTextContainerStroke;
      FrameLayout passwordTextContainerStroke = (FrameLayout) rootView.findViewById(id);
      if (passwordTextContainerStroke == null) {
        break missingId;
      }

      id = R.id.phoneError;
      TextView phoneError = (TextView) rootView.findViewById(id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextInputEditText phoneText = (TextInputEditText) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phoneTextContainer;
      TextInputLayout phoneTextContainer = (TextInputLayout) rootView.findViewById(id);
      if (phoneTextContainer == null) {
        break missingId;
      }

      id = R.id.phoneTextContainerStroke;
      FrameLayout phoneTextContainerStroke = (FrameLayout) rootView.findViewById(id);
      if (phoneTextContainerStroke == null) {
        break missingId;
      }

      id = R.id.phoneWay;
      CheckedTextView phoneWay = (CheckedTextView) rootView.findViewById(id);
      if (phoneWay == null) {
        break missingId;
      }

      // Last lookup. The order of these blocks decides which ID the exception reports when several
      // are missing. For example, with both R.id.back and R.id.title absent, only back is named.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not at the start.
      return new LoginFormBinding4((ConstraintLayout) rootView, back, confirm, countryCode,
          countryCodeContainer, countryCodeTitle, emailError, emailText, emailTextContainer,
          emailTextContainerStroke, emailWay, forgotPassword, iconArrow, iconLogo, loginWayBarrier,
          loginWayContainer, passwordError, passwordText, passwordTextContainer,
          passwordTextContainerStroke, phoneError, phoneText, phoneTextContainer,
          phoneTextContainerStroke, phoneWay, title);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so a failure
    // such as a missing R.id.phoneWay reads as its name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
