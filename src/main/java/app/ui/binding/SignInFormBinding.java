/*
 * Binds the sign-in form under a RelativeLayout root: three contact images, farm-name, login and
 * password fields with hint and error labels, a help label, a title, a sign-in button, and two
 * plain views. bind resolves all seventeen child IDs in one fixed sequence inside a labeled block.
 * The first lookup that returns null leaves the block, and the ID that failed is turned into a
 * NullPointerException message. Only when every lookup succeeds is the private constructor called,
 * so every public field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.talvaria.app.R;

public final class SignInFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contact1;

  @NonNull
  public final ImageView contact2;

  @NonNull
  public final ImageView contact3;

  @NonNull
  public final TextView farmNameError;

  @NonNull
  public final TextView farmNameHint;

  @NonNull
  public final AppCompatEditText farmNameText;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final TextView loginHint;

  @NonNull
  public final AppCompatEditText loginText;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final AppCompatEditText passwordText;

  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final View space;

  /**
   * Private, so the only way to get an instance is bind or a method that calls it, and the null
   * checks there cannot be skipped.
   */
  private SignInFormBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contact1,
      @NonNull ImageView contact2, @NonNull ImageView contact3, @NonNull TextView farmNameError,
      @NonNull TextView farmNameHint, @NonNull AppCompatEditText farmNameText,
      @NonNull TextView loginError, @NonNull TextView loginHint,
      @NonNull AppCompatEditText loginText, @NonNull TextView loginTitle,
      @NonNull TextView needHelp, @NonNull TextView passwordError,
      @NonNull TextView passwordHint, @NonNull AppCompatEditText passwordText,
      @NonNull View shadow, @NonNull MaterialButton signIn, @NonNull View space) {
    this.rootView = rootView;
    this.contact1 = contact1;
    this.contact2 = contact2;
    this.contact3 = contact3;
    this.farmNameError = farmNameError;
    this.farmNameHint = farmNameHint;
    this.farmNameText = farmNameText;
    this.loginError = loginError;
    this.loginHint = loginHint;
    this.loginText = loginText;
    this.loginTitle = loginTitle;
    this.needHelp = needHelp;
    this.passwordError = passwordError;
    this.passwordHint = passwordHint;
    this.passwordText = passwordText;
    this.shadow = shadow;
    this.signIn = signIn;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches rootView and all its descendants, so an ID repeated deeper in the tree
   * may resolve to whichever match findViewById returns first.
   */
  @NonNull
  public static SignInFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so after a break id names the view that failed, not
    // the last one that succeeded.
    missingId: {
      // The check order fixes which ID is reported when several are missing: with both loginHint
      // and space absent, loginHint is checked first and is the one named.
      id = R.id.contact1;
      ImageView contact1 = rootView.findViewById(id);
      if (contact1 == null) {
        break missingId;
      }

      id = R.id.contact2;
      ImageView contact2 = rootView.findViewById(id);
      if (contact2 == null) {
        break missingId;
      }

      id = R.id.contact3;
      ImageView contact3 = rootView.findViewById(id);
      if (contact3 == null) {
        break missingId;
      }

      id = R.id.farmNameError;
      TextView farmNameError = rootView.findViewById(id);
      if (farmNameError == null) {
        break missingId;
      }

      id = R.id.farmNameHint;
      TextView farmNameHint = rootView.findViewById(id);
      if (farmNameHint == null) {
        break missingId;
      }

      id = R.id.farmNameText;
      // The target type is inferred as AppCompatEditText, so a plain EditText with this ID throws
      // ClassCastException rather than falling through to the missing-view message.
      AppCompatEditText farmNameText = rootView.findViewById(id);
      if (farmNameText == null) {
        break missingId;
      }

      id = R.id.loginError;
      TextView loginError = rootView.findViewById(id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.loginHint;
      TextView loginHint = rootView.findViewById(id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.loginText;
      AppCompatEditText loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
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

      id = R.id.passwordHint;
      TextView passwordHint = rootView.findViewById(id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.passwordText;
      AppCompatEditText passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.shadow;
      // shadow and space are typed only as View, so any widget class with those IDs will do.
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.signIn;
      // The sign-in view must be a MaterialButton; a plain Button with this ID fails the cast.
      MaterialButton signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two views of the same
      // type, such as the hint and error labels, would still compile but bind the wrong views.
      return new SignInFormBinding((RelativeLayout) rootView, contact1, contact2, contact3,
          farmNameError, farmNameHint, farmNameText, loginError, loginHint, loginText, loginTitle,
          needHelp, passwordError, passwordHint, passwordText, shadow, signIn, space);
    }
    // Without this conversion the message could only show the integer ID; getResourceName turns it
    // into the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
