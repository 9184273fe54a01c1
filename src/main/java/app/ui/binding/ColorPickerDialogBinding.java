/*
 * Binds the color-picker dialog layout to typed fields. bind checks each required child in turn
 * (brightness bar and text, close icon, color wheel, saturation bar and text) and then builds one
 * immutable holder whose fields the dialog code reads. A missing child stops the lookup at once
 * and raises an error naming that view's resource ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

/**
 * All fields are final and set once in the private constructor, so bind is the only way to get an
 * instance.
 */
public final class ColorPickerDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ValueBar brightnessBar;
  public final MaterialTextView brightnessText;
  public final ImageView closePicker;
  public final ColorPicker colorPicker;
  /**
   * Not a child view: bind sets it to the same object as the root, so layout and getRoot return
   * one instance.
   */
  public final ConstraintLayout layout;
  public final SaturationBar saturationBar;
  public final MaterialTextView saturationText;

  private ColorPickerDialogBinding(ConstraintLayout rootView, ValueBar brightnessBar,
      MaterialTextView brightnessText, ImageView closePicker, ColorPicker colorPicker,
      ConstraintLayout layout, SaturationBar saturationBar, MaterialTextView saturationText) {
    this.rootView = rootView;
    this.brightnessBar = brightnessBar;
    this.brightnessText = brightnessText;
    this.closePicker = closePicker;
    this.colorPicker = colorPicker;
    this.layout = layout;
    this.saturationBar = saturationBar;
    this.saturationText = saturationText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first null. If both closePicker and saturationBar
   * were missing, the message would name closePicker and saturationBar would never be checked.
   */
  public static ColorPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so each child may sit at any
      // depth under the root.
      id = R.id.brightnessBar;
      ValueBar brightnessBar = rootView.findViewById(id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.brightnessText;
      MaterialTextView brightnessText = rootView.findViewById(id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.closePicker;
      ImageView closePicker = rootView.findViewById(id);
      if (closePicker == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      ColorPicker colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      // No lookup is done for layout; the root itself is cast, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.saturationBar;
      SaturationBar saturationBar = rootView.findViewById(id);
      if (saturationBar == null) {
        break missingId;
      }

      id = R.id.saturationText;
      MaterialTextView saturationText = rootView.findViewById(id);
      if (saturationText == null) {
        break missingId;
      }

      // layout is passed twice, once as the root and once as the layout field, which is why the
      // two always match.
      return new ColorPickerDialogBinding(layout, brightnessBar,
          brightnessText, closePicker, colorPicker, layout, saturationBar, saturationText);
    }
    // Reached only by a break, so id holds the ID of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
