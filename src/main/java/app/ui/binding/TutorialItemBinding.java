/*
 * Binds the four required views of a list item under a ConstraintLayout root: an arrow image, a
 * divider, a main image and a title. bind checks them in that order and either builds the holder
 * or throws a NullPointerException naming the first absent id. getRoot returns the same root
 * object that bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class TutorialItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tutorialArrow;

    @NonNull
    public final View tutorialDivider;

    @NonNull
    public final ImageView tutorialImage;

    @NonNull
    public final TextView tutorialTitle;

    private TutorialItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView tutorialArrow, @NonNull View tutorialDivider,
            @NonNull ImageView tutorialImage, @NonNull TextView tutorialTitle) {
        this.rootView = rootView;
        this.tutorialArrow = tutorialArrow;
        this.tutorialDivider = tutorialDivider;
        this.tutorialImage = tutorialImage;
        this.tutorialTitle = tutorialTitle;
    }

    @NonNull
    public static TutorialItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that a break leaves it on the failing one. For
        // example, if only tutorialTitle is missing, the three earlier lookups pass, id ends as
        // R.id.tutorialTitle, and the exception text carries that resource's full name.
        int id;
        missingId:
        {
            id = R.id.tutorialArrow;
            ImageView tutorialArrow = rootView.findViewById(R.id.tutorialArrow);
            if (tutorialArrow == null) {
                break missingId;
            }

            id = R.id.tutorialDivider;
            View tutorialDivider = rootView.findViewById(R.id.tutorialDivider);
            if (tutorialDivider == null) {
                break missingId;
            }

            id = R.id.tutorialImage;
            ImageView tutorialImage = rootView.findViewById(R.id.tutorialImage);
            if (tutorialImage == null) {
                break missingId;
            }

            id = R.id.tutorialTitle;
            TextView tutorialTitle = rootView.findViewById(R.id.tutorialTitle);
            if (tutorialTitle == null) {
                break missingId;
            }

            // The cast ties bind to a ConstraintLayout root. A different root class throws
            // ClassCastException after all four children were found.
            return new TutorialItemBinding((ConstraintLayout) rootView, tutorialArrow, tutorialDivider,
                    tutorialImage, tutorialTitle);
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
