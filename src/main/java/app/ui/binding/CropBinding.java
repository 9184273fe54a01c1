/*
 * Wraps a crop screen's view tree so callers get typed fields instead of repeated lookups. bind
 * finds each required child by resource id and stops at the first one that is absent, throwing an
 * error that names it. If every child is found, the views go to the private constructor. The root
 * must be a FrameLayout: getRoot returns it, and container is that same object. The toolbar child
 * is exposed as a nested ToolbarBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.avito.android.krop.KropView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class CropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView cropDone;

  @NonNull
  public final KropView image;

  /**
   * A nested binding built from the toolbar child, not a raw View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private CropBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView cropDone, @NonNull KropView image, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.cropDone = cropDone;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw below. id always
    // holds the last id tried, so if cropDone is found but image is not, the message names
    // R.id.image.
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException rather than the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.cropDone;
      TextView cropDone = rootView.findViewById(id);
      if (cropDone == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.image;
      KropView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar1 = ToolbarBinding.bind(toolbar);

      return new CropBinding((FrameLayout) rootView, container, cropDone, image, toolbar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
