package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class CountryPickerViewModelKey implements hefvkgec_2<String> {

    // Key under which the view model is registered.
    public static String getViewModelKey() {
        // Built from the view model's full class name in CountryPickerViewModelName.
        return winpjcbv_2.wfolgmqh(CountryPickerViewModelName.getViewModelName());
    }

}
