/*
 * Binds a two-button dialog layout under a ConstraintLayout root: a title and subtitle, two
 * PressableTextView buttons, a separator and a Guideline. PressableTextView comes from another
 * package but is found by id like any other widget. bind resolves the six ids in order and throws
 * a NullPointerException naming the first one missing. Otherwise it returns the holder, whose
 * getRoot exposes the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.widgets.PressableTextView;

public final class TwoButtonDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PressableTextView firstButton;

    /**
     * A Guideline is an invisible ConstraintLayout anchor. bind still requires it, so removing it
     * from the layout breaks binding even though nothing is drawn for it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final PressableTextView secondButton;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private TwoButtonDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull PressableTextView firstButton, @NonNull Guideline guideline,
            @NonNull PressableTextView secondButton, @NonNull View separator,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.guideline = guideline;
        this.secondButton = secondButton;
        this.separator = separator;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Returns the root typed as ConstraintLayout, a narrower return type than the View that
     * ViewBinding declares.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoButtonDialogBinding bind(@NonNull View rootView) {
        // id follows the lookup order firstButton, guideline, secondButton, separator, subtitle,
        // title. If separator is missing, the first three succeed, id becomes R.id.separator, and
        // subtitle and title are never searched, so the message names only the separator.
        int id;
        missingId:
        {
            id = R.id.firstButton;
            PressableTextView firstButton = rootView.findViewById(R.id.firstButton);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(R.id.guideline);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.secondButton;
            PressableTextView secondButton = rootView.findViewById(R.id.secondButton);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(R.id.separator);
            if (separator == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }

            // The fully qualified R is the same class as the imported R, so this id comes from the
            // same resource table as the others.
            id = io.talvaria.app.R.id.title;
            TextView title = rootView.findViewById(io.talvaria.app.R.id.title);
            if (title == null) {
                break missingId;
            }

            return new TwoButtonDialogBinding((ConstraintLayout) rootView, firstButton, guideline,
                    secondButton, separator, subtitle, title);
        }
        // The saved id becomes a readable resource name, so the exception identifies which of the
        // six views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
