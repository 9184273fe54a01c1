/*
 * Binds one country-picker row to typed view references. The row can come from a view the caller
 * already has (bind) or be inflated first (inflate). inflate always finishes through bind, so both
 * paths apply the same three required-id checks. Both throw a NullPointerException naming the
 * first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class CountryPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  private CountryPickerItemBinding(@NonNull ConstraintLayout root, @NonNull TextView countryCode,
      @NonNull ConstraintLayout container, @NonNull ImageView countryFlag,
      @NonNull TextView countryName) {
    this.root = root;
    this.countryCode = countryCode;
    this.container = container;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CountryPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the row. The optional addView below is what attaches it, so with
    // attachToParent false the caller must add it.
    View root = inflater.inflate(R.layout.item_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      // There is no lookup here: container is the root itself. The cast runs before countryFlag is
      // checked, so a root that is not a ConstraintLayout throws ClassCastException even when
      // later ids are absent.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.countryFlag;
      ImageView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      // root and container receive the same object, so getRoot() and the container field always
      // refer to one view.
      return new CountryPickerItemBinding((ConstraintLayout) rootView, countryCode, container,
          countryFlag, countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
