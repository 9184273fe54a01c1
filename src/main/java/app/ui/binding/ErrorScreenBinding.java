/*
 * Binds an inflated ConstraintLayout screen: an image, an inner ConstraintLayout named error,
 * three TextViews, a RecyclerView, a retry text view and a toolbar subtree. The toolbar is wrapped
 * in its own binding built by ToolbarBinding2.bind. The root appears twice, as rootView for
 * getRoot and as the public rootLayout. bind stops at the first missing ID with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ErrorScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView checkInternet;

    public final ConstraintLayout error;

    public final TextView errorSubTitle;

    public final TextView errorTitle;

    public final TextView hint;

    public final RecyclerView limits;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView retry;

    public final ToolbarBinding2 toolbar;

    /**
     * The parameters do not follow the field declaration order: rootLayout comes third, after
     * checkInternet. The arguments in bind must match these positions, not the field order.
     */
    private ErrorScreenBinding(ConstraintLayout rootView, ImageView checkInternet, ConstraintLayout rootLayout, ConstraintLayout error, TextView errorSubTitle, TextView errorTitle, TextView hint, RecyclerView limits, AppCompatTextView retry, ToolbarBinding2 toolbar) {
        this.rootView = rootView;
        this.checkInternet = checkInternet;
        this.rootLayout = rootLayout;
        this.error = error;
        this.errorSubTitle = errorSubTitle;
        this.errorTitle = errorTitle;
        this.hint = hint;
        this.limits = limits;
        this.retry = retry;
        this.toolbar = toolbar;
    }

    public static ErrorScreenBinding bind(View view) {
        int i = R.id.checkInternet;
        ImageView checkInternet = (ImageView) view.findViewById(i);
        if (checkInternet != null) {
            // The root is cast before the remaining lookups. A root that is not a ConstraintLayout
            // therefore raises ClassCastException as soon as checkInternet has been found, ahead
            // of any missing-child error.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            i = R.id.error;
            ConstraintLayout error = (ConstraintLayout) view.findViewById(i);
            if (error != null) {
                i = R.id.errorSubTitle;
                TextView errorSubTitle = (TextView) view.findViewById(i);
                if (errorSubTitle != null) {
                    i = R.id.errorTitle;
                    TextView errorTitle = (TextView) view.findViewById(i);
                    if (errorTitle != null) {
                        i = R.id.hint;
                        TextView hint = (TextView) view.findViewById(i);
                        if (hint != null) {
                            i = R.id.limits;
                            RecyclerView limits = (RecyclerView) view.findViewById(i);
                            if (limits != null) {
                                i = R.id.retry;
                                AppCompatTextView retry = (AppCompatTextView) view.findViewById(i);
                                if (retry != null) {
                                    i = R.id.toolbar;
                                    // Only the toolbar's root view is checked here. The nested
                                    // binding's own lookups run inside ToolbarBinding2.bind, and
                                    // anything it throws passes straight out of this method.
                                    View toolbarView = view.findViewById(i);
                                    if (toolbarView != null) {
                                        // The same rootLayout fills both rootView and rootLayout.
                                        return new ErrorScreenBinding(rootLayout, checkInternet, rootLayout, error, errorSubTitle, errorTitle, hint, limits, retry, ToolbarBinding2.bind(toolbarView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first lookup that returned null, including the toolbar ID when the toolbar
        // view itself is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
