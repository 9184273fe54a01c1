/*
 * Binds an error-state block: a ConstraintLayout root with an image, a retry button and two text
 * views. The root is also exposed as container, so getRoot and container return the same object.
 * OperationsBinding calls bind on a child view of its own root, so the "root" here need not be a
 * whole screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ErrorStateBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the argument, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final TextView title;

  private ErrorStateBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull AppCompatButton retry,
      @NonNull MaterialTextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.retry = retry;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when all children are present. In most of the other bindings shown, the cast comes last.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.retry;
      AppCompatButton retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.subTitle;
      // subTitle is typed MaterialTextView while title is a plain TextView, so the subTitle view
      // must be a MaterialTextView or the assignment throws ClassCastException.
      MaterialTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView field. It is the same object already
      // held in container.
      return new ErrorStateBinding2((ConstraintLayout) rootView, container, image, retry, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
