package app.presentation.fragments.main.nativeauth.recoverpassword;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class RecoverPasswordViewModelNameProvider implements hefvkgec_2<String> {

    /**
     * Static, so callers need no instance; the name comes from RecoverPasswordViewModelName.
     */
    public static String provide() {
        return winpjcbv_2.wfolgmqh(RecoverPasswordViewModelName.getViewModelClassName());
    }
}
