/*
 * Gathers three arrow images and a background image from an inflated ConstraintLayout into final
 * fields. The constructor is private, so bind is the only way to build one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ArrowsBackgroundBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView arrow1;

    public final ImageView arrow2;

    public final ImageView arrow3;

    public final ImageView background;

    private ArrowsBackgroundBinding(ConstraintLayout rootView, ImageView arrow1, ImageView arrow2, ImageView arrow3, ImageView background) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.background = background;
    }

    public static ArrowsBackgroundBinding bind(View view) {
        // Lookups run in the order arrow1, arrow2, arrow3, background. If, say, arrow2 and
        // background are both absent, i still holds R.id.arrow2 when the chain falls through, so
        // only arrow2 is named in the exception.
        int i = R.id.arrow1;
        ImageView arrow1 = (ImageView) view.findViewById(i);
        if (arrow1 != null) {
            i = R.id.arrow2;
            ImageView arrow2 = (ImageView) view.findViewById(i);
            if (arrow2 != null) {
                i = R.id.arrow3;
                ImageView arrow3 = (ImageView) view.findViewById(i);
                if (arrow3 != null) {
                    i = R.id.background;
                    ImageView background = (ImageView) view.findViewById(i);
                    if (background != null) {
                        // The root is cast only after all four children are found, so a missing
                        // child is reported before a wrongly typed root could raise
                        // ClassCastException.
                        return new ArrowsBackgroundBinding((ConstraintLayout) view, arrow1, arrow2, arrow3, background);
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
