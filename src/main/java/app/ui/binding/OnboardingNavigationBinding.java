/*
 * Binds a navigation bar with a ConstraintLayout root: close, previous and next controls, each
 * paired with a hint text view. The next control is a NextAnimationView, the others are
 * ImageViews. bind finds the six children by ID in order and throws on the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.widgets.NextAnimationView;

public final class OnboardingNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView closeHint;

  /**
   * Typed as NextAnimationView, so the view under R.id.next must be of that class or the
   * assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final NextAnimationView next;

  @NonNull
  public final TextView nextHint;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final TextView prevHint;

  private OnboardingNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView closeHint, @NonNull NextAnimationView next,
      @NonNull TextView nextHint, @NonNull ImageView prev, @NonNull TextView prevHint) {
    this.rootView = rootView;
    this.close = close;
    this.closeHint = closeHint;
    this.next = next;
    this.nextHint = nextHint;
    this.prev = prev;
    this.prevHint = prevHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below with id still
    // holding that lookup's ID.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeHint;
      TextView closeHint = rootView.findViewById(id);
      if (closeHint == null) {
        break missingId;
      }

      id = R.id.next;
      NextAnimationView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextHint;
      TextView nextHint = rootView.findViewById(id);
      if (nextHint == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.prevHint;
      TextView prevHint = rootView.findViewById(id);
      if (prevHint == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root is cast to ConstraintLayout.
      return new OnboardingNavigationBinding((ConstraintLayout) rootView, close, closeHint, next,
          nextHint, prev, prevHint);
    }
    // If, say, nextHint is absent but close, closeHint and next exist, id was last set to
    // R.id.nextHint, and that resource's full name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
