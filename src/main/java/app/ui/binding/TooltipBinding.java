/*
 * Binds a tooltip rooted in a FrameLayout: an anchor view, two guidelines, two text actions, an
 * icon, body text, a title and a plain view. bind resolves all nine IDs in a fixed order and keeps
 * them with the root only when every one is found. The first null lookup stops it and throws with
 * that ID's resource name, so later IDs are never checked in that call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class TooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView iKnow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView tellMe;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View view;

  private TooltipBinding(@NonNull FrameLayout rootView, @NonNull View anchor,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull MaterialTextView iKnow,
      @NonNull AppCompatImageView icon, @NonNull MaterialTextView tellMe,
      @NonNull AppCompatTextView text, @NonNull MaterialTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.iKnow = iKnow;
    this.icon = icon;
    this.tellMe = tellMe;
    this.text = text;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.anchor;
      // anchor is a plain View, so any view class under this ID satisfies the lookup.
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Both guidelines must be ConstraintLayout Guideline views; another class under these IDs
      // throws ClassCastException on assignment.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iKnow;
      // iKnow and tellMe are both typed as MaterialTextView, so each ID must hold that class.
      MaterialTextView iKnow = rootView.findViewById(id);
      if (iKnow == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tellMe;
      MaterialTextView tellMe = rootView.findViewById(id);
      if (tellMe == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.text;
      // The body text is an AppCompatTextView while the title is a MaterialTextView, so each ID
      // must carry its own class.
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all nine lookups, so a wrong root type surfaces only when
      // every child exists.
      return new TooltipBinding((FrameLayout) rootView, anchor, guideline, guideline2, iKnow, icon,
          tellMe, text, title, view);
    }
    // With nine sequential lookups, id names only the earliest missing child; for example, if icon
    // and title are both absent, R.id.icon is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
