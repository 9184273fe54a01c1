/*
 * Binds four children of an inflated ConstraintLayout into final public fields: a divider View, a
 * DotNotificationImageView, a title TextView and an ImageView. bind looks them up in order and
 * stops at the first ID it cannot find, throwing a NullPointerException that names it. Otherwise
 * it builds the binding around the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

import z.adv.presentation.core.widgets.DotNotificationImageView;

public final class UpdateItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View getUpdateDivider;

    /**
     * Typed with the custom DotNotificationImageView class, so the layout must declare that class
     * or a subclass of it for the cast in bind to succeed.
     */
    public final DotNotificationImageView getUpdateImage;

    public final TextView getUpdateTitle;

    public final ImageView updateProgress;

    private UpdateItemBinding(ConstraintLayout rootView, View getUpdateDivider, DotNotificationImageView getUpdateImage, TextView getUpdateTitle, ImageView updateProgress) {
        this.rootView = rootView;
        this.getUpdateDivider = getUpdateDivider;
        this.getUpdateImage = getUpdateImage;
        this.getUpdateTitle = getUpdateTitle;
        this.updateProgress = updateProgress;
    }

    public static UpdateItemBinding bind(View view) {
        int i = R.id.getUpdateDivider;
        View getUpdateDivider = view.findViewById(i);
        if (getUpdateDivider != null) {
            i = R.id.getUpdateImage;
            DotNotificationImageView getUpdateImage = (DotNotificationImageView) view.findViewById(i);
            if (getUpdateImage != null) {
                i = R.id.getUpdateTitle;
                TextView getUpdateTitle = (TextView) view.findViewById(i);
                if (getUpdateTitle != null) {
                    i = R.id.updateProgress;
                    ImageView updateProgress = (ImageView) view.findViewById(i);
                    if (updateProgress != null) {
                        // The root is cast to ConstraintLayout only here, after every child was
                        // found. A root of another type raises ClassCastException instead of the
                        // NullPointerException below.
                        return new UpdateItemBinding((ConstraintLayout) view, getUpdateDivider, getUpdateImage, getUpdateTitle, updateProgress);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
