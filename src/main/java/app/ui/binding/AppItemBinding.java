/*
 * Binds the item_app layout to eleven typed children: three TextViews, several ImageViews, two
 * Lottie animation views, a Switch and an AppCompatImageView. inflate builds the view tree from
 * item_app, adds it to the parent only if asked, and passes the root to bind. bind looks each
 * child up by id in a fixed order and throws, naming the first one that is absent. Otherwise it
 * constructs the object, so all fields are non-null for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.talvaria.app.R;

public final class AppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameTypes;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView install;

  @NonNull
  public final ImageView installImage;

  @NonNull
  public final LottieAnimationView installWaveAnim;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LottieAnimationView switchWaveAnim;

  @NonNull
  public final Switch switcher;

  @NonNull
  public final ImageView tapIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView update;

  /**
   * The constructor is private, so only bind creates instances, and only after every argument has
   * been found as non-null.
   */
  private AppItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gameTypes,
      @NonNull ImageView icon, @NonNull ImageView install, @NonNull ImageView installImage,
      @NonNull LottieAnimationView installWaveAnim, @NonNull TextView subtitle,
      @NonNull LottieAnimationView switchWaveAnim, @NonNull Switch switcher,
      @NonNull ImageView tapIcon, @NonNull TextView title, @NonNull AppCompatImageView update) {
    this.rootView = rootView;
    this.gameTypes = gameTypes;
    this.icon = icon;
    this.install = install;
    this.installImage = installImage;
    this.installWaveAnim = installWaveAnim;
    this.subtitle = subtitle;
    this.switchWaveAnim = switchWaveAnim;
    this.switcher = switcher;
    this.tapIcon = tapIcon;
    this.title = title;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false lets LayoutInflater build the root's layout params from
    // parent while leaving it detached. The return value is then the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    // Adding the view here gives the same end state as inflating with true, while keeping the item
    // root, not parent, as the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, root stays inside parent even though no binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static AppItemBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.gameTypes;
      TextView gameTypes = rootView.findViewById(id);
      if (gameTypes == null) {
        break missingId;
      }

      // io.talvaria.app.R is the imported R written out in full, so this id resolves exactly like
      // the unqualified ones.
      id = io.talvaria.app.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.install;
      ImageView install = rootView.findViewById(id);
      if (install == null) {
        break missingId;
      }

      id = R.id.installImage;
      ImageView installImage = rootView.findViewById(id);
      if (installImage == null) {
        break missingId;
      }

      id = R.id.installWaveAnim;
      LottieAnimationView installWaveAnim = rootView.findViewById(id);
      if (installWaveAnim == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switchWaveAnim;
      LottieAnimationView switchWaveAnim = rootView.findViewById(id);
      if (switchWaveAnim == null) {
        break missingId;
      }

      id = R.id.switcher;
      Switch switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tapIcon;
      ImageView tapIcon = rootView.findViewById(id);
      if (tapIcon == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update;
      AppCompatImageView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast needs the root itself to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new AppItemBinding((ConstraintLayout) rootView, gameTypes, icon, install, installImage,
          installWaveAnim, subtitle, switchWaveAnim, switcher, tapIcon, title, update);
    }
    // Suppose gameTypes through subtitle all exist but switchWaveAnim does not. Then id holds
    // R.id.switchWaveAnim, and the lookups for switcher, tapIcon, title and update are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
