/*
 * Supplies the bottom-sheet country picker's view model key: get() and the static
 * getViewModelKey() both return the name from CountryPickerBottomViewModelName, and a null name is
 * rejected.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryPickerBottomViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }


    // Key under which the view model is registered.
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(CountryPickerBottomViewModelName.getViewModelName());
    }

}
