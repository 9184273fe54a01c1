/*
 * Binds a form layout to typed fields. The layout holds two TextInputLayout and TextInputEditText
 * pairs, each with its own FrameLayout, a country-code group, a button, a Barrier and a centering
 * View. bind looks up fifteen required children in a fixed order and uses the root itself as
 * container. It builds the instance only after every lookup succeeds. The first id that comes back
 * null is turned into its resource name and thrown in a NullPointerException. No inflate helper is
 * declared, so the caller inflates the layout and passes its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * All seventeen fields are final and set once by the private constructor. Because root and
 * container are the same object, they hold sixteen distinct views.
 */
public final class LoginFormBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View centeringLine;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final TextView countryCodeTitle;

  @NonNull
  public final TextView description;

  /**
   * emailText and emailTextContainer are bound as separate fields. bind does not check that the
   * edit text sits inside that layout.
   */
  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextInputLayout emailTextContainer;

  @NonNull
  public final FrameLayout emailTextContainerStroke;

  @NonNull
  public final AppCompatButton getSecurityCode;

  @NonNull
  public final ImageView iconArrow;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still found by id like any other child. It
   * must be present in the layout or bind throws.
   */
  @NonNull
  public final Barrier loginWayBarrier;

  @NonNull
  public final TextInputEditText phoneText;

  @NonNull
  public final TextInputLayout phoneTextContainer;

  @NonNull
  public final FrameLayout phoneTextContainerStroke;

  @NonNull
  public final ConstraintLayout securityCodeContainer;

  private LoginFormBinding2(@NonNull ConstraintLayout root, @NonNull View centeringLine,
      @NonNull ConstraintLayout container, @NonNull TextView countryCode,
      @NonNull ConstraintLayout countryCodeContainer, @NonNull TextView countryCodeTitle,
      @NonNull TextView description, @NonNull TextInputEditText emailText,
      @NonNull TextInputLayout emailTextContainer, @NonNull FrameLayout emailTextContainerStroke,
      @NonNull AppCompatButton getSecurityCode, @NonNull ImageView iconArrow,
      @NonNull Barrier loginWayBarrier, @NonNull TextInputEditText phoneText,
      @NonNull TextInputLayout phoneTextContainer, @NonNull FrameLayout phoneTextContainerStroke,
      @NonNull ConstraintLayout securityCodeContainer) {
    this.root = root;
    this.centeringLine = centeringLine;
    this.container = container;
    this.countryCode = countryCode;
    this.countryCodeContainer = countryCodeContainer;
    this.countryCodeTitle = countryCodeTitle;
    this.description = description;
    this.emailText = emailText;
    this.emailTextContainer = emailTextContainer;
    this.emailTextContainerStroke = emailTextContainerStroke;
    this.getSecurityCode = getSecurityCode;
    this.iconArrow = iconArrow;
    this.loginWayBarrier = loginWayBarrier;
    this.phoneText = phoneText;
    this.phoneTextContainer = phoneTextContainer;
    this.phoneTextContainerStroke = phoneTextContainerStroke;
    this.securityCodeContainer = securityCodeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginFormBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centeringLine;
      View centeringLine = rootView.findViewById(id);
      if (centeringLine == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child. This cast runs before countryCode is
      // checked, so a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailText;
      // The match must be a TextInputEditText. A plain EditText with this id would be found but
      // fail the implicit cast on assignment.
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

      id = R.id.getSecurityCode;
      AppCompatButton getSecurityCode = rootView.findViewById(id);
      if (getSecurityCode == null) {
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

      // The arguments follow the constructor's parameter order. Both root and container receive
      // rootView, which is cast again here only after all fifteen lookups have succeeded.
      return new LoginFormBinding2((ConstraintLayout) rootView, centeringLine, container, countryCode,
          countryCodeContainer, countryCodeTitle, description, emailText, emailTextContainer,
          emailTextContainerStroke, getSecurityCode, iconArrow, loginWayBarrier, phoneText,
          phoneTextContainer, phoneTextContainerStroke, securityCodeContainer);
    }
    // Example: a layout lacking only iconArrow passes the first nine lookups and breaks with id
    // set to R.id.iconArrow, so the message ends with that id's package:id/iconArrow name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
