/*
 * Binds a ConstraintLayout-rooted row holding a DotNotificationImageView and a title text view.
 * bind looks up both by id and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

import z.adv.presentation.core.widgets.DotNotificationImageView;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotNotificationImageView newsIcon;

  @NonNull
  public final TextView title;

  private NewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotNotificationImageView newsIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.newsIcon = newsIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup. If newsIcon is absent, the error names newsIcon and title is
    // never searched.
    int id;
    missingId: {
      id = R.id.newsIcon;
      DotNotificationImageView newsIcon = rootView.findViewById(id);
      if (newsIcon == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A non-ConstraintLayout root throws
      // ClassCastException here, after both children were found.
      return new NewsItemBinding((ConstraintLayout) rootView, newsIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
