/*
 * Holds typed references to the eleven child views of a ConstraintLayout-rooted contact form. The
 * static bind method is the only creator: it searches the given root for each id in a fixed order,
 * casts the root, and passes everything to the private constructor, whose final fields never
 * change afterwards. The root itself stays private and is reached through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.talvaria.app.R;

import z.adv.presentation.core.widgets.AreaButton;

public final class ContactFormBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaButton contactMe;

  @NonNull
  public final EditText focusMock;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView userContactError;

  @NonNull
  public final FrameLayout userContactStroke;

  @NonNull
  public final TextInputEditText userContactText;

  @NonNull
  public final TextInputLayout userContactTextContainer;

  @NonNull
  public final View view;

  /**
   * Stores its arguments unchecked; bind, its only caller, has already rejected every null lookup.
   */
  private ContactFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AreaButton contactMe, @NonNull EditText focusMock, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title, @NonNull TextView userContactError,
      @NonNull FrameLayout userContactStroke, @NonNull TextInputEditText userContactText,
      @NonNull TextInputLayout userContactTextContainer, @NonNull View view) {
    this.rootView = rootView;
    this.contactMe = contactMe;
    this.focusMock = focusMock;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.text = text;
    this.title = title;
    this.userContactError = userContactError;
    this.userContactStroke = userContactStroke;
    this.userContactText = userContactText;
    this.userContactTextContainer = userContactTextContainer;
    this.view = view;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the id just tried; the
    // return inside is reached only when all eleven views are found.
    missingId: {
      // Lookups stop at the first null, so if both focusMock and view are absent, id ends at
      // R.id.focusMock and only that name is reported.
      id = R.id.contactMe;
      // findViewById also checks rootView itself and returns null on no match; a view with this id
      // but another class fails the implicit cast with ClassCastException instead.
      AreaButton contactMe = rootView.findViewById(id);
      if (contactMe == null) {
        break missingId;
      }

      id = R.id.focusMock;
      EditText focusMock = rootView.findViewById(id);
      if (focusMock == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userContactError;
      TextView userContactError = rootView.findViewById(id);
      if (userContactError == null) {
        break missingId;
      }

      id = R.id.userContactStroke;
      FrameLayout userContactStroke = rootView.findViewById(id);
      if (userContactStroke == null) {
        break missingId;
      }

      id = R.id.userContactText;
      TextInputEditText userContactText = rootView.findViewById(id);
      if (userContactText == null) {
        break missingId;
      }

      id = R.id.userContactTextContainer;
      TextInputLayout userContactTextContainer = rootView.findViewById(id);
      if (userContactTextContainer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ContactFormBinding((ConstraintLayout) rootView, contactMe, focusMock, guideline,
          guideline2, text, title, userContactError, userContactStroke, userContactText,
          userContactTextContainer, view);
    }
    // getResourceName gives the id's full resource name for the message and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
