/*
 * Collects eighteen required views of a login form under a RelativeLayout root. They are a country
 * code picker with its title and arrow, email, password and phone inputs each with a
 * TextInputLayout wrapper and a FrameLayout stroke, a password error label, a save button and
 * layout helpers. bind resolves the ids in alphabetical order and builds the holder only if all
 * are present. Because every view is required, a layout that leaves out any one of them, for
 * example the phone input, cannot be bound at all.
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

public final class LoginFormBinding3 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so callers get just the base View API for this element.
     */
    @NonNull
    public final View centeringLine;

    @NonNull
    public final TextView countryCode;

    @NonNull
    public final ConstraintLayout countryCodeContainer;

    @NonNull
    public final TextView countryCodeTitle;

    /**
     * TextInputEditText is the editing child. The matching TextInputLayout field below is the
     * Material wrapper that draws the hint and error state around it.
     */
    @NonNull
    public final TextInputEditText emailText;

    @NonNull
    public final TextInputLayout emailTextContainer;

    @NonNull
    public final FrameLayout emailTextContainerStroke;

    @NonNull
    public final ImageView iconArrow;

    /**
     * A Barrier is a ConstraintLayout helper whose position follows the edge of the views it
     * references. It is still a View, so bind requires it like any visible widget.
     */
    @NonNull
    public final Barrier loginWayBarrier;

    /**
     * A standalone TextView, separate from the error slot that passwordTextContainer provides as a
     * TextInputLayout.
     */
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
    public final ConstraintLayout securityCodeContainer;

    /**
     * Private, so instances come only from bind, which passes every argument only after a
     * successful lookup.
     */
    private LoginFormBinding3(@NonNull RelativeLayout rootView, @NonNull View centeringLine,
            @NonNull TextView countryCode, @NonNull ConstraintLayout countryCodeContainer,
            @NonNull TextView countryCodeTitle, @NonNull TextInputEditText emailText,
            @NonNull TextInputLayout emailTextContainer,
            @NonNull FrameLayout emailTextContainerStroke, @NonNull ImageView iconArrow,
            @NonNull Barrier loginWayBarrier, @NonNull TextView passwordError,
            @NonNull TextInputEditText passwordText,
            @NonNull TextInputLayout passwordTextContainer,
            @NonNull FrameLayout passwordTextContainerStroke,
            @NonNull TextInputEditText phoneText,
            @NonNull TextInputLayout phoneTextContainer,
            @NonNull FrameLayout phoneTextContainerStroke,
            @NonNull AppCompatButton save,
            @NonNull ConstraintLayout securityCodeContainer) {
        this.rootView = rootView;
        this.centeringLine = centeringLine;
        this.countryCode = countryCode;
        this.countryCodeContainer = countryCodeContainer;
        this.countryCodeTitle = countryCodeTitle;
        this.emailText = emailText;
        this.emailTextContainer = emailTextContainer;
        this.emailTextContainerStroke = emailTextContainerStroke;
        this.iconArrow = iconArrow;
        this.loginWayBarrier = loginWayBarrier;
        this.passwordError = passwordError;
        this.passwordText = passwordText;
        this.passwordTextContainer = passwordTextContainer;
        this.passwordTextContainerStroke = passwordTextContainerStroke;
        this.phoneText = phoneText;
        this.phoneTextContainer = phoneTextContainer;
        this.phoneTextContainerStroke = phoneTextContainerStroke;
        this.save = save;
        this.securityCodeContainer = securityCodeContainer;
    }

    /**
     * Returns the root given to bind, typed as RelativeLayout rather than the plain View that
     * ViewBinding declares.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFormBinding3 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break, it is the first id in this order
        // that resolved to null. For example, if phoneTextContainer is absent, every lookup
        // through phoneText succeeds and id becomes R.id.phoneTextContainer. The exception names
        // that id even if save is missing too, since the later ids are never searched.
        int id;
        missingId:
        {
            id = R.id.centeringLine;
            View centeringLine = rootView.findViewById(R.id.centeringLine);
            if (centeringLine == null) {
                break missingId;
            }

            id = R.id.countryCode;
            TextView countryCode = rootView.findViewById(R.id.countryCode);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.countryCodeContainer;
            // findViewById is generic, so its result is cast to the declared type. A view with the
            // right id but a different class throws ClassCastException here rather than being
            // reported as missing.
            ConstraintLayout countryCodeContainer = rootView.findViewById(R.id.countryCodeContainer);
            if (countryCodeContainer == null) {
                break missingId;
            }

            id = R.id.countryCodeTitle;
            TextView countryCodeTitle = rootView.findViewById(R.id.countryCodeTitle);
            if (countryCodeTitle == null) {
                break missingId;
            }

            id = R.id.emailText;
            TextInputEditText emailText = rootView.findViewById(R.id.emailText);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.emailTextContainer;
            TextInputLayout emailTextContainer = rootView.findViewById(R.id.emailTextContainer);
            if (emailTextContainer == null) {
                break missingId;
            }

            id = R.id.emailTextContainerStroke;
            FrameLayout emailTextContainerStroke = rootView.findViewById(R.id.emailTextContainerStroke);
            if (emailTextContainerStroke == null) {
                break missingId;
            }

            id = R.id.iconArrow;
            ImageView iconArrow = rootView.findViewById(R.id.iconArrow);
            if (iconArrow == null) {
                break missingId;
            }

            id = R.id.loginWayBarrier;
            // The barrier draws nothing, yet a null result here aborts binding exactly as it would
            // for a visible input.
            Barrier loginWayBarrier = rootView.findViewById(R.id.loginWayBarrier);
            if (loginWayBarrier == null) {
                break missingId;
            }

            id = R.id.passwordError;
            TextView passwordError = rootView.findViewById(R.id.passwordError);
            if (passwordError == null) {
                break missingId;
            }

            id = R.id.passwordText;
            TextInputEditText passwordText = rootView.findViewById(R.id.passwordText);
            if (passwordText == null) {
                break missingId;
            }

            id = R.id.passwordTextContainer;
            TextInputLayout passwordTextContainer = rootView.findViewById(R.id.passwordTextContainer);
            if (passwordTextContainer == null) {
                break missingId;
            }

            id = R.id.passwordTextContainerStroke;
            FrameLayout passwordTextContainerStroke = rootView.findViewById(R.id.passwordTextContainerStroke);
            if (passwordTextContainerStroke == null) {
                break missingId;
            }

            id = R.id.phoneText;
            TextInputEditText phoneText = rootView.findViewById(R.id.phoneText);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.phoneTextContainer;
            TextInputLayout phoneTextContainer = rootView.findViewById(R.id.phoneTextContainer);
            if (phoneTextContainer == null) {
                break missingId;
            }

            id = R.id.phoneTextContainerStroke;
            FrameLayout phoneTextContainerStroke = rootView.findViewById(R.id.phoneTextContainerStroke);
            if (phoneTextContainerStroke == null) {
                break missingId;
            }

            id = R.id.save;
            AppCompatButton save = rootView.findViewById(R.id.save);
            if (save == null) {
                break missingId;
            }

            id = R.id.securityCodeContainer;
            ConstraintLayout securityCodeContainer = rootView.findViewById(R.id.securityCodeContainer);
            if (securityCodeContainer == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all eighteen children are found, so a
            // wrong root type surfaces as ClassCastException, not as a missing-view error.
            return new LoginFormBinding3((RelativeLayout) rootView, centeringLine, countryCode,
                    countryCodeContainer, countryCodeTitle, emailText, emailTextContainer,
                    emailTextContainerStroke, iconArrow, loginWayBarrier,
                    passwordError, passwordText, passwordTextContainer,
                    passwordTextContainerStroke, phoneText, phoneTextContainer,
                    phoneTextContainerStroke, save, securityCodeContainer);
        }
        // getResourceName expands the saved numeric id into its package:type/name form, which is
        // the only detail the NullPointerException carries about which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
