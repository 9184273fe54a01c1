package presentation.fragments.main.nativeauth.signup;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class SignUpViewModelNameProvider implements hefvkgec_2<String> {

    /**
     * Static, so callers need no instance; the name comes from SignUpViewModelName.
     */
    public static String provide() {
        return winpjcbv_2.wfolgmqh(SignUpViewModelName.getViewModelClassName());
    }
}
