/*
 * Binds a toolbar layout: an actions container, a back icon and a title text under a
 * ConstraintLayout root. bind looks them up by their toolbar-prefixed IDs, while the fields use
 * shorter names. The first missing child throws an error naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final LinearLayout actionsContainer;
  public final ImageView back;
  public final TextView title;

  private ToolbarBinding(ConstraintLayout rootView, LinearLayout actionsContainer, ImageView back,
      TextView title) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.back = back;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named actionsContainer but is found by the ID toolbarActionsContainer;
      // renaming the layout ID would need this line changed too.
      id = R.id.toolbarActionsContainer;
      LinearLayout actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast works only when the root is a ConstraintLayout; all three children must already
      // have been found.
      return new ToolbarBinding((ConstraintLayout) rootView, actionsContainer, back, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
