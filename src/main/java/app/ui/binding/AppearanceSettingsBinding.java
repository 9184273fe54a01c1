/*
 * Wraps an already inflated view tree whose root is a RelativeLayout and exposes its children as
 * typed, final, non-null fields. The static bind method is the only way to build an instance. It
 * looks up 29 child IDs in a fixed order, passes two of the found views to
 * ColorPickerDialogBinding.bind and ToolbarBinding2.bind, and hands everything to the private
 * constructor. If any lookup returns null, bind stops at that ID and throws, so a returned object
 * never holds a missing view. getRoot returns the same root view that was given to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

import io.talvaria.app.R;

public final class AppearanceSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, because bind passes its
   * argument for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundColorContainer;

  @NonNull
  public final TextView backgroundTitle;

  /**
   * Bound from R.id.bold, not an ID matching this field name, so renaming the field leaves the
   * layout lookup unchanged.
   */
  @NonNull
  public final Slider boldSlider;

  @NonNull
  public final ConstraintLayout boldContainer;

  @NonNull
  public final TextView boldTitle;

  /**
   * Holds the nested binding that ColorPickerDialogBinding.bind built from the view found at
   * R.id.colorContainer, not that view itself.
   */
  @NonNull
  public final ColorPickerDialogBinding colorContainer;

  @NonNull
  public final ImageView colorPreview;

  /**
   * Not looked up by ID. This is the bind argument cast to RelativeLayout, identical to rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CheckBox custom;

  @NonNull
  public final LinearLayout customArea;

  @NonNull
  public final TextView customLabel;

  @NonNull
  public final ImageView leftBoldA;

  @NonNull
  public final ImageView leftSizeA;

  /**
   * Bound from R.id.off. Likewise onCheckBox comes from R.id.on and sizeSlider from R.id.size.
   */
  @NonNull
  public final CheckBox offCheckBox;

  @NonNull
  public final LinearLayout offArea;

  @NonNull
  public final TextView offLabel;

  @NonNull
  public final CheckBox onCheckBox;

  @NonNull
  public final LinearLayout onArea;

  @NonNull
  public final TextView onLabel;

  /**
   * Typed as plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View previewArea;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final TextView resetTitle;

  @NonNull
  public final ImageView rightBoldA;

  @NonNull
  public final ImageView rightSizeA;

  @NonNull
  public final Slider sizeSlider;

  @NonNull
  public final ConstraintLayout sizeContainer;

  @NonNull
  public final TextView sizeTitle;

  /**
   * Nested binding built by ToolbarBinding2.bind from the view at R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  /**
   * Private and unchecked: it stores each argument as given. The non-null guarantee on the fields
   * rests entirely on the null checks in bind.
   */
  private AppearanceSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout backgroundColorContainer, @NonNull TextView backgroundTitle,
      @NonNull Slider boldSlider, @NonNull ConstraintLayout boldContainer,
      @NonNull TextView boldTitle, @NonNull ColorPickerDialogBinding colorContainer,
      @NonNull ImageView colorPreview, @NonNull RelativeLayout root, @NonNull CheckBox custom,
      @NonNull LinearLayout customArea, @NonNull TextView customLabel,
      @NonNull ImageView leftBoldA, @NonNull ImageView leftSizeA, @NonNull CheckBox offCheckBox,
      @NonNull LinearLayout offArea, @NonNull TextView offLabel, @NonNull CheckBox onCheckBox,
      @NonNull LinearLayout onArea, @NonNull TextView onLabel, @NonNull View previewArea,
      @NonNull TextView previewText, @NonNull TextView previewTitle, @NonNull ImageView reset,
      @NonNull TextView resetTitle, @NonNull ImageView rightBoldA, @NonNull ImageView rightSizeA,
      @NonNull Slider sizeSlider, @NonNull ConstraintLayout sizeContainer,
      @NonNull TextView sizeTitle, @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.backgroundColorContainer = backgroundColorContainer;
    this.backgroundTitle = backgroundTitle;
    this.boldSlider = boldSlider;
    this.boldContainer = boldContainer;
    this.boldTitle = boldTitle;
    this.colorContainer = colorContainer;
    this.colorPreview = colorPreview;
    this.root = root;
    this.custom = custom;
    this.customArea = customArea;
    this.customLabel = customLabel;
    this.leftBoldA = leftBoldA;
    this.leftSizeA = leftSizeA;
    this.offCheckBox = offCheckBox;
    this.offArea = offArea;
    this.offLabel = offLabel;
    this.onCheckBox = onCheckBox;
    this.onArea = onArea;
    this.onLabel = onLabel;
    this.previewArea = previewArea;
    this.previewText = previewText;
    this.previewTitle = previewTitle;
    this.reset = reset;
    this.resetTitle = resetTitle;
    this.rightBoldA = rightBoldA;
    this.rightSizeA = rightSizeA;
    this.sizeSlider = sizeSlider;
    this.sizeContainer = sizeContainer;
    this.sizeTitle = sizeTitle;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // names the view that was not found.
    int id;
    // A break jumps past this block to the throw below. The success path leaves only through the
    // return inside it.
    missingId: {
      id = R.id.backgroundColorContainer;
      // The lookup type is inferred from the variable. If a view with this ID exists but has
      // another class, the assignment throws ClassCastException rather than the missing-ID
      // exception.
      ConstraintLayout backgroundColorContainer = rootView.findViewById(id);
      if (backgroundColorContainer == null) {
        break missingId;
      }

      id = R.id.backgroundTitle;
      TextView backgroundTitle = rootView.findViewById(id);
      if (backgroundTitle == null) {
        break missingId;
      }

      id = R.id.bold;
      Slider boldSlider = rootView.findViewById(id);
      if (boldSlider == null) {
        break missingId;
      }

      id = R.id.boldContainer;
      ConstraintLayout boldContainer = rootView.findViewById(id);
      if (boldContainer == null) {
        break missingId;
      }

      id = R.id.boldTitle;
      TextView boldTitle = rootView.findViewById(id);
      if (boldTitle == null) {
        break missingId;
      }

      id = R.id.colorContainer;
      View colorContainer = rootView.findViewById(id);
      if (colorContainer == null) {
        break missingId;
      }
      // The nested bind runs immediately after the null check. Any exception it raises propagates
      // before the remaining lookups run, and only the wrapper, not the raw view, is kept.
      ColorPickerDialogBinding binding_colorContainer = ColorPickerDialogBinding.bind(colorContainer);

      id = R.id.colorPreview;
      ImageView colorPreview = rootView.findViewById(id);
      if (colorPreview == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout fails here with ClassCastException,
      // but only after the seven earlier lookups have all succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.custom;
      CheckBox custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.customArea;
      LinearLayout customArea = rootView.findViewById(id);
      if (customArea == null) {
        break missingId;
      }

      id = R.id.customLabel;
      TextView customLabel = rootView.findViewById(id);
      if (customLabel == null) {
        break missingId;
      }

      id = R.id.leftBoldA;
      ImageView leftBoldA = rootView.findViewById(id);
      if (leftBoldA == null) {
        break missingId;
      }

      id = R.id.leftSizeA;
      ImageView leftSizeA = rootView.findViewById(id);
      if (leftSizeA == null) {
        break missingId;
      }

      id = R.id.off;
      CheckBox offCheckBox = rootView.findViewById(id);
      if (offCheckBox == null) {
        break missingId;
      }

      id = R.id.offArea;
      LinearLayout offArea = rootView.findViewById(id);
      if (offArea == null) {
        break missingId;
      }

      id = R.id.offLabel;
      TextView offLabel = rootView.findViewById(id);
      if (offLabel == null) {
        break missingId;
      }

      id = R.id.on;
      CheckBox onCheckBox = rootView.findViewById(id);
      if (onCheckBox == null) {
        break missingId;
      }

      id = R.id.onArea;
      LinearLayout onArea = rootView.findViewById(id);
      if (onArea == null) {
        break missingId;
      }

      id = R.id.onLabel;
      TextView onLabel = rootView.findViewById(id);
      if (onLabel == null) {
        break missingId;
      }

      id = R.id.previewArea;
      View previewArea = rootView.findViewById(id);
      if (previewArea == null) {
        break missingId;
      }

      id = R.id.previewText;
      TextView previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.previewTitle;
      TextView previewTitle = rootView.findViewById(id);
      if (previewTitle == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.resetTitle;
      TextView resetTitle = rootView.findViewById(id);
      if (resetTitle == null) {
        break missingId;
      }

      id = R.id.rightBoldA;
      ImageView rightBoldA = rootView.findViewById(id);
      if (rightBoldA == null) {
        break missingId;
      }

      id = R.id.rightSizeA;
      ImageView rightSizeA = rootView.findViewById(id);
      if (rightSizeA == null) {
        break missingId;
      }

      id = R.id.size;
      Slider sizeSlider = rootView.findViewById(id);
      if (sizeSlider == null) {
        break missingId;
      }

      id = R.id.sizeContainer;
      ConstraintLayout sizeContainer = rootView.findViewById(id);
      if (sizeContainer == null) {
        break missingId;
      }

      id = R.id.sizeTitle;
      TextView sizeTitle = rootView.findViewById(id);
      if (sizeTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      // rootView is cast again and passed twice, once for the private rootView field and once for
      // the public root field.
      return new AppearanceSettingsBinding((RelativeLayout) rootView, backgroundColorContainer,
          backgroundTitle, boldSlider, boldContainer, boldTitle, binding_colorContainer,
          colorPreview, root, custom, customArea, customLabel, leftBoldA, leftSizeA, offCheckBox,
          offArea, offLabel, onCheckBox, onArea, onLabel, previewArea, previewText, previewTitle,
          reset, resetTitle, rightBoldA, rightSizeA, sizeSlider, sizeContainer, sizeTitle,
          binding_toolbar);
    }
    // Reached only by a break, with id still set to the failed lookup. For example, if
    // R.id.customLabel is not found, id holds that value and getResourceName yields a name in the
    // form package:id/customLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception and never as a null binding. The message ends
    // with the full resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
