/*
 * Supplies the country picker dialog's view model key: get() and the static getViewModelKey() both
 * return the name from CountryPickerViewModelName, and a null name is rejected.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryPickerViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }


    // Key under which the view model is registered.
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(CountryPickerViewModelName.getViewModelName());
    }

}
