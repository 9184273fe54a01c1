/*
 * Collects an arrow image, a divider and an icon image from an inflated ConstraintLayout, so
 * callers reach them through final fields instead of repeated lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ArrowItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView arrow;

    public final View divider;

    public final ImageView icon;

    private ArrowItemBinding(ConstraintLayout rootView, ImageView arrow, View divider, ImageView icon) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.divider = divider;
        this.icon = icon;
    }

    public static ArrowItemBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup returns null the throw below
        // names exactly that view. Later lookups are skipped, so only the first missing view is
        // reported.
        int i = R.id.arrow;
        ImageView arrow = (ImageView) view.findViewById(i);
        if (arrow != null) {
            i = R.id.divider;
            // The divider is kept as a plain View, so any view type with this ID is accepted.
            View divider = view.findViewById(i);
            if (divider != null) {
                i = R.id.icon;
                ImageView icon = (ImageView) view.findViewById(i);
                if (icon != null) {
                    return new ArrowItemBinding((ConstraintLayout) view, arrow, divider, icon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
