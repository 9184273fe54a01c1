/*
 * Gives typed access to the five required views of a sheet layout rooted in a FrameLayout: a gotIt
 * label, an image, message and title texts, and a plain view. bind searches for them in that order
 * beneath the root and builds the holder only when every one is present. Otherwise it throws a
 * NullPointerException naming the first absent id. getRoot then returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class GotItSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialTextView gotIt;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialTextView message;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final View view;

    private GotItSheetBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView gotIt,
            @NonNull ImageView image, @NonNull MaterialTextView message,
            @NonNull MaterialTextView title, @NonNull View view) {
        this.rootView = rootView;
        this.gotIt = gotIt;
        this.image = image;
        this.message = message;
        this.title = title;
        this.view = view;
    }

    @NonNull
    public static GotItSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return statement, leaving id set to the last id tried, which is the
        // one whose lookup came back null.
        missingId: {
            id = R.id.gotIt;
            MaterialTextView gotIt = rootView.findViewById(id);
            if (gotIt == null) {
                break missingId;
            }

            id = io.talvaria.app.R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = io.talvaria.app.R.id.message;
            MaterialTextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = io.talvaria.app.R.id.title;
            MaterialTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // bind also requires a FrameLayout root. With a full child set but another root class,
            // this cast throws ClassCastException instead of the NullPointerException below.
            return new GotItSheetBinding((FrameLayout) rootView, gotIt, image, message, title, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
