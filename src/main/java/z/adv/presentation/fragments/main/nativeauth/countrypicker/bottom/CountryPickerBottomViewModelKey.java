package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class CountryPickerBottomViewModelKey implements hefvkgec_2<String> {

    // Key under which the view model is registered.
    public static String getViewModelKey() {
        // Built from the view model's full class name in CountryPickerBottomViewModelName.
        return winpjcbv_2.wfolgmqh(CountryPickerBottomViewModelName.getViewModelName());
    }

}
