/*
 * Wraps an inflated error screen whose root is a ScrollView, exposing an image and six
 * MaterialTextView children as typed fields. bind is the only factory. It checks seven required
 * ids in order and stores the root both as root and as container. It throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class ErrorScreenBinding2 implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final MaterialTextView error;

  @NonNull
  public final MaterialTextView refresh;

  @NonNull
  public final MaterialTextView subtitle1;

  @NonNull
  public final MaterialTextView subtitle2;

  @NonNull
  public final MaterialTextView subtitle3;

  @NonNull
  public final MaterialTextView title;

  private ErrorScreenBinding2(@NonNull ScrollView root, @NonNull ImageView clock,
      @NonNull ScrollView container, @NonNull MaterialTextView error,
      @NonNull MaterialTextView refresh, @NonNull MaterialTextView subtitle1,
      @NonNull MaterialTextView subtitle2, @NonNull MaterialTextView subtitle3,
      @NonNull MaterialTextView title) {
    this.root = root;
    this.clock = clock;
    this.container = container;
    this.error = error;
    this.refresh = refresh;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ErrorScreenBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clock;
      ImageView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      // There is no lookup here: container is the root ScrollView itself. It is cast before the
      // remaining ids are checked, so a root of another type throws ClassCastException at this
      // point.
      ScrollView container = (ScrollView) rootView;

      id = R.id.error;
      // Each text child must be a MaterialTextView. A plain TextView with this id would be found,
      // but it would then fail the implicit cast on assignment with ClassCastException.
      MaterialTextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.refresh;
      MaterialTextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      MaterialTextView subtitle1 = rootView.findViewById(id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      MaterialTextView subtitle2 = rootView.findViewById(id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      MaterialTextView subtitle3 = rootView.findViewById(id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ErrorScreenBinding2((ScrollView) rootView, clock, container, error, refresh,
          subtitle1, subtitle2, subtitle3, title);
    }
    // Reached only through a break, with id still holding the failed lookup's id. For example, if
    // subtitle2 is absent, clock through subtitle1 were already found and the message names
    // subtitle2's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
