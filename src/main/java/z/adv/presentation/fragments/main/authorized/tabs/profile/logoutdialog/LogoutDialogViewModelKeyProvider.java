package z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class LogoutDialogViewModelKeyProvider implements hefvkgec_2<String> {
    public static String viewModelKey() {
        // The key depends only on the literal class name string returned below.
        return winpjcbv_2.wfolgmqh(LogoutDialogViewModelClassName.getClassName());
    }
}
