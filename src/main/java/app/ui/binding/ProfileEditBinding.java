/*
 * Binds a profile edit screen rooted in a LinearLayout, holding its login and nickname texts,
 * profile images, a scrollable area, social login views and a nested toolbar binding. bind casts
 * the root first, then resolves eight IDs in a fixed order, with the toolbar subtree passed to its
 * own bind. The first missing ID ends the lookups and is reported by resource name in a
 * NullPointerException. container and the root are the same object, so either reference reaches
 * the whole screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final ImageView profileEditIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout scrollableArea;

  @NonNull
  public final AppCompatImageView socialImage;

  @NonNull
  public final TextView socialLoginText;

  @NonNull
  public final ToolbarBinding2 toolbar;

  private ProfileEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView loginText, @NonNull TextView nickNameText,
      @NonNull ImageView profileEditIcon, @NonNull ImageView profileImage,
      @NonNull ConstraintLayout scrollableArea, @NonNull AppCompatImageView socialImage,
      @NonNull TextView socialLoginText, @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.loginText = loginText;
    this.nickNameText = nickNameText;
    this.profileEditIcon = profileEditIcon;
    this.profileImage = profileImage;
    this.scrollableArea = scrollableArea;
    this.socialImage = socialImage;
    this.socialLoginText = socialLoginText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, even if every child exists.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.login;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.profileEdit;
      // The edit icon and profile image are typed as ImageView, so any ImageView subclass under
      // these IDs is accepted.
      ImageView profileEditIcon = rootView.findViewById(id);
      if (profileEditIcon == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.scrollableArea;
      // scrollableArea must be a ConstraintLayout or the typed assignment throws
      // ClassCastException.
      ConstraintLayout scrollableArea = rootView.findViewById(id);
      if (scrollableArea == null) {
        break missingId;
      }

      id = R.id.socialImage;
      AppCompatImageView socialImage = rootView.findViewById(id);
      if (socialImage == null) {
        break missingId;
      }

      id = R.id.socialLogin;
      TextView socialLoginText = rootView.findViewById(id);
      if (socialLoginText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first found as a plain View so that its absence goes through the missing-ID
      // path, before its subtree is handed to the nested bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding = ToolbarBinding2.bind(toolbar);

      // Passing rootView and container together gives two fields that hold the same LinearLayout.
      return new ProfileEditBinding((LinearLayout) rootView, container, loginText, nickNameText,
          profileEditIcon, profileImage, scrollableArea, socialImage, socialLoginText, binding);
    }
    // id is the last ID set before the break; if only socialLogin is missing, the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
