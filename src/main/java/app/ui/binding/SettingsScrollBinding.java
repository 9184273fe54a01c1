/*
 * Binds a layout whose root is a ScrollView wrapping a ConstraintLayout content area that holds
 * header and hint images and three text views: open-settings, subtitle and title. bind casts the
 * root, then resolves the six children by ID in a fixed order. It throws a NullPointerException
 * naming the first ID that is not found. The root is exposed twice, through getRoot and
 * scrollView, and both refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;
import androidx.viewbinding.ViewBinding;

public final class SettingsScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final MaterialTextView openSettingsText;

  @NonNull
  public final ConstraintLayout scrollableArea;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * rootView and scrollView receive the same ScrollView from bind.
   */
  private SettingsScrollBinding(
      @NonNull ScrollView rootView,
      @NonNull ScrollView scrollView,
      @NonNull ImageView headerImage,
      @NonNull ImageView hintImage,
      @NonNull MaterialTextView openSettingsText,
      @NonNull ConstraintLayout scrollableArea,
      @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView titleText
  ) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.headerImage = headerImage;
    this.hintImage = hintImage;
    this.openSettingsText = openSettingsText;
    this.scrollableArea = scrollableArea;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs first, so a root that is not a ScrollView throws ClassCastException
      // before any child lookup.
      ScrollView scrollView = (ScrollView) rootView;

      // Order is header, imageHint, openSettings, scrollableArea, subtitle, title. If both
      // subtitle and title are missing, the message names subtitle, because the first null stops
      // the sequence.
      id = R.id.header;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imageHint;
      ImageView hintImage = rootView.findViewById(id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.openSettings;
      MaterialTextView openSettingsText = rootView.findViewById(id);
      if (openSettingsText == null) {
        break missingId;
      }

      id = R.id.scrollableArea;
      // findViewById's generic result is cast at this assignment, so a view with this ID that is
      // not a ConstraintLayout throws ClassCastException instead of breaking.
      ConstraintLayout scrollableArea = rootView.findViewById(id);
      if (scrollableArea == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new SettingsScrollBinding((ScrollView) rootView, scrollView, headerImage, hintImage,
          openSettingsText, scrollableArea, subtitleText, titleText);
    }
    // This is reached only by a break, with id still holding the first ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
