/*
 * Builds a holder for an item_limit row. inflate creates the view tree and hands its root to bind,
 * which resolves each ID in a fixed order and fails on the first one it cannot find. Each inflate
 * call yields a fresh tree and a binding whose fields point only into that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the twelve views of item_limit, and bind requires every one of them. The root is a
 * LinearLayout, and getRoot returns it.
 */
public final class LimitItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appContainer;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialTextView costHint;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView gameTypeTitle;

  @NonNull
  public final LinearLayout gameTypes;

  @NonNull
  public final LinearLayout limits;

  @NonNull
  public final View limitsHeader;

  @NonNull
  public final ConstraintLayout table;

  @NonNull
  public final MaterialTextView valueHint;

  /**
   * Private, so bind is the only way to build a binding. bind calls it only after all lookups have
   * succeeded.
   */
  private LimitItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appContainer, @NonNull ImageView appIcon, @NonNull TextView appName,
      @NonNull ImageView arrow, @NonNull MaterialTextView costHint, @NonNull View divider,
      @NonNull TextView gameTypeTitle, @NonNull LinearLayout gameTypes, @NonNull LinearLayout limits,
      @NonNull View limitsHeader, @NonNull ConstraintLayout table,
      @NonNull MaterialTextView valueHint) {
    this.rootView = rootView;
    this.appContainer = appContainer;
    this.appIcon = appIcon;
    this.appName = appName;
    this.arrow = arrow;
    this.costHint = costHint;
    this.divider = divider;
    this.gameTypeTitle = gameTypeTitle;
    this.gameTypes = gameTypes;
    this.limits = limits;
    this.limitsHeader = limitsHeader;
    this.table = table;
    this.valueHint = valueHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params that suit
    // parent without adding the view. attachToParent set to true needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add. If an ID is missing, the exception is thrown with the new row
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LimitItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path below can name the ID that failed.
    int id;
    // Every failed lookup breaks out of this block. Only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.appContainer;
      ConstraintLayout appContainer = rootView.findViewById(id);
      if (appContainer == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.costHint;
      MaterialTextView costHint = rootView.findViewById(id);
      if (costHint == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gameTypeTitle;
      TextView gameTypeTitle = rootView.findViewById(id);
      if (gameTypeTitle == null) {
        break missingId;
      }

      id = R.id.gameTypes;
      LinearLayout gameTypes = rootView.findViewById(id);
      if (gameTypes == null) {
        break missingId;
      }

      id = R.id.limits;
      LinearLayout limits = rootView.findViewById(id);
      if (limits == null) {
        break missingId;
      }

      id = R.id.limitsHeader;
      View limitsHeader = rootView.findViewById(id);
      if (limitsHeader == null) {
        break missingId;
      }

      id = R.id.table;
      ConstraintLayout table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.valueHint;
      MaterialTextView valueHint = rootView.findViewById(id);
      if (valueHint == null) {
        break missingId;
      }

      // The root is cast last. For a root that is not a LinearLayout, a missing child ID is still
      // reported first; if all IDs are found, this cast throws ClassCastException.
      return new LimitItemBinding((LinearLayout) rootView, appContainer, appIcon, appName, arrow,
          costHint, divider, gameTypeTitle, gameTypes, limits, limitsHeader, table, valueHint);
    }
    // For example, if table is absent, eleven lookups have passed, id holds R.id.table, and the
    // message ends in id/table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
