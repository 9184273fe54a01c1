/*
 * Binds the profile editing screen, whose LinearLayout root is also exposed as container.
 * Alongside plain views for the profile image, its edit image, the nickname input and its stroke
 * frame, a clickable area and a scroll view, it holds two nested bindings. For those, bind first
 * finds the included root by ID and then passes it to the nested binding's own bind. Lookups run
 * in a fixed order and stop at the first missing ID with an exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with ID changePassword, not a view itself; its children are
   * reached through it.
   */
  @NonNull
  public final IconTitleBinding changePasswordBinding;

  @NonNull
  public final View clickableArea;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView editProfileImage;

  @NonNull
  public final FrameLayout nickNameContainerStroke;

  @NonNull
  public final TextInputEditText nickNameField;

  @NonNull
  public final TextInputLayout nickNameTextContainer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ScrollView scrollableArea;

  /**
   * Nested binding built from the view with ID toolbar, reached the same way as
   * changePasswordBinding.
   */
  @NonNull
  public final ToolbarBinding2 toolbarBinding;

  private EditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull IconTitleBinding changePasswordBinding, @NonNull View clickableArea,
      @NonNull LinearLayout container, @NonNull ImageView editProfileImage,
      @NonNull FrameLayout nickNameContainerStroke, @NonNull TextInputEditText nickNameField,
      @NonNull TextInputLayout nickNameTextContainer, @NonNull ImageView profileImage,
      @NonNull ScrollView scrollableArea, @NonNull ToolbarBinding2 toolbarBinding) {
    this.rootView = rootView;
    this.changePasswordBinding = changePasswordBinding;
    this.clickableArea = clickableArea;
    this.container = container;
    this.editProfileImage = editProfileImage;
    this.nickNameContainerStroke = nickNameContainerStroke;
    this.nickNameField = nickNameField;
    this.nickNameTextContainer = nickNameTextContainer;
    this.profileImage = profileImage;
    this.scrollableArea = scrollableArea;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included view is checked for null here, before it is handed to IconTitleBinding.bind,
      // so a missing include is reported by this method under changePassword.
      id = R.id.changePassword;
      View changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }
      IconTitleBinding changePasswordBinding = IconTitleBinding.bind(changePassword);

      id = R.id.clickableArea;
      View clickableArea = rootView.findViewById(id);
      if (clickableArea == null) {
        break missingId;
      }

      // The root itself serves as container; no lookup happens, so id still holds
      // R.id.clickableArea at this point.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.editProfileImage;
      ImageView editProfileImage = rootView.findViewById(id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.nickNameContainerStroke;
      FrameLayout nickNameContainerStroke = rootView.findViewById(id);
      if (nickNameContainerStroke == null) {
        break missingId;
      }

      id = R.id.nickNameField;
      TextInputEditText nickNameField = rootView.findViewById(id);
      if (nickNameField == null) {
        break missingId;
      }

      id = R.id.nickNameTextContainer;
      TextInputLayout nickNameTextContainer = rootView.findViewById(id);
      if (nickNameTextContainer == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.scrollableArea;
      ScrollView scrollableArea = rootView.findViewById(id);
      if (scrollableArea == null) {
        break missingId;
      }

      // The toolbar include is looked up by R.id.toolbar, while the stored field is
      // toolbarBinding, the wrapped result.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 toolbarBinding = ToolbarBinding2.bind(toolbar);

      return new EditProfileBinding((LinearLayout) rootView, changePasswordBinding, clickableArea,
          container, editProfileImage, nickNameContainerStroke, nickNameField,
          nickNameTextContainer, profileImage, scrollableArea, toolbarBinding);
    }
    // For example, if every view exists except scrollableArea, the lookups before it succeed, id
    // is R.id.scrollableArea, and the exception carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
