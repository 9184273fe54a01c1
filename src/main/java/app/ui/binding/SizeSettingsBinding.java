/*
 * Binds a size settings screen under a FrameLayout root. The screen has a size slider with min and
 * max icons, a preview area, a reset control, a balance row with an in-coin switch, and a nested
 * toolbar. bind looks up fifteen children by id in a fixed order, uses the root itself as
 * container, and stops at the first absent child with a NullPointerException naming it. When all
 * are present, the views and a ToolbarBinding built from the toolbar child go to the private
 * constructor, so each public field is set once and is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

import io.talvaria.app.R;

public final class SizeSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ConstraintLayout balanceInCoin;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * A platform android.widget.Switch, found under the id inCoinSwitcher.
   */
  @NonNull
  public final Switch inCoinSwitch;

  @NonNull
  public final ImageView maxSizeIcon;

  @NonNull
  public final ImageView minSizeIcon;

  @NonNull
  public final View previewArea;

  @NonNull
  public final ImageView previewIcon;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final ImageView resetIcon;

  @NonNull
  public final TextView resetTitle;

  @NonNull
  public final TextView showInCoin;

  /**
   * A Material Slider found under the id size; its range and steps are not set in this class.
   */
  @NonNull
  public final Slider sizeSlider;

  /**
   * Despite its name this is a ConstraintLayout, not an ImageView. If the layout uses another type
   * under sizeIcon, the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout sizeIcon;

  @NonNull
  public final TextView sizeTitle;

  /**
   * A nested binding for the toolbar child, not a raw View; ToolbarBinding.bind resolves that
   * child's own views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private SizeSettingsBinding(@NonNull FrameLayout rootView, @NonNull TextView balance,
      @NonNull ConstraintLayout balanceInCoin, @NonNull FrameLayout container,
      @NonNull Switch inCoinSwitch, @NonNull ImageView maxSizeIcon, @NonNull ImageView minSizeIcon,
      @NonNull View previewArea, @NonNull ImageView previewIcon, @NonNull TextView previewTitle,
      @NonNull ImageView resetIcon, @NonNull TextView resetTitle, @NonNull TextView showInCoin,
      @NonNull Slider sizeSlider, @NonNull ConstraintLayout sizeIcon, @NonNull TextView sizeTitle,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceInCoin = balanceInCoin;
    this.container = container;
    this.inCoinSwitch = inCoinSwitch;
    this.maxSizeIcon = maxSizeIcon;
    this.minSizeIcon = minSizeIcon;
    this.previewArea = previewArea;
    this.previewIcon = previewIcon;
    this.previewTitle = previewTitle;
    this.resetIcon = resetIcon;
    this.resetTitle = resetTitle;
    this.showInCoin = showInCoin;
    this.sizeSlider = sizeSlider;
    this.sizeIcon = sizeIcon;
    this.sizeTitle = sizeTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceInCoin;
      ConstraintLayout balanceInCoin = rootView.findViewById(id);
      if (balanceInCoin == null) {
        break missingId;
      }

      // container is the root itself, so no lookup can fail here. A root that is not a FrameLayout
      // throws a ClassCastException at this point, after balance and balanceInCoin have been
      // found.
      FrameLayout container = (FrameLayout) rootView;

      // The id is inCoinSwitcher while the field is inCoinSwitch, so a failure message shows
      // inCoinSwitcher.
      id = R.id.inCoinSwitcher;
      Switch inCoinSwitch = rootView.findViewById(id);
      if (inCoinSwitch == null) {
        break missingId;
      }

      id = R.id.maxSizeIcon;
      ImageView maxSizeIcon = rootView.findViewById(id);
      if (maxSizeIcon == null) {
        break missingId;
      }

      id = R.id.minSizeIcon;
      ImageView minSizeIcon = rootView.findViewById(id);
      if (minSizeIcon == null) {
        break missingId;
      }

      id = R.id.previewArea;
      View previewArea = rootView.findViewById(id);
      if (previewArea == null) {
        break missingId;
      }

      id = R.id.previewIcon;
      ImageView previewIcon = rootView.findViewById(id);
      if (previewIcon == null) {
        break missingId;
      }

      id = R.id.previewTitle;
      TextView previewTitle = rootView.findViewById(id);
      if (previewTitle == null) {
        break missingId;
      }

      // The field resetIcon reads the id reset, so reset is the name a failure reports.
      id = R.id.reset;
      ImageView resetIcon = rootView.findViewById(id);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.resetTitle;
      TextView resetTitle = rootView.findViewById(id);
      if (resetTitle == null) {
        break missingId;
      }

      id = R.id.showInCoin;
      TextView showInCoin = rootView.findViewById(id);
      if (showInCoin == null) {
        break missingId;
      }

      // Typed as Slider: if the view with id size is another class, the assignment throws a
      // ClassCastException instead of the missing-view error.
      id = R.id.size;
      Slider sizeSlider = rootView.findViewById(id);
      if (sizeSlider == null) {
        break missingId;
      }

      id = R.id.sizeIcon;
      ConstraintLayout sizeIcon = rootView.findViewById(id);
      if (sizeIcon == null) {
        break missingId;
      }

      id = R.id.sizeTitle;
      TextView sizeTitle = rootView.findViewById(id);
      if (sizeTitle == null) {
        break missingId;
      }

      // Only the toolbar's presence is checked here; anything ToolbarBinding.bind throws for its
      // own children passes out of this method unchanged.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar1 = ToolbarBinding.bind(toolbar);

      return new SizeSettingsBinding((FrameLayout) rootView, balance, balanceInCoin, container,
          inCoinSwitch, maxSizeIcon, minSizeIcon, previewArea, previewIcon, previewTitle, resetIcon,
          resetTitle, showInCoin, sizeSlider, sizeIcon, sizeTitle, toolbar1);
    }
    // id still holds the lookup that found nothing. For example, if every view up to sizeTitle is
    // found but toolbar is not, the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
