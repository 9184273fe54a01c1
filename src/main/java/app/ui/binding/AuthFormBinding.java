/*
 * Wraps an already-inflated authentication form layout so callers reach its twenty-two child views
 * through typed public fields instead of repeated lookups. Callers pass the layout root to bind,
 * which looks up each child id in a fixed order. It stops and throws at the first id it cannot
 * find; otherwise it hands all views to the private constructor. The object holds only final
 * references, fixed at the moment bind ran, and getRoot returns the RelativeLayout that was passed
 * in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class AuthFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;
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
  public final TextView description;
  /**
   * The email and phone groups mirror each other field for field: a TextInputEditText, its
   * TextInputLayout, a stroke FrameLayout, an error TextView and a CheckedTextView.
   */
  @NonNull
  public final TextView emailError;
  @NonNull
  public final TextInputEditText emailText;
  @NonNull
  public final TextInputLayout emailTextContainer;
  @NonNull
  public final FrameLayout emailTextContainerStroke;
  @NonNull
  public final CheckedTextView emailWay;
  @NonNull
  public final ImageView iconArrow;
  @NonNull
  public final ImageView iconLogo;
  /**
   * Barrier is a ConstraintLayout helper that draws nothing, yet bind still requires a view with
   * this id and throws without it.
   */
  @NonNull
  public final Barrier loginWayBarrier;
  @NonNull
  public final LinearLayout loginWayContainer;
  @NonNull
  public final TextView needHelp;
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
  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself does no checking.
   */
  private AuthFormBinding( @NonNull RelativeLayout rootView, @NonNull ImageView back,
       @NonNull AppCompatButton confirm, @NonNull TextView countryCode,
       @NonNull ConstraintLayout countryCodeContainer, @NonNull TextView countryCodeTitle,
       @NonNull TextView description, @NonNull TextView emailError,
       @NonNull TextInputEditText emailText, @NonNull TextInputLayout emailTextContainer,
       @NonNull FrameLayout emailTextContainerStroke, @NonNull CheckedTextView emailWay,
       @NonNull ImageView iconArrow, @NonNull ImageView iconLogo, @NonNull Barrier loginWayBarrier,
       @NonNull LinearLayout loginWayContainer, @NonNull TextView needHelp,
       @NonNull TextView phoneError, @NonNull TextInputEditText phoneText,
       @NonNull TextInputLayout phoneTextContainer, @NonNull FrameLayout phoneTextContainerStroke,
       @NonNull CheckedTextView phoneWay, @NonNull TextView title) {
      this.rootView = rootView;
      this.back = back;
      this.confirm = confirm;
      this.countryCode = countryCode;
      this.countryCodeContainer = countryCodeContainer;
      this.countryCodeTitle = countryCodeTitle;
      this.description = description;
      this.emailError = emailError;
      this.emailText = emailText;
      this.emailTextContainer = emailTextContainer;
      this.emailTextContainerStroke = emailTextContainerStroke;
      this.emailWay = emailWay;
      this.iconArrow = iconArrow;
      this.iconLogo = iconLogo;
      this.loginWayBarrier = loginWayBarrier;
      this.loginWayContainer = loginWayContainer;
      this.needHelp = needHelp;
      this.phoneError = phoneError;
      this.phoneText = phoneText;
      this.phoneTextContainer = phoneTextContainer;
      this.phoneTextContainerStroke = phoneTextContainerStroke;
      this.phoneWay = phoneWay;
      this.title = title;
    }

    /**
     * Fulfils the ViewBinding getRoot, narrowed to RelativeLayout by a covariant return type.
     */
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

  /**
   * Precondition: rootView is the inflated root of this layout. findViewById searches rootView and
   * its descendants, and the final cast throws ClassCastException for any root that is not a
   * RelativeLayout.
   */
  @NonNull
    public static AuthFormBinding bind(@NonNull View rootView) {
      // Leaving the block reports the id of the first missing view.
      int id;
      // The labeled block gives one exit for every failed lookup: each break skips the return and
      // lands on the throw below, with id still holding the id just tried. Example: if back and
      // confirm are found but countryCode is not, the break leaves id equal to R.id.countryCode
      // and no later view is searched.
      missingId: {
        // Each step sets id before its lookup so that a break always reports the view that failed,
        // not an earlier one.
        id = R.id.back;
        ImageView back = rootView.findViewById(id);
        if (back == null) {
          break missingId;
        }

        id = R.id.confirm;
        AppCompatButton confirm = rootView.findViewById(id);
        if (confirm == null) {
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

        id = R.id.description;
        TextView description = rootView.findViewById(id);
        if (description == null) {
          break missingId;
        }

        id = R.id.emailError;
        TextView emailError = rootView.findViewById(id);
        if (emailError == null) {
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

        id = R.id.emailWay;
        CheckedTextView emailWay = rootView.findViewById(id);
        if (emailWay == null) {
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

        id = R.id.loginWayContainer;
        LinearLayout loginWayContainer = rootView.findViewById(id);
        if (loginWayContainer == null) {
          break missingId;
        }

        id = R.id.needHelp;
        TextView needHelp = rootView.findViewById(id);
        if (needHelp == null) {
          break missingId;
        }

        id = R.id.phoneError;
        TextView phoneError = rootView.findViewById(id);
        if (phoneError == null) {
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

        id = R.id.phoneWay;
        CheckedTextView phoneWay = rootView.findViewById(id);
        if (phoneWay == null) {
          break missingId;
        }

        // io.talvaria.app.R is the class imported as R, so this reads the same id table as the
        // shorter R.id references above.
        id = io.talvaria.app.R.id.title;
        TextView title = rootView.findViewById(id);
        if (title == null) {
          break missingId;
        }

        // Reached only when all twenty-two lookups succeeded; the RelativeLayout cast is the last
        // check.
        return new AuthFormBinding((RelativeLayout) rootView, back, confirm, countryCode,
            countryCodeContainer, countryCodeTitle, description, emailError, emailText,
            emailTextContainer, emailTextContainerStroke, emailWay, iconArrow, iconLogo,
            loginWayBarrier, loginWayContainer, needHelp, phoneError, phoneText,
            phoneTextContainer, phoneTextContainerStroke, phoneWay, title);
      }
      // getResourceName turns the numeric id into its full package:type/entry name, so the message
      // names the view, for example one ending in id/countryCode.
      String missingId = rootView.getResources().getResourceName(id);
      // bind either returns a fully populated binding or throws, never returning null, which is
      // why every field can be marked NonNull.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
