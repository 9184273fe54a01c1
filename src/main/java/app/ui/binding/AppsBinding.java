/*
 * Holds typed references to the views of a screen whose root is a NestedScrollView, so callers
 * reach each widget through a field instead of repeated lookups. The static bind method is the
 * only way to build an instance. It looks up each required id under the given root in a fixed
 * order, uses the root itself for the scrollView field, wraps one found child in a nested
 * AddAppsBinding, and passes everything to the private constructor. If any lookup returns null it
 * stops and throws, so a returned binding never holds a null looked-up view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.talvaria.app.R;

import z.adv.presentation.core.widgets.AreaButton;
import z.adv.presentation.core.widgets.ProgressView;

public final class AppsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * Bound from R.id.apps, not from an id named after the field, so a missing list is reported as
   * apps in the exception message.
   */
  @NonNull
  public final RecyclerView appsList;

  @NonNull
  public final View appsBackground;

  @NonNull
  public final TextView appsTitle;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ConstraintLayout balanceContainer;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final AreaButton buy;

  @NonNull
  public final View buyMarginBottom;

  @NonNull
  public final View buyMarginTop;

  @NonNull
  public final ImageView coin;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView edit;

  /**
   * A nested binding rather than a view, built by AddAppsBinding.bind from the child whose id is
   * emptyAppsContainer.
   */
  @NonNull
  public final AddAppsBinding emptyAppsContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout hintArea;

  @NonNull
  public final ImageView hintIcon;

  /**
   * A ConstraintLayout Group, a helper that shows or hides the views it references together,
   * rather than a container that holds them as children.
   */
  @NonNull
  public final Group internetConnection;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final ConstraintLayout scrollableArea;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and does no
   * checks of its own, relying on bind to have rejected nulls.
   */
  private AppsBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView appsList,
      @NonNull View appsBackground, @NonNull TextView appsTitle, @NonNull TextView balance,
      @NonNull ConstraintLayout balanceContainer, @NonNull TextView balanceTitle,
      @NonNull AreaButton buy, @NonNull View buyMarginBottom, @NonNull View buyMarginTop,
      @NonNull ImageView coin, @NonNull NestedScrollView scrollView, @NonNull ImageView edit,
      @NonNull AddAppsBinding emptyAppsContainer, @NonNull TextView errorMessage,
      @NonNull TextView hint, @NonNull LinearLayout hintArea, @NonNull ImageView hintIcon,
      @NonNull Group internetConnection, @NonNull ProgressView progress,
      @NonNull AppCompatButton retry, @NonNull ConstraintLayout scrollableArea,
      @NonNull ShimmerFrameLayout shimmer) {
    this.root = rootView;
    this.appsList = appsList;
    this.appsBackground = appsBackground;
    this.appsTitle = appsTitle;
    this.balance = balance;
    this.balanceContainer = balanceContainer;
    this.balanceTitle = balanceTitle;
    this.buy = buy;
    this.buyMarginBottom = buyMarginBottom;
    this.buyMarginTop = buyMarginTop;
    this.coin = coin;
    this.scrollView = scrollView;
    this.edit = edit;
    this.emptyAppsContainer = emptyAppsContainer;
    this.errorMessage = errorMessage;
    this.hint = hint;
    this.hintArea = hintArea;
    this.hintIcon = hintIcon;
    this.internetConnection = internetConnection;
    this.progress = progress;
    this.retry = retry;
    this.scrollableArea = scrollableArea;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Each findViewById searches rootView and its descendants. Assigning the result to a typed local
   * inserts a cast, so a view with the right id but another class fails there with
   * ClassCastException rather than being reported as missing. Lookups run in field order, so when
   * several ids are absent only the first is named.
   */
  @NonNull
  public static AppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.apps;
      RecyclerView appsList = rootView.findViewById(id);
      if (appsList == null) {
        break missingId;
      }

      id = R.id.appsBackground;
      View appsBackground = rootView.findViewById(id);
      if (appsBackground == null) {
        break missingId;
      }

      id = R.id.appsTitle;
      TextView appsTitle = rootView.findViewById(id);
      if (appsTitle == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceContainer;
      ConstraintLayout balanceContainer = rootView.findViewById(id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = rootView.findViewById(id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.buy;
      AreaButton buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buyMarginBottom;
      View buyMarginBottom = rootView.findViewById(id);
      if (buyMarginBottom == null) {
        break missingId;
      }

      id = R.id.buyMarginTop;
      View buyMarginTop = rootView.findViewById(id);
      if (buyMarginTop == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a NestedScrollView throws
      // ClassCastException, but only after the ten lookups above have succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emptyAppsContainer;
      View emptyAppsContainer = rootView.findViewById(id);
      if (emptyAppsContainer == null) {
        break missingId;
      }
      // The child was checked for null just above, before this call, so a missing
      // emptyAppsContainer is reported by this method rather than by the nested bind.
      AddAppsBinding binding_emptyAppsContainer = AddAppsBinding.bind(emptyAppsContainer);

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintArea;
      LinearLayout hintArea = rootView.findViewById(id);
      if (hintArea == null) {
        break missingId;
      }

      id = R.id.hintIcon;
      ImageView hintIcon = rootView.findViewById(id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.internetConnection;
      Group internetConnection = rootView.findViewById(id);
      if (internetConnection == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.scrollableArea;
      ConstraintLayout scrollableArea = rootView.findViewById(id);
      if (scrollableArea == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; both casts yield the same object as
      // scrollView.
      return new AppsBinding((NestedScrollView) rootView, appsList, appsBackground, appsTitle,
          balance, balanceContainer, balanceTitle, buy, buyMarginBottom, buyMarginTop, coin,
          scrollView, edit, binding_emptyAppsContainer, errorMessage, hint, hintArea, hintIcon,
          internetConnection, progress, retry, scrollableArea, shimmer);
    }
    // Reached only through a break, when id still holds the failing lookup. getResourceName
    // returns the full package:type/entry form, so with balance missing the message ends in
    // id/balance after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
