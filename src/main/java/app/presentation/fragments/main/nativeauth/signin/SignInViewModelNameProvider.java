package app.presentation.fragments.main.nativeauth.signin;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class SignInViewModelNameProvider implements hefvkgec_2<String> {

    /**
     * Static, so callers need no instance; the name comes from SignInViewModelName.
     */
    public static String provide() {
        return winpjcbv_2.wfolgmqh(SignInViewModelName.getViewModelClassName());
    }
}
