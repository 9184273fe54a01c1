/*
 * Binds rows of the item_country_picker_v2 layout, exposing the country code text, the country
 * name text and the root itself as container. inflate builds the row and hands it to bind; bind
 * finds the two text views by ID and fails if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class CountryPickerItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countryName;

  private CountryPickerItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCode, @NonNull ConstraintLayout container,
      @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.container = container;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching is done
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.item_country_picker_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      // container is the root view cast rather than looked up, so id is not updated here and
      // container always refers to the same object as getRoot.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.countryName;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      return new CountryPickerItemBinding2((ConstraintLayout) rootView, countryCode, container,
          countryName);
    }
    // If countryCode is present but countryName is absent, id was last set to R.id.countryName, so
    // that is the name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
