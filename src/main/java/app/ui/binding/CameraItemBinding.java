/*
 * Holds typed references to the views of the item_camera layout: a camera icon, a CameraX
 * PreviewView inside a preview container, and a placeholder container with its own icon and hint
 * text. Callers can build a new row through inflate, which inflates the layout and then delegates
 * to bind, or pass an already inflated root straight to bind. bind looks up each child by ID in a
 * fixed order and throws at the first one it cannot find, so an instance only exists when all six
 * views are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class CameraItemBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the passed root to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView placeholderCamera;

  @NonNull
  public final MaterialTextView placeholderCameraHint;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final FrameLayout previewContainer;

  private CameraItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView camera,
      @NonNull PreviewView cameraPreview, @NonNull ImageView placeholderCamera,
      @NonNull MaterialTextView placeholderCameraHint, @NonNull LinearLayout placeholderContainer,
      @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraPreview = cameraPreview;
    this.placeholderCamera = placeholderCamera;
    this.placeholderCameraHint = placeholderCameraHint;
    this.placeholderContainer = placeholderContainer;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false lets it build layout params from the
    // parent without adding the view; the view is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraItemBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after a break, it still holds the ID whose view
    // was missing.
    int id;
    missingId: {
      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.placeholderCamera;
      ImageView placeholderCamera = rootView.findViewById(id);
      if (placeholderCamera == null) {
        break missingId;
      }

      id = R.id.placeholderCameraHint;
      MaterialTextView placeholderCameraHint = rootView.findViewById(id);
      if (placeholderCameraHint == null) {
        break missingId;
      }

      id = R.id.placeholderContainer;
      LinearLayout placeholderContainer = rootView.findViewById(id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }

      return new CameraItemBinding((ConstraintLayout) rootView, camera, cameraPreview,
          placeholderCamera, placeholderCameraHint, placeholderContainer, previewContainer);
    }
    // For example, if only previewContainer is absent, the first five lookups succeed, id is left
    // at R.id.previewContainer, and getResourceName turns it into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
