/*
 * Gathers twenty required views of a RelativeLayout-rooted form into final public fields. These
 * include a back image, a country code row, and email, password and phone inputs, each with a
 * TextInputLayout and a FrameLayout beside it. The rest are a password error text, a Barrier, help
 * text, a save button and a title. bind looks them up one by one in a fixed order and calls the
 * private constructor only when every lookup succeeded. The first null result stops the search,
 * and its id becomes the resource name carried by a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final TextView countryCodeTitle;

  /**
   * The email, password and phone entries each come as three fields. There is the
   * TextInputEditText holding the text, the TextInputLayout whose name adds Container, and a
   * FrameLayout whose name adds Container and Stroke.
   */
  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextInputLayout emailTextContainer;

  @NonNull
  public final FrameLayout emailTextContainerStroke;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconLogo;

  /**
   * A ConstraintLayout Barrier is a helper positioned from the views it references, not a drawn
   * widget. It is still required here like any other child.
   */
  @NonNull
  public final Barrier loginWayBarrier;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputLayout passwordTextContainer;

  @NonNull
  public final FrameLayout passwordTextContainerStroke;

  @NonNull
  public final TextInputEditText phoneText;

  @NonNull
  public final TextInputLayout phoneTextContainer;

  @NonNull
  public final FrameLayout phoneTextContainerStroke;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final TextView title;

  /**
   * Several parameters share a type (TextView, ImageView, TextInputEditText, TextInputLayout,
   * FrameLayout). A swapped argument therefore still compiles and silently binds the wrong view.
   * Keep this order matched to the lookups in bind.
   */
  private LoginFormBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView countryCode, @NonNull ConstraintLayout countryCodeContainer,
      @NonNull TextView countryCodeTitle, @NonNull TextInputEditText emailText,
      @NonNull TextInputLayout emailTextContainer,
      @NonNull FrameLayout emailTextContainerStroke, @NonNull ImageView iconArrow,
      @NonNull ImageView iconLogo, @NonNull Barrier loginWayBarrier, @NonNull TextView needHelp,
      @NonNull TextView passwordError, @NonNull TextInputEditText passwordText,
      @NonNull TextInputLayout passwordTextContainer,
      @NonNull FrameLayout passwordTextContainerStroke, @NonNull TextInputEditText phoneText,
      @NonNull TextInputLayout phoneTextContainer,
      @NonNull FrameLayout phoneTextContainerStroke, @NonNull AppCompatButton save,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.countryCode = countryCode;
    this.countryCodeContainer = countryCodeContainer;
    this.countryCodeTitle = countryCodeTitle;
    this.emailText = emailText;
    this.emailTextContainer = emailTextContainer;
    this.emailTextContainerStroke = emailTextContainerStroke;
    this.iconArrow = iconArrow;
    this.iconLogo = iconLogo;
    this.loginWayBarrier = loginWayBarrier;
    this.needHelp = needHelp;
    this.passwordError = passwordError;
    this.passwordText = passwordText;
    this.passwordTextContainer = passwordTextContainer;
    this.passwordTextContainerStroke = passwordTextContainerStroke;
    this.phoneText = phoneText;
    this.phoneTextContainer = phoneTextContainer;
    this.phoneTextContainerStroke = phoneTextContainerStroke;
    this.save = save;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, only the first one
      // reached, back before countryCode and so on, is reported.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryCodeContainer;
      ConstraintLayout countryCodeContainer = rootView.findViewById(id);
      if (countryCodeContainer == null) {
        break missingId;
      }

      id = R.id.countryCodeTitle;
      TextView countryCodeTitle = rootView.findViewById(id);
      if (countryCodeTitle == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextInputEditText emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.emailTextContainer;
      TextInputLayout emailTextContainer = rootView.findViewById(id);
      if (emailTextContainer == null) {
        break missingId;
      }

      id = R.id.emailTextContainerStroke;
      FrameLayout emailTextContainerStroke = rootView.findViewById(id);
      if (emailTextContainerStroke == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = rootView.findViewById(id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.loginWayBarrier;
      Barrier loginWayBarrier = rootView.findViewById(id);
      if (loginWayBarrier == null) {
        break missingId;
      }

      id = R.id.needHelp;
      TextView needHelp = rootView.findViewById(id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.passwordError;
      TextView passwordError = rootView.findViewById(id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputEditText passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.passwordTextContainer;
      TextInputLayout passwordTextContainer = rootView.findViewById(id);
      if (passwordTextContainer == null) {
        break missingId;
      }

      id = R.id.passwordTextContainerStroke;
      FrameLayout passwordTextContainerStroke = rootView.findViewById(id);
      if (passwordTextContainerStroke == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextInputEditText phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phoneTextContainer;
      TextInputLayout phoneTextContainer = rootView.findViewById(id);
      if (phoneTextContainer == null) {
        break missingId;
      }

      id = R.id.phoneTextContainerStroke;
      FrameLayout phoneTextContainerStroke = rootView.findViewById(id);
      if (phoneTextContainerStroke == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R, so this lookup behaves
      // like the others.
      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty lookups succeed. A root of
      // another type would raise ClassCastException here instead of the missing-view error.
      return new LoginFormBinding((RelativeLayout) rootView, back, countryCode,
          countryCodeContainer, countryCodeTitle, emailText, emailTextContainer,
          emailTextContainerStroke, iconArrow, iconLogo, loginWayBarrier, needHelp, passwordError,
          passwordText, passwordTextContainer, passwordTextContainerStroke, phoneText,
          phoneTextContainer, phoneTextContainerStroke, save, title);
    }
    // If passwordError were absent, for instance, id would still equal R.id.passwordError when
    // control leaves the block. getResourceName would then give its package-qualified name for the
    // message. An id with no resource entry would instead raise Resources.NotFoundException from
    // this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
