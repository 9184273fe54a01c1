/*
 * Holds typed references to five required child views of an item whose root must be a
 * ConstraintLayout. bind looks each one up by id in a fixed order and stops at the first that is
 * absent, reporting it by resource name. When all five are found, it builds the holder with final
 * fields. getRoot returns the same root view that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class FaqItemBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView faqArrow;

    @NonNull
    public final View faqDivider;

    @NonNull
    public final ImageView faqImage;

    @NonNull
    public final TextView faqSubTitle;

    @NonNull
    public final TextView faqTitle;

    private FaqItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView faqArrow,
            @NonNull View faqDivider, @NonNull ImageView faqImage,
            @NonNull TextView faqSubTitle, @NonNull TextView faqTitle) {
        this.rootView = rootView;
        this.faqArrow = faqArrow;
        this.faqDivider = faqDivider;
        this.faqImage = faqImage;
        this.faqSubTitle = faqSubTitle;
        this.faqTitle = faqTitle;
    }

    @NonNull
    public static FaqItemBinding2 bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break out of the labeled block it still names
        // the view that was not found. For example, if faqArrow and faqDivider resolve but
        // faqImage does not, the message names the faqImage resource and the last two ids are
        // never searched.
        missingId:
        {
            id = R.id.faqArrow;
            ImageView faqArrow = rootView.findViewById(R.id.faqArrow);
            if (faqArrow == null) {
                break missingId;
            }

            id = R.id.faqDivider;
            View faqDivider = rootView.findViewById(R.id.faqDivider);
            if (faqDivider == null) {
                break missingId;
            }

            id = R.id.faqImage;
            ImageView faqImage = rootView.findViewById(R.id.faqImage);
            if (faqImage == null) {
                break missingId;
            }

            id = R.id.faqSubTitle;
            TextView faqSubTitle = rootView.findViewById(R.id.faqSubTitle);
            if (faqSubTitle == null) {
                break missingId;
            }

            id = R.id.faqTitle;
            TextView faqTitle = rootView.findViewById(R.id.faqTitle);
            if (faqTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, even when all five children were found.
            return new FaqItemBinding2((ConstraintLayout) rootView, faqArrow, faqDivider, faqImage,
                    faqSubTitle, faqTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
