/*
 * Binds an already-inflated layout whose root is a RelativeLayout to thirteen typed children:
 * eight MaterialTextViews, two plain Views, a constraint Guideline and two ImageViews. bind checks
 * each id in the order the fields are declared and throws, naming the first one not found under
 * the root. Only when all thirteen resolve does it call the private constructor, so every field is
 * set and non-null. The caller must inflate the layout itself and pass its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class AuthOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView byEmail;

  /**
   * The field is typed as a plain View, so a view of any class that carries this id satisfies the
   * lookup.
   */
  @NonNull
  public final View byEmailGuideline;

  @NonNull
  public final MaterialTextView byFacebook;

  @NonNull
  public final MaterialTextView byGoogle;

  @NonNull
  public final MaterialTextView byPhone;

  @NonNull
  public final View byPhoneGuideline;

  @NonNull
  public final MaterialTextView byVk;

  /**
   * Typed as Guideline, so the lookup in bind casts to that class. A view of another class under
   * this id fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final MaterialTextView hint;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final MaterialTextView needHelp;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView closeButton;

  /**
   * The constructor is private, so instances come only from bind, after all thirteen null checks
   * have passed.
   */
  private AuthOptionsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView byEmail,
      @NonNull View byEmailGuideline, @NonNull MaterialTextView byFacebook,
      @NonNull MaterialTextView byGoogle, @NonNull MaterialTextView byPhone,
      @NonNull View byPhoneGuideline, @NonNull MaterialTextView byVk,
      @NonNull Guideline centerGuideline, @NonNull MaterialTextView hint,
      @NonNull ImageView iconLogo, @NonNull MaterialTextView needHelp,
      @NonNull MaterialTextView title, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.byEmail = byEmail;
    this.byEmailGuideline = byEmailGuideline;
    this.byFacebook = byFacebook;
    this.byGoogle = byGoogle;
    this.byPhone = byPhone;
    this.byPhoneGuideline = byPhoneGuideline;
    this.byVk = byVk;
    this.centerGuideline = centerGuideline;
    this.hint = hint;
    this.iconLogo = iconLogo;
    this.needHelp = needHelp;
    this.title = title;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthOptionsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.byEmail;
      // Assigning to MaterialTextView casts the view that was found. A view of a different class
      // under this id throws ClassCastException here instead of reaching the missing-view message.
      MaterialTextView byEmail = rootView.findViewById(id);
      if (byEmail == null) {
        break missingId;
      }

      id = R.id.byEmailGuideline;
      View byEmailGuideline = rootView.findViewById(id);
      if (byEmailGuideline == null) {
        break missingId;
      }

      id = R.id.byFacebook;
      MaterialTextView byFacebook = rootView.findViewById(id);
      if (byFacebook == null) {
        break missingId;
      }

      id = R.id.byGoogle;
      MaterialTextView byGoogle = rootView.findViewById(id);
      if (byGoogle == null) {
        break missingId;
      }

      id = R.id.byPhone;
      MaterialTextView byPhone = rootView.findViewById(id);
      if (byPhone == null) {
        break missingId;
      }

      id = R.id.byPhoneGuideline;
      View byPhoneGuideline = rootView.findViewById(id);
      if (byPhoneGuideline == null) {
        break missingId;
      }

      id = R.id.byVk;
      MaterialTextView byVk = rootView.findViewById(id);
      if (byVk == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.hint;
      MaterialTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iconLogo;
      ImageView iconLogo = rootView.findViewById(id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.needHelp;
      MaterialTextView needHelp = rootView.findViewById(id);
      if (needHelp == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new AuthOptionsBinding((RelativeLayout) rootView, byEmail, byEmailGuideline,
          byFacebook, byGoogle, byPhone, byPhoneGuideline, byVk, centerGuideline, hint, iconLogo,
          needHelp, title, closeButton);
    }
    // If only closeButton is absent, the twelve earlier lookups all succeed, id ends as
    // R.id.closeButton, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
