/*
 * Binds a FrameLayout-rooted search layout: a cancel text, a clear image, a RecyclerView list, a
 * search field, and an included child wrapped in its own CountryPickerItemBinding2. bind resolves
 * these in field order and throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class SearchCodesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RecyclerView codesList;

  /**
   * A nested binding over the child with the emptyItem id, so that child's views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final CountryPickerItemBinding2 emptyItem;

  @NonNull
  public final AppCompatEditText search;

  private SearchCodesBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView clear, @NonNull RecyclerView codesList,
      @NonNull CountryPickerItemBinding2 emptyItem, @NonNull AppCompatEditText search) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.codesList = codesList;
    this.emptyItem = emptyItem;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.codesList;
      RecyclerView codesList = rootView.findViewById(id);
      if (codesList == null) {
        break missingId;
      }

      id = R.id.emptyItem;
      View emptyItem = rootView.findViewById(id);
      if (emptyItem == null) {
        break missingId;
      }
      // The nested bind runs before search is looked up. Any exception thrown from inside it
      // therefore propagates before a missing search field could be reported.
      CountryPickerItemBinding2 binding_emptyItem = CountryPickerItemBinding2.bind(emptyItem);

      id = R.id.search;
      AppCompatEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must be a FrameLayout, or this throws
      // ClassCastException after every lookup has succeeded.
      return new SearchCodesBinding((FrameLayout) rootView, cancel, clear, codesList,
          binding_emptyItem, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
