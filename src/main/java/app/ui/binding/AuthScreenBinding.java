/*
 * Holds direct references to the 25 child views of an inflated layout whose root is a
 * RelativeLayout, so screen code can reach each one without repeated findViewById calls. bind is
 * the only entry point: it looks up each ID in a fixed order, casts every result to the field's
 * declared type, and passes them all, plus the root, to the private constructor. The first ID that
 * cannot be found aborts the chain with a NullPointerException naming that ID, so a returned
 * binding never has a null field. getRoot returns the RelativeLayout to meet the ViewBinding
 * contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class AuthScreenBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose RelativeLayout return type narrows the
     * View declared by ViewBinding.
     */
    private final RelativeLayout rootView;

    public final ImageView back;

    public final MaterialTextView codeError;

    /**
     * Barrier and Group are ConstraintLayout helper views. They are looked up by ID like any other
     * view, so the layout must declare them with these IDs and these exact types.
     */
    public final Barrier codeHint;

    /**
     * Typed as TextInputEditText, a Material subclass of EditText. A plain EditText with this ID
     * would fail the cast in bind.
     */
    public final TextInputEditText codeText;

    public final TextInputLayout codeTextContainer;

    /**
     * codeText, emailText and phoneText each come with a TextInputLayout and a FrameLayout field,
     * and all three are bound separately. The binding does not check how they nest.
     */
    public final FrameLayout codeTextContainerStroke;

    public final MaterialTextView codeTimer;

    public final AppCompatButton confirm;

    /**
     * confirmDisabled is held as a plain View, so no cast is applied and any view type with this
     * ID satisfies bind.
     */
    public final View confirmDisabled;

    public final TextView countryCode;

    public final ConstraintLayout countryCodeContainer;

    public final TextView countryCodeTitle;

    public final TextInputEditText emailText;

    public final TextInputLayout emailTextContainer;

    public final FrameLayout emailTextContainerStroke;

    public final AppCompatButton getNewCode;

    public final Group getNewCodeGroup;

    public final ImageView iconArrow;

    public final ImageView iconLogo;

    public final Barrier loginWayBarrier;

    public final TextView needHelp;

    public final TextInputEditText phoneText;

    public final TextInputLayout phoneTextContainer;

    public final FrameLayout phoneTextContainerStroke;

    /**
     * The fields are public and final, so callers read them directly and can never reassign them,
     * though the views themselves stay mutable.
     */
    public final MaterialTextView title;

    /**
     * Only bind calls this constructor. The parameters arrive in the same order as the fields and
     * are stored as given, so the fields hold exactly what bind found.
     */
    private AuthScreenBinding(RelativeLayout rootView, ImageView back, MaterialTextView codeError, Barrier codeHint, TextInputEditText codeText, TextInputLayout codeTextContainer, FrameLayout codeTextContainerStroke, MaterialTextView codeTimer, AppCompatButton confirm, View confirmDisabled, TextView countryCode, ConstraintLayout countryCodeContainer, TextView countryCodeTitle, TextInputEditText emailText, TextInputLayout emailTextContainer, FrameLayout emailTextContainerStroke, AppCompatButton getNewCode, Group getNewCodeGroup, ImageView iconArrow, ImageView iconLogo, Barrier loginWayBarrier, TextView needHelp, TextInputEditText phoneText, TextInputLayout phoneTextContainer, FrameLayout phoneTextContainerStroke, MaterialTextView title) {
        this.rootView = rootView;
        this.back = back;
        this.codeError = codeError;
        this.codeHint = codeHint;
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
        this.iconLogo = iconLogo;
        this.loginWayBarrier = loginWayBarrier;
        this.needHelp = needHelp;
        this.phoneText = phoneText;
        this.phoneTextContainer = phoneTextContainer;
        this.phoneTextContainerStroke = phoneTextContainerStroke;
        this.title = title;
    }

    /**
     * Each step sets i to the next ID before looking it up. When a lookup returns null, control
     * drops out of every enclosing if and reaches the throw with i still naming the missing view.
     */
    public static AuthScreenBinding bind(View view) {
        int i = R.id.back;
        // findViewById searches this view and all its descendants. The cast to ImageView throws
        // ClassCastException if the view with this ID has a different class.
        ImageView back = (ImageView) view.findViewById(i);
        if (back != null) {
            i = R.id.codeError;
            MaterialTextView codeError = (MaterialTextView) view.findViewById(i);
            if (codeError != null) {
                i = R.id.codeHint;
                // For example, if codeHint is absent from the layout, i equals R.id.codeHint here,
                // the null check fails, and the exception message ends with that ID's resource
                // name. codeText and the later views are never looked up.
                Barrier codeHint = (Barrier) view.findViewById(i);
                if (codeHint != null) {
                    i = R.id.codeText;
                    TextInputEditText codeText = (TextInputEditText) view.findViewById(i);
                    if (codeText != null) {
                        i = R.id.codeTextContainer;
                        // This lookup is independent of codeText's, so the TextInputLayout and its
                        // edit text must each carry their own ID.
                        TextInputLayout codeTextContainer = (TextInputLayout) view.findViewById(i);
                        if (codeTextContainer != null) {
                            i = R.id.codeTextContainerStroke;
                            FrameLayout codeTextContainerStroke = (FrameLayout) view.findViewById(i);
                            if (codeTextContainerStroke != null) {
                                i = R.id.codeTimer;
                                // codeError, codeTimer and title must be MaterialTextView or a
                                // subclass of it; a plain TextView with one of these IDs would
                                // fail the cast.
                                MaterialTextView codeTimer = (MaterialTextView) view.findViewById(i);
                                if (codeTimer != null) {
                                    i = R.id.confirm;
                                    AppCompatButton confirm = (AppCompatButton) view.findViewById(i);
                                    if (confirm != null) {
                                        i = R.id.confirmDisabled;
                                        View confirmDisabled = view.findViewById(i);
                                        if (confirmDisabled != null) {
                                            i = R.id.countryCode;
                                            TextView countryCode = (TextView) view.findViewById(i);
                                            if (countryCode != null) {
                                                i = R.id.countryCodeContainer;
                                                // findViewById descends into nested
                                                // ConstraintLayouts, so any ID inside them is
                                                // reachable from the root view passed to bind.
                                                ConstraintLayout countryCodeContainer = (ConstraintLayout) view.findViewById(i);
                                                if (countryCodeContainer != null) {
                                                    i = R.id.countryCodeTitle;
                                                    TextView countryCodeTitle = (TextView) view.findViewById(i);
                                                    if (countryCodeTitle != null) {
                                                        i = R.id.emailText;
                                                        TextInputEditText emailText = (TextInputEditText) view.findViewById(i);
                                                        if (emailText != null) {
                                                            i = R.id.emailTextContainer;
                                                            TextInputLayout emailTextContainer = (TextInputLayout) view.findViewById(i);
                                                            if (emailTextContainer != null) {
                                                                i = R.id.emailTextContainerStroke;
                                                                // The three FrameLayout stroke views are required
                                                                // like every other view. Removing one from the
                                                                // layout makes bind throw even if the screen never
                                                                // uses it.
                                                                FrameLayout emailTextContainerStroke = (FrameLayout) view.findViewById(i);
                                                                if (emailTextContainerStroke != null) {
                                                                    i = R.id.getNewCode;
                                                                    AppCompatButton getNewCode = (AppCompatButton) view.findViewById(i);
                                                                    if (getNewCode != null) {
                                                                        i = R.id.getNewCodeGroup;
                                                                        // getNewCodeGroup is cast to Group, so the view
                                                                        // carrying this ID must be a ConstraintLayout Group
                                                                        // and not any other class.
                                                                        Group getNewCodeGroup = (Group) view.findViewById(i);
                                                                        if (getNewCodeGroup != null) {
                                                                            i = R.id.iconArrow;
                                                                            ImageView iconArrow = (ImageView) view.findViewById(i);
                                                                            if (iconArrow != null) {
                                                                                i = R.id.iconLogo;
                                                                                ImageView iconLogo = (ImageView) view.findViewById(i);
                                                                                if (iconLogo != null) {
                                                                                    i = R.id.loginWayBarrier;
                                                                                    // If two views in the tree share an ID, findViewById
                                                                                    // returns the first one it meets. IDs must therefore
                                                                                    // be unique for each field to reference the intended
                                                                                    // view.
                                                                                    Barrier loginWayBarrier = (Barrier) view.findViewById(i);
                                                                                    if (loginWayBarrier != null) {
                                                                                        i = R.id.needHelp;
                                                                                        // needHelp is typed as TextView, so any TextView
                                                                                        // subclass, MaterialTextView included, satisfies
                                                                                        // this cast.
                                                                                        TextView needHelp = (TextView) view.findViewById(i);
                                                                                        if (needHelp != null) {
                                                                                            i = R.id.phoneText;
                                                                                            TextInputEditText phoneText = (TextInputEditText) view.findViewById(i);
                                                                                            if (phoneText != null) {
                                                                                                i = R.id.phoneTextContainer;
                                                                                                TextInputLayout phoneTextContainer = (TextInputLayout) view.findViewById(i);
                                                                                                if (phoneTextContainer != null) {
                                                                                                    i = R.id.phoneTextContainerStroke;
                                                                                                    FrameLayout phoneTextContainerStroke = (FrameLayout) view.findViewById(i);
                                                                                                    if (phoneTextContainerStroke != null) {
                                                                                                        i = R.id.title;
                                                                                                        // title is the last of the 25 lookups, so reaching
                                                                                                        // this check means every earlier view was found.
                                                                                                        MaterialTextView title = (MaterialTextView) view.findViewById(i);
                                                                                                        if (title != null) {
                                                                                                            // The root is cast to RelativeLayout only here,
                                                                                                            // after all children were found, so a missing child
                                                                                                            // is reported before a root of the wrong type could
                                                                                                            // raise ClassCastException.
                                                                                                            return new AuthScreenBinding((RelativeLayout) view, back, codeError, codeHint, codeText, codeTextContainer, codeTextContainerStroke, codeTimer, confirm, confirmDisabled, countryCode, countryCodeContainer, countryCodeTitle, emailText, emailTextContainer, emailTextContainerStroke, getNewCode, getNewCodeGroup, iconArrow, iconLogo, loginWayBarrier, needHelp, phoneText, phoneTextContainer, phoneTextContainerStroke, title);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in package:type/entry form, so the message
        // identifies the missing view by its layout ID rather than by the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same root object that was passed to bind.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
