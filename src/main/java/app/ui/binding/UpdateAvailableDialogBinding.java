/*
 * Binds the update-available dialog layout to ten typed child fields under a ConstraintLayout
 * root. bind walks the IDs from background to verticalDivider and builds the holder only if every
 * one is found. The first missing ID is named in the thrown error, and the views checked after it
 * are never looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

/**
 * notUpdatedActionsContainer is itself a ConstraintLayout child, separate from the root, and each
 * one is found by its own ID.
 */
public final class UpdateAvailableDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final LinearLayout background;
  public final View divider;
  public final MaterialTextView gotIt;
  public final ImageView icon;
  public final MaterialTextView later;
  public final TextView message;
  public final ConstraintLayout notUpdatedActionsContainer;
  public final TextView title;
  public final MaterialTextView update;
  public final View verticalDivider;

  private UpdateAvailableDialogBinding(ConstraintLayout rootView, LinearLayout background,
      View divider, MaterialTextView gotIt, ImageView icon, MaterialTextView later,
      TextView message, ConstraintLayout notUpdatedActionsContainer, TextView title,
      MaterialTextView update, View verticalDivider) {
    this.rootView = rootView;
    this.background = background;
    this.divider = divider;
    this.gotIt = gotIt;
    this.icon = icon;
    this.later = later;
    this.message = message;
    this.notUpdatedActionsContainer = notUpdatedActionsContainer;
    this.title = title;
    this.update = update;
    this.verticalDivider = verticalDivider;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With ten required lookups, a layout missing both later and update would report later, because
   * later is checked first.
   */
  public static UpdateAvailableDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // background is required to be a LinearLayout; the assignment casts to it and throws
      // ClassCastException for any other view type with this ID.
      id = R.id.background;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gotIt;
      MaterialTextView gotIt = rootView.findViewById(id);
      if (gotIt == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.later;
      MaterialTextView later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Found by ID like the other children; this is a nested container, not the root, so it is
      // checked for null like the rest.
      id = R.id.notUpdatedActionsContainer;
      ConstraintLayout notUpdatedActionsContainer = rootView.findViewById(id);
      if (notUpdatedActionsContainer == null) {
        break missingId;
      }

      // title and message are typed as TextView here, so any TextView subclass satisfies them.
      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update;
      MaterialTextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Arguments follow field order; the root is cast to ConstraintLayout only after all ten
      // lookups pass.
      return new UpdateAvailableDialogBinding((ConstraintLayout) rootView, background, divider,
          gotIt, icon, later, message, notUpdatedActionsContainer, title, update, verticalDivider);
    }
    // Reached only through a break, with id holding the ID that failed; the text is joined to the
    // fixed prefix with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
