/*
 * Holds typed references to a form screen with a RelativeLayout root. The views are code, email
 * and phone inputs with their TextInputLayout containers and stroke frames, a country code block,
 * confirm and new-code buttons, and ConstraintLayout helpers. bind looks up twenty-three ids in
 * declaration order, stops at the first absent one and throws a NullPointerException naming it, so
 * a returned binding has every field non-null. The root is cast only in the final constructor call
 * and is kept in a private field read through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class PhoneCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View centeringLine;

  @NonNull
  public final MaterialTextView codeError;

  /**
   * Each input comes as three separate fields: the TextInputEditText that holds the text, the
   * TextInputLayout around it, and a FrameLayout named as its stroke. The binding does not link
   * them, so code that touches one must reach the others through their own fields.
   */
  @NonNull
  public final TextInputEditText codeText;

  @NonNull
  public final TextInputLayout codeTextContainer;

  @NonNull
  public final FrameLayout codeTextContainerStroke;

  @NonNull
  public final MaterialTextView codeTimer;

  @NonNull
  public final AppCompatButton confirm;

  /**
   * A plain View, separate from confirm; bind treats it as an independent required view with no
   * tie to the button.
   */
  @NonNull
  public final View confirmDisabled;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final TextView countryCodeTitle;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextInputLayout emailTextContainer;

  @NonNull
  public final FrameLayout emailTextContainerStroke;

  /**
   * getNewCode and getNewCodeGroup are distinct: the first is the button, the second a
   * ConstraintLayout Group, which sets visibility for the views it references together.
   */
  @NonNull
  public final AppCompatButton getNewCode;

  @NonNull
  public final Group getNewCodeGroup;

  @NonNull
  public final ImageView iconArrow;

  /**
   * A ConstraintLayout Barrier, a helper positioned from the views it references. It is required
   * here like any other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier loginWayBarrier;

  /**
   * Despite the name this is a Group, which references views by id instead of holding them as
   * children.
   */
  @NonNull
  public final Group phoneContainer;

  @NonNull
  public final TextInputEditText phoneText;

  @NonNull
  public final TextInputLayout phoneTextContainer;

  @NonNull
  public final FrameLayout phoneTextContainerStroke;

  @NonNull
  public final ConstraintLayout securityCodeContainer;

  /**
   * Private, so bind is the only way in. It takes the views in the same order bind looks them up
   * and stores each one unchanged.
   */
  private PhoneCodeBinding(@NonNull RelativeLayout rootView, @NonNull View centeringLine,
      @NonNull MaterialTextView codeError, @NonNull TextInputEditText codeText,
      @NonNull TextInputLayout codeTextContainer,
      @NonNull FrameLayout codeTextContainerStroke, @NonNull MaterialTextView codeTimer,
      @NonNull AppCompatButton confirm, @NonNull View confirmDisabled,
      @NonNull TextView countryCode, @NonNull ConstraintLayout countryCodeContainer,
      @NonNull TextView countryCodeTitle, @NonNull TextInputEditText emailText,
      @NonNull TextInputLayout emailTextContainer,
      @NonNull FrameLayout emailTextContainerStroke, @NonNull AppCompatButton getNewCode,
      @NonNull Group getNewCodeGroup, @NonNull ImageView iconArrow,
      @NonNull Barrier loginWayBarrier, @NonNull Group phoneContainer,
      @NonNull TextInputEditText phoneText, @NonNull TextInputLayout phoneTextContainer,
      @NonNull FrameLayout phoneTextContainerStroke,
      @NonNull ConstraintLayout securityCodeContainer) {
    this.root = rootView;
    this.centeringLine = centeringLine;
    this.codeError = codeError;
    this.codeText = codeText;
    this.codeTextContainer = codeTextContainer;
    this.codeTextContainerStroke = codeTextContainerStroke;
    this.codeTimer = codeTimer;
    this.confirm = confirm;
    this.confirmDisabled = confirmDisabled;
    this.countryCode = countryCode;
    this.countryCodeContainer = countryCodeContainer;
    this.countryCodeTitle = countryCodeTitle;
    this.emailText = emailText;
    this.emailTextContainer = emailTextContainer;
    this.emailTextContainerStroke = emailTextContainerStroke;
    this.getNewCode = getNewCode;
    this.getNewCodeGroup = getNewCodeGroup;
    this.iconArrow = iconArrow;
    this.loginWayBarrier = loginWayBarrier;
    this.phoneContainer = phoneContainer;
    this.phoneText = phoneText;
    this.phoneTextContainer = phoneTextContainer;
    this.phoneTextContainerStroke = phoneTextContainerStroke;
    this.securityCodeContainer = securityCodeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * findViewById searches rootView and every descendant and returns the first match, so an id
   * repeated in the tree binds to whichever view the search meets first. The typed local forces a
   * cast, and a view of another class throws ClassCastException at that assignment.
   */
  @NonNull
  public static PhoneCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks sets which id is reported when several are missing: with both
      // codeText and phoneText absent, the sequence breaks at codeText and the message names it.
      id = R.id.centeringLine;
      View centeringLine = rootView.findViewById(id);
      if (centeringLine == null) {
        break missingId;
      }

      id = R.id.codeError;
      MaterialTextView codeError = rootView.findViewById(id);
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

      id = R.id.codeTimer;
      MaterialTextView codeTimer = rootView.findViewById(id);
      if (codeTimer == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmDisabled;
      View confirmDisabled = rootView.findViewById(id);
      if (confirmDisabled == null) {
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

      // The email fields are required like the phone ones, so a layout lacking either set fails
      // here rather than yielding a binding with a null field.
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

      id = R.id.getNewCode;
      AppCompatButton getNewCode = rootView.findViewById(id);
      if (getNewCode == null) {
        break missingId;
      }

      id = R.id.getNewCodeGroup;
      Group getNewCodeGroup = rootView.findViewById(id);
      if (getNewCodeGroup == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = rootView.findViewById(id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.loginWayBarrier;
      Barrier loginWayBarrier = rootView.findViewById(id);
      if (loginWayBarrier == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      Group phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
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

      id = R.id.securityCodeContainer;
      ConstraintLayout securityCodeContainer = rootView.findViewById(id);
      if (securityCodeContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, after all twenty-three lookups, so a root of another
      // type raises ClassCastException instead of the missing-id error.
      return new PhoneCodeBinding((RelativeLayout) rootView, centeringLine, codeError, codeText,
          codeTextContainer, codeTextContainerStroke, codeTimer, confirm, confirmDisabled,
          countryCode, countryCodeContainer, countryCodeTitle, emailText, emailTextContainer,
          emailTextContainerStroke, getNewCode, getNewCodeGroup, iconArrow, loginWayBarrier,
          phoneContainer, phoneText, phoneTextContainer, phoneTextContainerStroke,
          securityCodeContainer);
    }
    // id still holds the value set just before the failed lookup; for a missing confirmDisabled
    // the message ends in id/confirmDisabled after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
