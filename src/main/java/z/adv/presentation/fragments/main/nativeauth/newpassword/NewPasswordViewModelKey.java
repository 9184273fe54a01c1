package z.adv.presentation.fragments.main.nativeauth.newpassword;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class NewPasswordViewModelKey implements hefvkgec_2<String> {

    // Key under which the view model is registered.
    public static String getViewModelKey() {
        // Built from the view model's full class name in NewPasswordViewModelName.
        return winpjcbv_2.wfolgmqh(NewPasswordViewModelName.getViewModelName());
    }

}
