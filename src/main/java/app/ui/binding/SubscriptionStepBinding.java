/*
 * Holds the views of one step item: a FrameLayout icon, a checked-state ImageView, the step number
 * and name text views, and two plain views, startLine and endLine. inflate builds the item from
 * the view_subscription_step layout and passes it to bind. bind looks up each child by ID and
 * throws NullPointerException naming the first one absent. There is no single-argument inflate, so
 * callers always choose the parent and the attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class SubscriptionStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any type with this ID is accepted; the same holds for
   * startLine.
   */
  @NonNull
  public final View endLine;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final ImageView iconChecked;

  @NonNull
  public final TextView name;

  @NonNull
  public final View startLine;

  @NonNull
  public final TextView stepNumber;

  private SubscriptionStepBinding(@NonNull ConstraintLayout rootView, @NonNull View endLine,
      @NonNull FrameLayout icon, @NonNull ImageView iconChecked, @NonNull TextView name,
      @NonNull View startLine, @NonNull TextView stepNumber) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.icon = icon;
    this.iconChecked = iconChecked;
    this.name = name;
    this.startLine = startLine;
    this.stepNumber = stepNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the returned view is the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_subscription_step, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endLine;
      View endLine = rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.icon;
      // The icon view must be a FrameLayout; a view of another type with this ID throws
      // ClassCastException on assignment.
      FrameLayout icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconChecked;
      ImageView iconChecked = rootView.findViewById(id);
      if (iconChecked == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startLine;
      View startLine = rootView.findViewById(id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      TextView stepNumber = rootView.findViewById(id);
      if (stepNumber == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all six children are found.
      return new SubscriptionStepBinding((ConstraintLayout) rootView, endLine, icon, iconChecked,
          name, startLine, stepNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
