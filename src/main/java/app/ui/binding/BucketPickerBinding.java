/*
 * Holds typed references to the views of a screen rooted in a ConstraintLayout: a back image, a
 * spinner with its arrow image, a constraint Group, a Guideline, a RecyclerView and a title
 * TextView. The static bind method looks up each child by ID in a fixed order and stops at the
 * first one it cannot find. Otherwise it passes all of them to the private constructor. Callers
 * obtain the root view first, call bind once, and then read the public final fields, which are
 * never looked up again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import io.talvaria.app.R;
import androidx.viewbinding.ViewBinding;

public final class BucketPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatSpinner bucketsSpinner;

  @NonNull
  public final ImageView bucketsArrow;

  @NonNull
  public final Group expandGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView titleText;

  private BucketPickerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull AppCompatSpinner bucketsSpinner,
      @NonNull ImageView bucketsArrow,
      @NonNull Group expandGroup,
      @NonNull Guideline guideline,
      @NonNull RecyclerView imageList,
      @NonNull TextView titleText
  ) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bucketsSpinner = bucketsSpinner;
    this.bucketsArrow = bucketsArrow;
    this.expandGroup = expandGroup;
    this.guideline = guideline;
    this.imageList = imageList;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BucketPickerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID that
    // failed, which the throw below turns into a resource name.
    int id;
    // Each step sets id before searching, and a null result breaks out of missingId, skipping the
    // return. For example, if R.id.back is found but R.id.buckets is not, id equals R.id.buckets
    // when the exception is built.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buckets;
      AppCompatSpinner bucketsSpinner = rootView.findViewById(id);
      if (bucketsSpinner == null) {
        break missingId;
      }

      id = R.id.bucketsArrow;
      ImageView bucketsArrow = rootView.findViewById(id);
      if (bucketsArrow == null) {
        break missingId;
      }

      id = R.id.expand;
      Group expandGroup = rootView.findViewById(id);
      if (expandGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageList;
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new BucketPickerBinding((ConstraintLayout) rootView, backButton, bucketsSpinner,
          bucketsArrow, expandGroup, guideline, imageList, titleText);
    }
    // getResourceName gives the full resource name of the failing ID for the message. The
    // exception reaches the caller, so bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
